/*
 * Plain text holder for one collected part: company number, part type, name, serial, model,
 * barcode and note. Every field is a String with a direct getter and setter, and no conversion or
 * null handling is done.
 */
package com.elrivel.netofthings.model.bean;

public class GatherPartsBean {
    private String companyNo;
    private String partsTypeNo;
    private String partsName;
    private String partsSn;
    private String partsModel;
    /**
     * The barcode is kept separate from the serial, and nothing here checks that the two agree.
     */
    private String partsBarcode;
    private String note;

    public String getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(String companyNo) {
        this.companyNo = companyNo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPartsBarcode() {
        return partsBarcode;
    }

    public void setPartsBarcode(String partsBarcode) {
        this.partsBarcode = partsBarcode;
    }

    public String getPartsModel() {
        return partsModel;
    }

    public void setPartsModel(String partsModel) {
        this.partsModel = partsModel;
    }

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public String getPartsSn() {
        return partsSn;
    }

    public void setPartsSn(String partsSn) {
        this.partsSn = partsSn;
    }

    public String getPartsTypeNo() {
        return partsTypeNo;
    }

    public void setPartsTypeNo(String partsTypeNo) {
        this.partsTypeNo = partsTypeNo;
    }
}
