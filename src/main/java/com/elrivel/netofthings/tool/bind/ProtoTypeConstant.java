package com.elrivel.netofthings.tool.bind;

/**
 * 发送协议的常量 即每个协议的消息头类型  ascii hex对应
 */

public class ProtoTypeConstant {
    /**
     * This has the same value as HEX00, so a bare comparison cannot tell the two apart.
     */
    public static final byte FLASH_PROTOCOL_END = 0X00;
    /**
     * START and END frame every message built by IoTServerGenerate.build. START sits at index 0,
     * and END follows the checksum.
     */
    public static final byte START = 0X02;    //建立连接数据传输的头--02
    public static final byte END = 0X03;       //传输协议结束的尾--03
    public static final byte HEX00 = 0x00;
    public static final byte HEX01 = 0x01;
    /**
     * HEX02 equals START and HEX03 equals END, so a byte check alone cannot tell which meaning was
     * intended.
     */
    public static final byte HEX02 = 0x02;
    public static final byte HEX03 = 0x03;
    public static final byte HEX04 = 0x04;
    public static final byte HEX05 = 0x05;
    public static final byte HEX06 = 0x06;
    public static final byte HEX07 = 0x07;


    /**
     * HEXC0 to HEXC9 are exactly the ASCII codes of the digits '0' to '9'.
     */
    public static final byte HEXC0 = 0x30;     //DLE 映射的数据 0
    public static final byte HEXC1 = 0x31;     //DLE 映射的数据 1
    public static final byte HEXC2 = 0x32;     //DLE 映射的数据 2
    public static final byte HEXC3 = 0x33;     //DLE 映射的数据 3
    public static final byte HEXC4 = 0x34;     //DLE 映射的数据 4
    public static final byte HEXC5 = 0x35;     //DLE 映射的数据 5
    public static final byte HEXC6 = 0x36;     //DLE 映射的数据 6
    public static final byte HEXC7 = 0x37;     //DLE 映射的数据 7
    public static final byte HEXC8 = 0x38;     //DLE 映射的数据 8
    public static final byte HEXC9 = 0x39;     //DLE 映射的数据 9


    /**
     * These letter constants are the uppercase ASCII codes. Only some letters are defined.
     */
    public static final byte HEXA = 0x41;     //DLE 映射的数据 A
    public static final byte HEXB = 0x42;     //DLE 映射的数据 B
    public static final byte HEXC = 0x43;     //DLE 映射的数据 C
    public static final byte HEXD = 0x44;     //DLE 映射的数据 D
    public static final byte HEXE = 0x45;     //DLE 映射的数据 E
    public static final byte HEXF = 0x46;     //DLE 映射的数据 F

    public static final byte HEXG = 0x47;     //DLE 映射的数据 G
    public static final byte HEXH = 0x48;     //DLE 映射的数据 H
    public static final byte HEXI = 0x49;     //DLE 映射的数据 I
    public static final byte HEXJ = 0x4A;     //DLE 映射的数据 J
    public static final byte HEXK = 0x4B;     //DLE 映射的数据 K
    public static final byte HEXL = 0x4C;     //DLE 映射的数据 L
    public static final byte HEXM = 0x4D;     //DLE 映射的数据 M
    public static final byte HEXN = 0x4E;     //DLE 映射的数据 N
    public static final byte HEXP = 0x50;     //DLE 映射的数据 P
    public static final byte HEXT = 0x54;     //DLE 映射的数据 T
    public static final byte HEXX = 0x58;     //DLE 映射的数据 X
    public static final byte HEXY = 0x59;     //DLE 映射的数据 Y
    public static final byte HEXZ = 0x5A;     //DLE 映射的数据 Z


    /**
     * These are the lowercase ASCII codes. Only the letters listed here are defined.
     */
    public static final byte HEXA_L = 0x61;     //DLE 映射的数据 a
    public static final byte HEXB_L = 0x62;     //DLE 映射的数据 b
    public static final byte HEXE_L = 0x65;     //DLE 映射的数据 e
    public static final byte HEXF_L = 0x66;     //DLE 映射的数据 f
    public static final byte HEXL_L = 0x6C;     //DLE 映射的数据 l
    public static final byte HEXM_L = 0x6D;     //DLE 映射的数据 m
    public static final byte HEXS_L = 0x73;     //DLE 映射的数据 s
    public static final byte HEXT_L = 0x74;     //DLE 映射的数据 t
    public static final byte HEXW_L = 0x77;     //DLE 映射的数据 w


    public static final String A0 = "A0";
    public static final String A1 = "A1";
    public static final String B0 = "B0";
    public static final String B4 = "B4";

    public static final String MA = "MA";
    public static final String MB = "MB";
    public static final String MC = "MC";
    /**
     * This is a boxed Integer, so comparing it to another Integer with == compares references.
     */
    public static final Integer PROTOCOL_SIZE = 99;

    /**
     * Index by a 4-bit value (0 to 15) to get its uppercase ASCII hex digit. For example, 10 gives
     * 0x41 ('A') and 15 gives 0x46 ('F').
     */
    public static final byte[] AsciiToHex = new byte[]{(byte) 0x30, (byte) 0x31, (byte) 0x32, (byte) 0x33, //0123
            (byte) 0x34, (byte) 0x35, (byte) 0x36, (byte) 0x37, //4567
            (byte) 0x38, (byte) 0x39, (byte) 0x41, (byte) 0x42, //89AB
            (byte) 0x43, (byte) 0x44, (byte) 0x45, (byte) 0x46};//CDEF

    public static final String A0_ARRIVE_TIME = "A0_ARRIVE_TIME";
    public static final String A1_ARRIVE_TIME = "A1_ARRIVE_TIME";
    public static final String B0_ARRIVE_TIME = "B0_ARRIVE_TIME";
    public static final String MA_ARRIVE_TIME = "MA_ARRIVE_TIME";

}
