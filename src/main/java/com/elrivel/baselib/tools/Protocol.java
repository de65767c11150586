package com.elrivel.baselib.tools;

/**
 * ASCII frame helpers behind ProtocolUtil. Frames are STX "FF" payload sum ETX, where sum is the
 * low byte of the char sum of "FF" + payload as two uppercase hex chars.
 */
public class Protocol {
    private static final char STX = 0x02;
    private static final char ETX = 0x03;

    public String packageFrame(String code) {
        return STX + "FF" + code + calcSum("FF" + code) + ETX;
    }

    /**
     * Payload of a frame built by packageFrame: the text between "FF" and the two sum chars.
     * Text that is not such a frame is returned unchanged.
     */
    public String getProto(String data) {
        if (data == null || data.length() < 6 || data.charAt(0) != STX || data.charAt(data.length() - 1) != ETX) {
            return data;
        }
        return data.substring(3, data.length() - 3);
    }

    /**
     * value as uppercase hex, left padded with '0' to index chars.
     */
    public String decimalToAscii(int value, int index) {
        return addSymbol(Integer.toHexString(value).toUpperCase(), "0", index);
    }

    /**
     * Left pads str with symbol up to size chars; longer text is returned unchanged.
     */
    public String addSymbol(String str, String symbol, int size) {
        if (str == null || str.length() >= size) return str;
        StringBuilder sb = new StringBuilder();
        for (int i = str.length(); i < size; i++) sb.append(symbol);
        return sb.append(str).toString();
    }

    /**
     * Reverses the order of two-char pairs, e.g. "1234" becomes "3412".
     */
    public String swapStr(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = str.length() - 2; i >= 0; i -= 2) {
            sb.append(str, i, i + 2);
        }
        return sb.toString();
    }

    /**
     * Reads hex text such as "00FF" as a number (255).
     */
    public int asciiToDecimal(String ascii) {
        return Integer.parseInt(ascii.trim(), 16);
    }

    private String calcSum(String data) {
        int sum = 0;
        for (int i = 0; i < data.length(); i++) sum += data.charAt(i);
        return String.format("%02X", sum & 0xFF);
    }
}
