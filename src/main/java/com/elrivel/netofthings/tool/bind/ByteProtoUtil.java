/*
 * Provides the byte-level helpers for a framed device protocol. They decode BCD dates and faults,
 * convert between bytes, hex strings and ASCII hex text, and escape 0x02, 0x03 and 0x04 with a
 * 0x04 prefix (234 coding). They also compute sum-mod-256 checksums, a 16-bit CRC and CRC32. Many
 * of them share addZero/addSymbol and reverse. reverse swaps the order of two-character pairs, so
 * multi-byte values go out low byte first. For example, intToAscii pads, then reverses; asciiToInt
 * reverses, then parses.
 */
package com.elrivel.netofthings.tool.bind;

import android.text.TextUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.zip.CRC32;

/**
 * 报文格式处理工具类
 **/

public class ByteProtoUtil {

    /**
     * Big-endian; needs at least four bytes, for example {0x00,0x00,0x01,0x02} gives 258.
     */
    public static int byte4ToInt(byte[] b) {
        int result = (b[0] & 0xff) << 24 | (b[1] & 0xff) << 16
                | (b[2] & 0xff) << 8 | (b[3] & 0xff);
        return result;

    }

    /**
     * 通过字节数组中的BCD双字码的年月日时分秒转换为日期
     *
     * @return Date
     */
    public static Date getDateByBuffer(byte[] dateBuffer) {
        Date date = null;

        // Returns null for a null buffer, one shorter than six bytes, or all six fields zero.
        if (dateBuffer != null && dateBuffer.length >= 6) {
            int year = 0, month = 0, day = 0, hour = 0, minute = 0, second = 0;

            int i = 0;

            year = ByteProtoUtil.convertByteToInt(dateBuffer[i++]);
            // Calendar months are zero-based, so BCD 0x12 becomes 11; an all-zero month therefore
            // shows up as -1 in the check below.
            month = ByteProtoUtil.convertByteToInt(dateBuffer[i++]) - 1;
            day = ByteProtoUtil.convertByteToInt(dateBuffer[i++]);
            hour = ByteProtoUtil.convertByteToInt(dateBuffer[i++]);
            minute = ByteProtoUtil.convertByteToInt(dateBuffer[i++]);
            second = ByteProtoUtil.convertByteToInt(dateBuffer[i]);
            // 有数据才转
            if ((year != 0) || (month != -1) || (day != 0) || (hour != 0)
                    || (minute != 0) || (second != 0)) {
                // 年份只存后两位,加上2000
                year += 2000;
                Calendar cal = Calendar.getInstance();
                // The default Calendar is lenient, so out-of-range fields roll over rather than
                // fail; day 0 lands on the last day of the previous month.
                cal.set(year, month, day, hour, minute, second);
                cal.set(Calendar.MILLISECOND, 0);
                date = cal.getTime();
            }
        }
        return date;
    }

    /**
     * 通过字节获取bcd数
     */
    private static int convertByteToInt(byte temp) {
        int result = 0;
        // Formats the byte as two hex digits and parses them as decimal, which unpacks BCD: 0x59
        // gives "59" and then 59. A non-BCD nibble such as 0x5A gives "5a" and throws
        // NumberFormatException.
        String temp1 = Integer.toString((temp & 0xff) + 0x100, 16).substring(
                1);
        result = Integer.parseInt(temp1);
        return result;
    }

    public static String toHexString(byte[] bytes) {
        return toHexString(bytes, " ");
    }

    /**
     * 把字节流转轮16进制字符串表现(空字节不处理)
     *
     * @param bytes
     * @return 16进制打印
     */
    public static String toHexString(byte[] bytes, String separator) {
        try {
            StringBuilder sb = new StringBuilder();
            if (bytes != null) {

                // Each byte becomes two lowercase hex digits plus the separator, trailing one
                // included: {0x0A,(byte)0xFF} gives "0a ff ". Null input gives "".
                for (byte b : bytes) {
                    sb.append(Integer.toString((b & 0xff) + 0x100, 16)
                            .substring(1));
                    sb.append(separator);
                }
            }

            return sb.toString();
        } catch (Exception e) {
            return "16进制转为String出错";
        }
    }

    /**
     * 获取故障码
     */
    public static int getFaultCode(byte h, byte l) {
        int result = 0;
        // h is the high byte and l the low byte: 0x01 and 0x2C give "012c", which is 300.
        String small = Integer.toHexString((h & 0xff) + 0x100).substring(1)
                + Integer.toHexString((l & 0xff) + 0x100).substring(1);
        result = Integer.parseInt(small, 16);
        return result;
    }

    /**
     * 16进制表示的字符串转换为字节数组
     *
     * @param s 16进制表示的字符串
     * @return byte[] 字节数组
     */
    public static byte[] hexStringToBytes(String s) {
        // Null or empty input returns null rather than an empty array.
        if (TextUtils.isEmpty(s))
            return null;
        // Spaces and commas are stripped first, so "0A 1B,2C" parses as three bytes; an odd
        // leftover length throws when reading the missing second digit.
        s = s.replace(" ", "").replace(",", "");
        s = s.toUpperCase();
        int len = s.length();
        byte[] baKeyword = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            baKeyword[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return baKeyword;
    }

    /**
     * 将字符转换成字节
     *
     * @param c 字符
     * @return byte 字节
     */
    public static byte charToByte(char c) {
        // Only uppercase hex digits map to 0 to 15; any other character gives indexOf -1, which is
        // (byte) -1.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    public static byte[] getBytes(String s) {
        char[] chars = s.toCharArray(); //将字符串转为字符数组
        int strlength = chars.length;
        byte[] bytes = new byte[strlength];
        for (int i = 0; i < strlength; i++) {
            // Keeps only the low 8 bits of each char, so it matches the text only for characters
            // up to 0xFF.
            bytes[i] = (byte) chars[i];

        }
        return bytes;
    }

    /**
     * 对报文进行234编码
     *
     * @param bSrc 要转码的报文
     * @return 转码后的报文
     */
    public static byte[] encode234(byte[] bSrc) {
        if (bSrc == null) return null;
        // Twice the input length covers the worst case where every byte is escaped; copyOf trims
        // to the bytes written. Example: {0x01,0x02,0x04} gives {0x01,0x04,0x06,0x04,0x04}.
        byte[] b = new byte[bSrc.length * 2];
        int i = 0;
        for (byte aBSrc : bSrc) {
            switch (aBSrc) {
                case 0x02:
                    b[i++] = 0x04;
                    b[i++] = 0x06;
                    break;
                case 0x03:
                    b[i++] = 0x04;
                    b[i++] = 0x07;
                    break;
                case 0x04:
                    b[i++] = 0x04;
                    b[i++] = 0x04;
                    break;
                default:
                    b[i++] = aBSrc;
                    break;
            }
        }
        return Arrays.copyOf(b, i);
    }

    /**
     * Same coding for a boxed array; unboxing a null element throws NullPointerException.
     */
    public static byte[] encode234(Byte[] bSrc) {
        if (bSrc == null) return null;
        byte[] b = new byte[bSrc.length * 2];
        int i = 0;
        for (byte aBSrc : bSrc) {
            switch (aBSrc) {
                case 0x02:
                    b[i++] = 0x04;
                    b[i++] = 0x06;
                    break;
                case 0x03:
                    b[i++] = 0x04;
                    b[i++] = 0x07;
                    break;
                case 0x04:
                    b[i++] = 0x04;
                    b[i++] = 0x04;
                    break;
                default:
                    b[i++] = aBSrc;
                    break;
            }
        }
        return Arrays.copyOf(b, i);
    }

    /**
     * 对报文进行234解码
     *
     * @param bSrc 要解码的报文
     * @return 解码后的报文
     */
    public static byte[] decode234(byte[] bSrc) {
        // Output is never longer than input. 0x04 followed by 0x04, 0x06 or 0x07 collapses to one
        // byte. A 0x04 before any other byte is kept, and that byte is handled on the next pass.
        // Null input, or 0x04 as the last byte, throws.
        byte[] b = new byte[bSrc.length];
        int j = 0;
        for (int i = 0; i < bSrc.length; i++) {
            if (bSrc[i] == 0x04) {
                switch (bSrc[i + 1]) {
                    case 0x04:
                        b[j] = 0x04;
                        i++;
                        break;
                    case 0x06:
                        b[j] = 0x02;
                        i++;
                        break;
                    case 0x07:
                        b[j] = 0x03;
                        i++;
                        break;
                    default:
                        b[j] = bSrc[i];
                        break;
                }
            } else {
                b[j] = bSrc[i];
            }
            j++;
        }
        return Arrays.copyOf(b, j);
    }

    // startIndex到endIndex的字节求和,取低8位转为两个ASCII十六进制字符
    public static byte[] calcValidCode(byte[] b, int startIndex, int endIndex) {
        byte[] valid = new byte[2];
        // endIndex of zero or less means "to the last byte", and a negative startIndex is treated
        // as 0; both bounds are inclusive.
        if (endIndex <= 0) endIndex = b.length - 1;
        if (startIndex <= 0) startIndex = 0;
        int re = 0;
        int i = startIndex;
        while (i <= endIndex) {
            re += b[i] & 0xff;

            i++;
        }
        byte[] hex = {0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39, 0x41, 0x42, 0x43, 0x44, 0x45, 0x46};
        re = re & 0xff;
        // The low 8 bits split into high and low nibbles that index the 16-entry table: a sum of
        // 0x30+0x31+0x32 = 0x93 picks entries 9 and 3.
        valid[0] = hex[re >> 4];
        valid[1] = hex[re & 0x0F];
        return valid;
    }


    /**
     * Frame layout: the first byte and last byte are excluded, the two bytes before the last hold
     * the checksum, and the sum covers indices 1 to len-4. Frames of six bytes or fewer fail.
     */
    public static boolean validateDataPackage(byte[] b) {
        if (b != null && b.length > 6) {
            int len = b.length;
            byte val1 = b[len - 3];
            byte val2 = b[len - 2];
            // 不判断第一和最后一个字节
            byte[] data = calculateValidCode(b, 1, len - 4);
            return data[0] == val1 && data[1] == val2;
        }
        return false;
    }

    // startIndex到endIndex的字节求和,取低8位转为两个ASCII十六进制字符
    public static byte[] calculateValidCode(byte[] b, int startIndex, int endIndex) {
        byte[] valid = new byte[2];
        if (endIndex <= 0) endIndex = b.length - 1;
        if (startIndex <= 0) startIndex = 0;
        int re = 0;
        for (int i = startIndex; i <= endIndex; i++) {
            re += b[i] & 0xff;
        }
        byte[] hex = ProtoTypeConstant.AsciiToHex;
        re = re & 0xff;
        valid[0] = hex[re >> 4];
        valid[1] = ProtoTypeConstant.AsciiToHex[re & 0x0F];
        return valid;
    }

    public static boolean validateCRC(byte[] b) {
        return true;
    }

    public static byte[] getAddressBuffer(String serial) {
        // Decimal text to uppercase hex, padded to at least two characters, returned as the
        // string's bytes: "31" gives "1F". Non-numeric text throws NumberFormatException.
        int intSerial = Integer.parseInt(serial);
        String hexString = Integer.toHexString(intSerial).toUpperCase();
        if (hexString.length() == 1) {
            hexString = "0" + hexString;
        }
        return hexString.getBytes();
    }

    public static String getCrc(byte[] bytes) {
        // A 16-bit CRC seeded with 0xFFFF that shifts right and XORs 0x98E5 whenever the dropped
        // bit is 1.
        int crc_reg = 0xFFFF;
        int i, j;
        for (i = 0; i < bytes.length; i++) {
            int h = crc_reg & 0xFF;
            int l = (crc_reg >> 8) & 0xFF;
            // XORs the input byte into the low 8 bits of the register and keeps the high 8 bits.
            crc_reg = ((bytes[i] & 0xFF) ^ h) | (l << 8);
            for (j = 0; j < 8; j++) {
                if ((crc_reg & 0x01) > 0) {
                    crc_reg = (crc_reg >> 1) ^ 0x98E5;
                } else {
                    crc_reg = (crc_reg >> 1);
                }
            }
        }
        // Hex is padded to four digits and then pair-reversed, so a register of 0x1234 is returned
        // as "3412", low byte first.
        return reverse(addZero(Integer.toHexString(crc_reg).toUpperCase(), 4));
    }

    public static void main(String[] args) {
        byte[] data = new byte[]{0x31, 0x30, 0x30, 0x30, 0x30, 0x32, 0x30, 0x33, 0x35, 0x33, 0x30, 0x64, 0x30, 0x41, 0x34, 0x30, 0x30, 0x31, 0x34,
                0x30, 0x30, 0x30, 0x30, 0x31, 0x30, 0x31};
        getCrc(data);
        int b = 100;
        // 100 is 0x64, which convertByteToInt reads as BCD and prints 64.
        System.out.println(ByteProtoUtil.convertByteToInt((byte) b));

    }

    /**
     * Example: 300 with 4 digits gives "12c", then "012c", then "2c01", then "2C01", returned as
     * four bytes.
     */
    public static byte[] intToAsciiHexBytes(int num, int digits) {
        String hexString = intToAscii(num, digits);
        return hexString.getBytes();
    }

    /**
     * int转成ASCII形式的16进制字符串
     *
     * @param num    要转的整型数
     * @param digits 转为字符串的位数,小于自动补0
     * @return 转后的字符串
     */
    public static String intToAscii(int num, int digits) {
        // Negative numbers give eight hex digits; a result longer than digits isn't truncated, and
        // reverse needs an even length.
        String hexString = Integer.toHexString(num);
        hexString = addZero(hexString, digits);
        hexString = reverse(hexString);
        return hexString.toUpperCase();
    }

    /**
     * 给定的字符串处理成指定的位数,不足自动补0
     *
     * @param o      参数
     * @param digits 给定位数
     * @return 处理后的字符串
     */
    public static String addZero(String o, int digits) {
        return addSymbol(o, "0", digits);
    }

    /**
     * 给定的字符串处理成指定的位数,不足自动补相应的字符串
     *
     * @param o        参数
     * @param digits   给定位数
     * @param addChars 要添加的字符
     * @return 处理后的字符串
     */
    public static String addSymbol(String o, String addChars, int digits) {
        // Null or already long enough input comes back unchanged, so this pads but never
        // truncates.
        if (o == null || o.length() >= digits) return o;
        int zeroNum = digits - o.length();
        for (int i = 0; i < zeroNum; i++)
            o = addChars + o;
        return o;

    }

    /**
     * ASCII转str
     *
     * @param str ASCII
     * @return 10进制
     */
    public static String asciiToDecimalStr(String str) {
        Integer integer = asciiToInt(str);
        return "" + integer;
    }

    /**
     * ASCII码转int(后面会转到16进制)
     *
     * @param bytes 要转成int的ASCII码
     * @return 转成int的值
     */
    public static Integer asciiHexToInt(byte[] bytes) {
        // Example: the bytes of "2C01" reverse to "012C", which is 300.
        String tmp = new String(bytes);
        return asciiToInt(tmp);
    }

    /**
     * 将16进制字符串转换成int再转成10进制展示 A10A0,把0A1A0转为 0x0AOA1
     * <p>
     * 技巧:在于高8位变成低8位,而低8位则直接变成高8位
     *
     * @param s 要翻译的字符串,不包含标志位
     * @return 以10进制方式表示的int值
     */
    public static Integer asciiToInt(String s) {
        s = reverse(s);
        // intValue keeps the low 32 bits of the parsed value; non-hex text throws
        // NumberFormatException.
        return new BigInteger(s, 16).intValue();
    }

    /**
     * ASCII码转short(后面会转到16进制)
     *
     * @param s 要转成short的ASCII字符串
     * @return 要转成10进制的short值
     */
    public static String asciiToSymbolShortDecimal(String s) {
        try {
            String tempReverseHexString = s;
            // One-character strings skip reverse, which needs pairs. shortValue makes the result
            // signed: "38FF" becomes "FF38", which is -200.
            if (s.length() > 1) {
                tempReverseHexString = reverse(s);
            }
            return "" + new BigInteger(tempReverseHexString, 16).shortValue();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * ASCII码转int(后面会转到16进制)
     *
     * @param s 要转成int的ASCII字符串
     * @return 要转先10进制的int值
     */
    public static String asciiToSymbolIntDecimal(String s) {
        try {
            String tempReverseHexString = reverse(s);
            // Signed 32-bit result, so "FFFFFFFF" gives "-1"; bad hex returns null.
            return "" + new BigInteger(tempReverseHexString, 16).intValue();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 反转字符串,例如 0A1A0 翻译成 0A0A1 只能是偶数位数
     *
     * @param str 要翻译的字符串
     * @return 翻译后的字符串
     */
    public static String reverse(String str) {
        // Reverses the order of two-character pairs, not single characters: "0A1B2C" gives
        // "2C1B0A". Odd-length input throws when reading the missing partner character.
        try {
            char[] chars = str.toCharArray();
            List<String> al = new ArrayList<>();
            for (int i = 0; i < chars.length; i += 2) {
                al.add("" + chars[i] + chars[i + 1]);
            }
            Collections.reverse(al);
            StringBuilder sb = new StringBuilder();
            for (String a : al)
                sb.append(a);
            return sb.toString();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getHex(String str, int len) {
        StringBuilder sb = new StringBuilder();
        // Left-pads with zeros to len and then uppercases, never truncating: ("a", 3) gives "00A".
        for (int i = str.length(); i < len; i++)
            sb.append("0");
        sb.append(str);
        return sb.toString().toUpperCase();
    }

    public static int getBitByPosition(int length, int nIndex) {
        // Returns bit nIndex of the value: (5, 2) gives 1 because 5 is binary 101.
        return (length & (1 << nIndex)) == 0 ? 0 : 1;
    }

    // 计算CRC32值
    public static long encrypt(byte[] bufEncry) {
        CRC32 crc32 = new CRC32();
        crc32.update(bufEncry);
        // The CRC32 checksum, an unsigned 32-bit value held in a long.
        return crc32.getValue();
    }
}
