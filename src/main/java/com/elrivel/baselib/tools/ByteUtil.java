package com.elrivel.baselib.tools;

public class ByteUtil {

    /**
     * 字节数组转16进制字符串
     *
     * @param bArray 字节数组
     * @return 16进制字符串
     */
    public static String bytesToHexString(byte[] bArray) {
        if (bArray == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bArray.length);
        String sTemp;
        for (byte aBArray : bArray) {
            // Masking with 0xFF keeps negative bytes from sign-extending, so -1 gives "ff" rather
            // than "ffffffff".
            sTemp = Integer.toHexString(0xFF & aBArray);
            // Pads values below 0x10 so every byte takes exactly two characters; {0x0A, 0xFF}
            // gives "0AFF".
            if (sTemp.length() < 2) {
                sb.append(0);
            }
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * 字符串转16进制字符数组
     *
     * @param hexString 转换前的字符串
     * @return 转换后的字符数组
     */
    public static byte[] hexStringToBytes(String hexString) {
        // Null or empty input returns null, not an empty array. With an odd length the last
        // character is dropped, so "0a1" gives {0x0A}.
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    /**
     * 获取十六进制字符对应的数值
     *
     * @param c 字符
     * @return 数值
     */
    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    //字母、字符串  -> ascii码
    public static String asciiToHex(String string) {
        // Uppercases first, then writes each char code in hex without padding, so "ab" gives
        // "4142". Only codes 0x10 to 0xFF produce exactly two digits.
        string = string.toUpperCase();
        char[] chars = string.toCharArray();
        StringBuilder asciiStr = new StringBuilder();
        for (char aChar : chars) {
            asciiStr.append(Integer.toHexString(aChar));
        }
        return asciiStr.toString();
    }

    //字母、字符串  -> ascii码
    public static String asciiResetToHex(String string) {
        // Same as asciiToHex but keeps case, so "ab" gives "6162".
        char[] chars = string.toCharArray();
        StringBuilder asciiStr = new StringBuilder();
        for (char aChar : chars) {
            asciiStr.append(Integer.toHexString(aChar));
        }
        return asciiStr.toString();
    }

    /**
     * Reads two characters at a time, so a trailing odd character is ignored; "4142" gives "AB".
     */
    public static String hexToAscii(String hexStr) {
        StringBuilder sbu = new StringBuilder();
        //将十六进制hexStr分割成每2位的数组
        for (int i = 0; i < hexStr.length() - 1; i += 2) {
            //将每一个十六进制字符转化为10进制数并利用int专为ascii码的原理来还原成字符
            sbu.append((char) (Integer.parseInt(hexStr.substring(i, i + 2), 16)));
        }
        return sbu.toString();
    }

    public static String hexToAscii(byte[] bytes) {
        return hexToAscii(bytesToHexString(bytes));
    }

    /**
     * 数组的拼接  Appends the specified elements to the end of this list.
     *
     * @param arr1 数组1
     * @param arr2 数组2
     * @return 数组3 arr1+arr2
     */
    public static byte[] byteArrJoin(byte[] arr1, byte... arr2) {
        // The result is arr1 followed by arr2, and arr2 may be passed as loose bytes.
        byte[] joinArr = new byte[arr1.length + arr2.length];
        System.arraycopy(arr1, 0, joinArr, 0, arr1.length);
        System.arraycopy(arr2, 0, joinArr, arr1.length, arr2.length);
        return joinArr;
    }

    /**
     * 获取指定字节数组中的子数组对象
     *
     * @param data   字节数组
     * @param begin  开始位置
     * @param length 长度
     * @return 子数组
     */
    public static byte[] subBytes(byte[] data, final int begin, final int length) {
        // System.arraycopy throws IndexOutOfBoundsException when begin + length goes past
        // data.length.
        byte[] subs = new byte[length];
//        System.arraycopy:
//        参数1：需要拷贝的数组 → data
//        参数2：需要拷贝的开始位置 → begin
//        参数3：要存储的数组 → subs
//        参数4：subs 的开始位置 → 从0开始
//        参数5：拷贝数据的长度 → length
        System.arraycopy(data, begin, subs, 0, length);
        return subs;
    }

    /**
     * 对一个16进制字符串取反加一
     *
     * @param hexString byte[]类型的字符串
     * @return 取反加一的结果， 形式为 byte[]
     */
    public static byte[] negateHexStringAddone(String hexString) {

        // This is two's complement negation. For "0001", inverting gives FE FF and adding one
        // gives FF FF.
        byte[] bytes = ByteUtil.hexStringToByte(hexString);
        for (int i = 0; i < bytes.length; i++) {
//          取反
            bytes[i] = (byte) ~(bytes[i]);
        }
//        加一
        for (int i = bytes.length - 1; i >= 0; i--) {
            bytes[i]++;
            // The carry moves left only while a byte wraps to zero.
            if (bytes[i] != 0) {
                break;
            }
        }
        return bytes;
    }

    /**
     * 将字符串转化为byte[]类型
     *
     * @param hexString 需要转化的byte[]类型的字符串
     * @return 转化为byte数组之后的结果，形式为byte[]
     */
    public static byte[] hexStringToByte(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }

//    字符串全部转换为大写
        hexString = hexString.toUpperCase();
//    字符串长度
        int length = hexString.length() / 2;
//    字符串需要装换为byte[]类型所以需要先转化为char[]类型
        char[] hexChars = hexString.toCharArray();
//    byte[]类型长度为字符串类型长度的一半
        byte[] d = new byte[length];

//    对字符串类型数组遍历
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
//          对第一个数据进行左移四位
            d[i] = (byte) (toByte(hexChars[pos]) << 4 | toByte(hexChars[pos + 1]));
        }
        return d;
    }

    /***
     * 返回一个十六进制字符对应的数值
     *
     * @param c 需要转化的char字符
     * @return 对应的数值
     */
    private static byte toByte(char c) {
//    得到字符串hexString
        String hexString = "0123456789ABCDEF";
//    返回一个字符串的index，相对于一个数字代表的值
        return (byte) hexString.indexOf(c);
    }
}
