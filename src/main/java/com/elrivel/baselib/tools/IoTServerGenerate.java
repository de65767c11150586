/*
 * Builds a framed byte message. The constructor reserves a leading byte and writes the escaped
 * event bytes and the ASCII form of head, and addBody appends further escaped data. build then
 * appends a checksum and an end byte, fills in the start byte and returns the frame. All state
 * lives in one 1024-byte buffer, and build flips it, so build must be the final call.
 */
package com.elrivel.baselib.tools;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class IoTServerGenerate {
    private final byte HEX02 = (byte) 0x02;
    private final byte HEX03 = (byte) 0x03;
    private final byte HEX04 = (byte) 0x04;

    private final byte HEX06 = (byte) 0x06;
    private final byte HEX07 = (byte) 0x07;

    private final String privateKey = "YOUR_PRIVATE_KEY";
    private final String publicKey = "YOUR_PUBLIC_KEY";
    private ByteBuffer byteBuffer;

    public IoTServerGenerate(String head, int... event) {
        byteBuffer = ByteBuffer.allocateDirect(1024);
        // 预留第一个字节给帧头
        ((Buffer) byteBuffer).position(1);
        for (int i : event)
            addBody((byte) (i & 0xff));
        // head is uppercased and turned into its ASCII bytes; for example "ab" becomes 0x41 0x42.
        addBody(ByteUtil.hexStringToBytes(ByteUtil.asciiToHex(head)));
    }


    public void addBody(byte... values) {
        byte[] b = encode234(values);
        byteBuffer.put(b);
    }

    // 转义 0x02、0x03、0x04 为两字节序列
    private byte[] encode234(byte[] values) {
        if (values == null)
            return null;
        // Escaping at most doubles the length, and copyOf trims to what was written; for example
        // {0x01, 0x02} gives {0x01, 0x04, 0x06}.
        byte[] r = new byte[values.length * 2];
        int i = 0;
        for (byte aByte : values) {
            switch (aByte) {
                case HEX02:
                    r[i] = (byte) 0x04;
                    r[i + 1] = (byte) 0x06;
                    i += 2;
                    break;
                case HEX03:
                    r[i] = (byte) 0x04;
                    r[i + 1] = (byte) 0x07;
                    i += 2;
                    break;
                case HEX04:
                    r[i] = (byte) 0x04;
                    r[i + 1] = (byte) 0x04;
                    i += 2;
                    break;
                default:
                    r[i] = aByte;
                    i += 1;
                    break;
            }
        }
        return Arrays.copyOf(r, i);
    }

    public byte[] build() {
        int sum = 0;
        // Position 0 still holds zero from allocation, so the sum covers only the body.
        for (int i = 0; i < byteBuffer.position(); i++) {
            int a = byteBuffer.get(i) & 0xFF;
            sum += a;
        }
        //取低8位
        int i = sum & 0xff;
        //异或
        int i1 = i ^ 0x84;
        // The checksum byte is written unescaped as two uppercase hex digit characters: 0x0A gives
        // "a", then "0a", then "0A", then bytes 0x30 0x41.
        String h = Integer.toHexString(i1 & 0xff);
        h = h.length() < 2 ? "0" + h : h;
        h = ByteUtil.asciiToHex(h);
        byteBuffer.put(ByteUtil.hexStringToByte(h));
        byteBuffer.put((byte) 0x03);
        //加头
        byteBuffer.put(0, (byte) 0x02);

        ((Buffer) byteBuffer).flip();
        byte[] re = new byte[byteBuffer.limit()];

        for (int i2 = byteBuffer.position(); i2 < byteBuffer.limit(); i2++) {
            re[i2] = byteBuffer.get();
        }
        return re;
    }


}
