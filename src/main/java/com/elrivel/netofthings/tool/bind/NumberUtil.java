package com.elrivel.netofthings.tool.bind;

/**
 * 进制转换工具类
 */
public class NumberUtil{

	/**
	 * int到byte[]
	 * @param i 转换的数字
     * @param len  byte数组长度
     */
	public static byte[] intToByte(int i, int len) {
		byte[] ret = new byte[len];
		for (int j = 0; j < len; j++) {
			ret[j] = (byte) (((long) i >> ((len - 1 - j) * 8)) & 0xFF);
		}
		return ret;
	}

	/**
	 * byte[]转int 仅2位
	 * @param src byte[]源
     */
	public static int byte2ToInt(byte[] src) {
		// Big-endian and unsigned: {0x12,0x34} gives 4660, and {0xFF,0xFF} gives 65535.
		if(src.length != 2){
			throw new RuntimeException("byte数组必须2位");
		}
		int value=0;
		value = ( ((src[0] & 0xFF)<<8)
							|((src[1] & 0xFF)));
		return value;
	}

	/**
	 * byte[]转int 仅4位
	 * @param src byte[]源
	 */
	public static int byte4ToInt(byte[] src) {
		if(src.length != 4){
			throw new RuntimeException("byte数组必须4位");
		}
		// A high first byte gives a negative result: {0x80,0,0,0} gives Integer.MIN_VALUE.
		return (src[0] & 0xFF)<<24|
				(src[1] & 0xFF)<<16|
				(src[2] & 0xFF)<<8|
				(src[3] & 0xFF);
	}

	/**
	 * byte转int 仅1位
	 * @param b byte
	 */
	public static int byteToInt(byte b) {
		return b & 0xFF;
	}

    /**
	 * int到byte
	 * @param hex
	 */
	 public static byte intToByte(int hex){
        // Keeps only the low 8 bits: 300 (0x12C) becomes 0x2C.
        return  (byte) (hex&0xFF);
    }
	/**
	 * int转byte2
	 * 高位在前 低位在后
	 */
	public static byte[] intToByte2(int  value) {
		// Bits above 16 are dropped: 0x12345 becomes {0x23,0x45}.
		byte[] src = new byte[2];
		src[1] = (byte) (value & 0xFF);
		src[0] = (byte) ((value>>8) & 0xFF);
		return src;
	}
	/**
	 * int转byte4
	 * 高位在前 低位在后
	 */
	public static byte[] intToByte4(int value) {
		byte[] src = new byte[4];
		src[3] = (byte) (value & 0xFF);
		src[2] = (byte) ((value>>8) & 0xFF);
		src[1] = (byte) ((value>>16) & 0xFF);
		src[0] = (byte) ((value>>24) & 0xFF);
		return src;
	}
}
