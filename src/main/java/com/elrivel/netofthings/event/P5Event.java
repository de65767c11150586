/*
 * Carries a serial number, an address and the serial as raw bytes, plus a result byte that
 * setResult fills in after construction.
 */
package com.elrivel.netofthings.event;

public class P5Event {

    public String serialNo;
    public Integer address;
    public byte[] snByte;
    public byte result;

    public P5Event(String serialNo, Integer address, byte[] snByte) {
        this.serialNo = serialNo;
        this.address = address;
        this.snByte = snByte;
    }

    public void setResult(byte result) {
        this.result = result;
    }
}
