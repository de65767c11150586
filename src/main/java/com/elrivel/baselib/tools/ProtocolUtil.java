/*
 * Gives instance access to protocol helpers. Most methods create a new Protocol per call and
 * return its result, the byte and hex conversions defer to ByteUtil, and hexToAscii decodes
 * locally.
 */
package com.elrivel.baselib.tools;

public class ProtocolUtil {

    public String packageFrame(String code) {
        Protocol pro = new Protocol();
        return pro.packageFrame(code);
    }


    public String getProto(String data) {
        return new Protocol().getProto(data);
    }


    public String decimalToAscii(int value, int index) {
        Protocol pro = new Protocol();
        return pro.decimalToAscii(value, index);
    }

    public String hexToAscii(byte[] bytes) {
        // Null bytes become an empty hex string and so an empty result.
        return hexToAscii(bytesToHexString(bytes));
    }


    public String hexToAscii(String hexStr) {
        StringBuilder sbu = new StringBuilder();
        //将十六进制hexStr分割成每2位的数组
        for (int i = 0; i < hexStr.length() - 1; i += 2) {
            //将每一个十六进制字符转化为10进制数并利用int专为ascii码的原理来还原成字符
            sbu.append((char) (Integer.parseInt(hexStr.substring(i, i + 2), 16)));
        }
        return sbu.toString();
    }

    public String addSymbol(String str, String symbol, int size) {
        Protocol pro = new Protocol();
        return pro.addSymbol(str, symbol, size);
    }

    public String swapStr(String str) {
        Protocol pro = new Protocol();
        return pro.swapStr(str);
    }


    public int asciiToDecimal(String ascii) {
        Protocol pro = new Protocol();
        return pro.asciiToDecimal(ascii);
    }

    public String bytesToHexString(byte[] data) {
        return ByteUtil.bytesToHexString(data);
    }

    public byte[] hexStringToByte(String s) {
        return ByteUtil.hexStringToByte(s);
    }

}
