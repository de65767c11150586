/*
 * Builds command frames as strings: STX, the "FF" prefix, the command followed by an optional
 * ttCode marker, a two-digit hex checksum, then ETX. swapStr reverses two-character groups, which
 * callers use to switch the byte order of hex values.
 */
package com.elrivel.netofthings.ttoperator.bord5021.bluetooth;

import com.elrivel.netofthings.ttoperator.bord5021.tools.Constant;
import com.elrivel.baselib.tools.ByteUtil;

public class Protocol {
    private static final char STX = 0X02;
    private static final char ETX = 0x03;

    public static String packageFrame(String order) {
        return packageFrame(order, Constant.getInstance().ttCode);
    }

    public static String packageFrame(String order, int ttCode) {
        StringBuilder sb = new StringBuilder(order);
        try {
            // ttCode 0-9 is appended through ByteUtil.asciiToHex; any other value except -1 is
            // appended as one char from its low byte; -1 appends nothing.
            if (ttCode >= 0 && ttCode <= 9) {//0-9的字符
                sb.append(ByteUtil.asciiToHex(String.valueOf(ttCode)));
            } else if (ttCode != -1) {//扩展字符
                byte[] ttByte = new byte[1];
                ttByte[0] = (byte) (ttCode & 0xFF);
                String tt = new String(ttByte, "ISO-8859-1");
                sb.append(tt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        order = sb.toString();
        // The checksum covers "FF" and the command but not STX or ETX; e.g. "A501" with ttCode -1
        // sums "FFA501" to 355, low byte 0x63, giving STX "FFA50163" ETX.
        String sum = calcSum("FF" + order);
        return STX + "FF" + order + sum + ETX;
    }


    /**
     * 计算累加和，取低字节，以两位十六进制字符串返回
     */
    private static String calcSum(String cmdData) {
        int sum = 0;
        char tempChar;
        for (int i = 0; i < cmdData.length(); ++i) {
            tempChar = cmdData.charAt(i);
            sum += tempChar;
        }
        sum = sum & 0xFF; //取低字节的和
        return String.format("%02X", sum);
    }

    public static String swapStr(String str) {
        int len = str.length();
        StringBuffer sb = new StringBuffer(len);
        int j = 0;
        // Walks pairs from the end: "12345678" becomes "78563412"; with odd length the first char
        // is left out.
        for (int i = len - 2; i >= 0; i = i - 2) {
            j = i;
            sb.append(str.substring(j, j + 2));
        }
        return sb.toString();

    }
}
