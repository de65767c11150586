/*
 * Holds the parts of a .bin file that FileUtil.readFile fills in: the payload after the 32-byte
 * header, its 4-byte CRC, its size, and the 4-byte hardware and customer fields. readFile does not
 * set eid.
 */
package com.elrivel.flash;

public class FileInfo {
    private byte[] bin;
    private byte[] binCRC;
    private Integer binSize;
    private String hardware;
    private String eid;
    private String customer;

    public byte[] getBinCRC() {
        return binCRC;
    }

    public void setBinCRC(byte[] binCRC) {
        this.binCRC = binCRC;
    }

    public Integer getBinSize() {
        return binSize;
    }

    public void setBinSize(Integer binSize) {
        this.binSize = binSize;
    }

    public byte[] getBin() {
        return bin;
    }

    public void setBin(byte[] bin) {
        this.bin = bin;
    }

    public String getHardware() {
        return hardware;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }


    /**
     * Counts as empty when the payload or its CRC is missing. readFile returns such an object,
     * instead of throwing, when the file is absent or decoding fails before those setters run.
     */
    public boolean isEmpty() {
        return binCRC == null || bin == null;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }
}
