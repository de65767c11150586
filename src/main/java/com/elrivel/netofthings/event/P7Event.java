/*
 * Holds a serial number, an address and a one-byte result together as one public-field event
 * payload.
 */
package com.elrivel.netofthings.event;

public class P7Event {
    public String serialNo;
    public Integer address;
    public byte result;

    public P7Event(String serialNo, Integer address,byte result){
        this.serialNo = serialNo;
        this.address = address;
        this.result = result;
    }
}
