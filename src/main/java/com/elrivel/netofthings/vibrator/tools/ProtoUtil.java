/*
 * Builds and takes apart byte frames that are handled as uppercase hex text. getProto puts a
 * leading 1 before the values, escapes 7E and 7D as two-byte sequences, and appends an
 * inverted-sum check byte and the ETX terminator. split reverses that escaping. getBody and
 * getBodyBind cut out the data section, and XORCalcu, isAvalite and verifyRead each check a frame
 * in a different way. The hex, binary and decimal helpers support these steps and are also public
 * for other callers.
 */
package com.elrivel.netofthings.vibrator.tools;

import com.elrivel.netofthings.tool.bind.ProtoTypeConstant;
import com.elrivel.baselib.tools.ByteUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProtoUtil {

    /**
     * Frame terminator in hex text; getProto also compares the check byte against it so that the
     * byte is escaped.
     */
    public static final String ETX = "7E";


    /**
     * Inserts 1 at the front of the caller's list, which mutates it, then writes each value as two
     * hex digits. Each 7E becomes 7D5E and each 7D becomes 7D5D, while the sum uses the unescaped
     * values. For [0x10, 0x20] the list becomes [1, 0x10, 0x20], the sum is 0x31 and its inversion
     * is CE, so the result is the bytes 01 10 20 CE 7E.
     */
    public static byte[] getProto(List<Integer> params) {
        int sum = 0;
        params.add(0, 1);
        List<String> strs = new ArrayList<>();
        for (Integer param : params) {
            sum += param;
            if (param == 0x7E) {
                strs.add("7D5E");
            } else if (param == 0x7D) {
                strs.add("7D5D");
            } else {
                String s = toHexString(param, 2);
                strs.add(s);
            }
        }
        //求和
        // 转换二进制码
        String sectionBinaryCode = hexToBinary(sum & 0xFF, 8);
        // 转换反码
        String section = binaryToHex(sectionBinaryCode, 2).toUpperCase();
        // The check byte gets the same escaping as the values, so 7E can appear unescaped only as
        // the final terminator.
        if (section.equals(ETX)) {
            strs.add("7D5E");
        } else if (section.equals("7D")) {
            strs.add("7D5D");
        } else {
            strs.add(section);
        }

        strs.add(ETX);
        StringBuilder stringBuilder = new StringBuilder();
        for (String str : strs) {
            stringBuilder.append(str);
        }
        return hexStringToBytes(stringBuilder.toString());
    }

    /**
     * 在下标5、9及倒数第11个字符后添加空格
     *
     * @param string 源字符
     */
    public static String addSpace(String string) {
        // Adds one space after index 5, after index 9 and after index length-11. When two of these
        // positions coincide, for example index 9 in a 20-character string, only one space is
        // added there.
        String s = null;
        try {
            char[] chars = string.toCharArray(); // 把字符串转换为字符数组
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < chars.length; i++) {
                result.append(chars[i]);
                if (i == 5 || i==9 || i== chars.length - 11) {
                    result.append(" ");
                }
            }
            s = result.toString();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return s;
    }


    /**
     * 将整数转成十六进制字符串，左补0至指定长度且为偶数位
     */
    public static String toHexString(int input, int maxLength) {
        // Pads on the left to maxLength and then to an even length: 0xA with maxLength 2 gives
        // "0A", and 0xABC gives "0ABC". Longer values are never cut down.
        String str = "";
        String s = Integer.toHexString(input);
        for (int i = s.length(); i < maxLength; i++) {
            s = "0" + s;
        }
        if (s.length() % 2 != 0) {
            s = "0" + s;
        }
        str += s;
        return str.toUpperCase();

    }

    private static byte charToByte(char char1) {
        // Gives the digit's value for 0-9 and A-F and -1 for any other character, so input must be
        // uppercase first.
        return (byte) "0123456789ABCDEF".indexOf(char1);
    }


    public static byte[] hexStringToBytes(String hexString) {
        // Null or empty input returns null rather than an empty array.
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        // Two characters make one byte, and an odd trailing character is ignored: "ABC" gives the
        // single byte 0xAB.
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];

        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    public static String hexToBinary(int len, int binary) {
        // Left-pads the binary digits of len with zeros to the given width without truncating:
        // 0x31 with width 8 gives "00110001".
        String input = Integer.toBinaryString(len);
        StringBuilder s = new StringBuilder();
        for (int i = input.length(); i < binary; i++) {
            s.append("0");
        }
        return s + input;
    }

    public static String binaryToHex(String binaryString, int maxLength) {
        // Flips every digit, treating anything other than "1" as 0, then reads the result as base
        // 2 and writes lowercase hex padded like toHexString. "00110001" becomes "11001110", which
        // gives "ce".
        StringBuilder reverse = new StringBuilder();
        for (int i = 0; i < binaryString.length(); i++) {
            String a = binaryString.substring(i, i + 1);
            reverse.append("1".equals(a) ? "0" : "1");
        }
        BigInteger bigInteger = new BigInteger(reverse.toString(), 2);
        String hex = Integer.toHexString(bigInteger.intValue());
        for (int i = hex.length(); i < maxLength; i++) {
            hex = "0" + hex;
        }
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        return hex;
    }

    public static String parseTime(long time, String type) throws DateTimeParseException {
        // A new SimpleDateFormat is built on each call, and the epoch milliseconds are formatted
        // in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(type);
        return simpleDateFormat.format(new Date(time));
    }

    public static String bytesToHexString(byte[] src){
        // Null returns an empty string. Each byte is read unsigned and written as two uppercase
        // digits, so {0x0A, (byte) 0xFF} gives "0AFF".
        if (src == null)
            return "";
        final StringBuilder stringBuilder = new StringBuilder();
        for (byte b : src) {
            String hv = Integer.toHexString(b & 0xFF);
            if (hv.length() == 1) {
                hv = '0' + hv;
            }
            stringBuilder.append(hv.toUpperCase());
        }
        return stringBuilder.toString();
    }

    public static byte[] byteArrJoin(byte[] a, byte[] b) {
        byte[] c = new byte[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    /**
     * Works on the hex text of the whole buffer. The bytes 01 7D 5E 02 give "017D5E02", which
     * becomes "017E02" and then the list ["01", "7E", "02"].
     */
    public static List<String> split(byte[] bytes) {
        List<String> list = new ArrayList<>();
        String s = hexToAscii(bytes);
        // Undoes the escaping on whole bytes of the hex text, then cuts it into two-char byte strings.
        s = s.replaceAll("\\G((?:..)*?)7D5E", "$17E");
        s = s.replaceAll("\\G((?:..)*?)7D5D", "$17D");

        // The text always has an even length, because it comes from whole bytes and each
        // replacement shortens it by one byte, so the two-character substring never runs past the
        // end.
        for (int i = 0; i < s.length(); i = i + 2) {
            String substring = s.substring(i, i + 2);
            list.add(substring);
        }
        return list;
    }

    public static String hexToAscii(byte[] input) {
        // Returns hex text, not characters; it is the same as bytesToHexString.
        return bytesToHexString(input);
    }

    public static String hexToAscii(String hexStr) {
        StringBuilder output = new StringBuilder("");
        // Reads each two-digit pair as one character code; a trailing odd digit is skipped, and a
        // non-hex pair throws NumberFormatException.
        for (int i = 0; i < hexStr.length() - 1; i += 2) {
            String str = hexStr.substring(i, i + 2);
            int d = Integer.parseInt(str, 16);
            output.append((char) d);
        }
        return output.toString();
    }

    /**
     * 帧内去掉头尾转ASCII
     */
    public static String getBodyAscii(byte[] bytes) {
        return ByteUtil.hexToAscii(getBody(bytes));

    }

    /**
     * 帧内去掉头尾转ASCII，跳过指定字节
     */
    public static String getBodyAscii(byte[] bytes, int skip) {
        return ByteUtil.hexToAscii(getBodyBind(bytes, skip));

    }

    public static byte[] getBody(byte[] bytes) {
        return getBody(bytes, 2);
    }

    /**
     * 获取protobuf的数据域
     */
    public static byte[] getBody(byte[] bytes, int jump) {
        byte[] resultBytes = new byte[0];
        try {
            // Skips jump + 1 leading bytes and the last 5 bytes: for a 20-byte frame with jump 2,
            // it copies indices 3 to 14, which is 12 bytes. Input that is too short or null ends
            // in the catch, which returns an empty array.
            int l = bytes.length - 6 - jump;
            byte[] byteTmp = new byte[l];
            System.arraycopy(bytes, (jump + 1), byteTmp, 0, l);
            resultBytes = byteTmp;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultBytes;
    }

    /**
     * ascii-bind协议只需要减去7E与xor,可选跳过字节jump
     */
    public static byte[] getBodyBind(byte[] bytes, int jump) {
        byte[] resultBytes = new byte[0];
        try {
            // Skips jump + 1 leading bytes and the last 3 bytes: for 10 bytes with jump 0, it
            // copies indices 1 to 6. Input that is too short returns an empty array.
            int l = bytes.length - 4 - jump;
            byte[] byteTmp = new byte[l];
            System.arraycopy(bytes, (jump + 1), byteTmp, 0, l);
            resultBytes = byteTmp;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultBytes;
    }

    public static double parseDecimal(double value) {
        double parseValue = 0.0;

        try {
            // The BigDecimal holds the exact binary value of the double before it is rounded
            // half-up to 3 places, so 1.23456 gives 1.235. NaN or infinity throws in the
            // constructor and the method returns 0.0.
            BigDecimal bigDecimal = new BigDecimal(value);
            bigDecimal = bigDecimal.setScale(3, BigDecimal.ROUND_HALF_UP);
            parseValue = bigDecimal.doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return parseValue;
    }

    public static double parseDecimal(double value, int scale) {
        // Works the same as the version above with a chosen scale, but any exception reaches the
        // caller.
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    public static String[] adjustmentString(String dataStr) {
        // Removes all whitespace, then starts a new line at each "}{" boundary so that each brace
        // group can be tested on its own. The input "{ID:1,X:2,Y:3,Z:4} {ID:2}" keeps only the
        // first group, because the second one lacks X, Y and Z.
        String s1 = dataStr.replace("\n", "");
        s1 = s1.replaceAll("\\s+", "");
        s1 = s1.replace("}{", "}" + "\n" + "{");
        String[] split = s1.split("\n");
        List<String> strings = new ArrayList<>();
        for (String s : split) {
            if (s.contains("ID") && s.contains("X") && s.contains("Y") && s.contains("Z")) {
                strings.add(s);
            }
        }
        int listLen = strings.size();
        String[] strings1 = strings.toArray(new String[listLen]);
        return strings1;
    }

    /**
     * 计算hex是否可用：异或校验通过且不全为0
     */
    public static boolean XORCalcu(String hex) {
        boolean result = false;
        byte[] byteArr = ByteUtil.hexStringToByte(hex);
        boolean xorDone = false;
        boolean isZero = false;
        // Only 17-byte inputs can pass: the XOR of the first 16 bytes must equal the 17th. An
        // all-zero array would pass that test, so it is rejected by the OR check below.
        if (byteArr.length == 17) {
            int r = -1;
            for (int i = 0; i < byteArr.length - 1; i++) {
                if (r == -1) {
                    r = byteArr[i] & 0x000000FF;
                } else {
                    r = r ^ ((byteArr[i]) & 0x000000FF);
                }
            }
            if (r == (byteArr[byteArr.length - 1] & 0x000000FF)) {
                xorDone = true;
            }
            int s1 = 0;
            for (byte b : byteArr) {
                int b1 = b & 0x000000FF;
                s1 |= b1;
            }
            if (s1 == 0)
                isZero = true;
        }
        if (!xorDone || isZero) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 获取第3、4字节的指令
     */
    public static String getOrder(byte[] bytes) {
        String order = "";
        try {
            // Uses array indices 3 and 4; arrays with fewer than 5 bytes end in the catch and give
            // "".
            order = ByteUtil.hexToAscii(new byte[]{bytes[3], bytes[4]});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return order;
    }

    /**
     * 包尾校验
     */
    public static boolean isAvalite(byte[] bytes) {
        int s = 0;
        boolean r = false;
        try {
            // Adds all bytes except the last two as unsigned values and keeps the low 8 bits. It
            // then splits the result into nibbles and checks the last two bytes against
            // ProtoTypeConstant.AsciiToHex at those positions. A sum of 0x1A3 becomes 0xA3, so h
            // is 10 and l is 3.
            for (int i = 0; i < bytes.length - 2; i++) {
                int value = bytes[i];
                s += value & 0x000000FF;
            }
            s = s & 0xFF;
            int h = s / 16, l = s % 16;
            if (bytes[bytes.length - 2] == ProtoTypeConstant.AsciiToHex[h] && bytes[bytes.length - 1] == ProtoTypeConstant.AsciiToHex[l]) {
                r = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return r;
    }

    /**
     * 校验返回数据首字节为0x02、尾字节为0x03
     */
    public static boolean verifyRead(byte[] bytes) {
        boolean r = false;
        try {
            // An empty or null array ends in the catch and returns false.
            if (bytes[0] == 2 && bytes[bytes.length - 1] == 3) {
                r = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return r;
    }


}
