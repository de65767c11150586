/*
 * Describes one elevator product type record: an Integer id, a number, two name fields, a code, a
 * note and an Integer deleted flag, each with a getter and setter and no validation.
 */
package com.elrivel.netofthings.model.bean;

public class LadderTypeItem {

    /**
     * Integer, so an unset id is null, and unboxing it into an int throws NullPointerException.
     */
    private Integer elevatorProductTypeID;
    private String elevatorProductTypeNO;
    private String elevatorProductTypeName;
    private String elevatorProductTypeNameEn;
    private String elevatorProductTypeCode;
    private String elevatorProductTypeNote;
    /**
     * Stored as an Integer rather than a boolean. The class does not interpret its values, and it
     * may be null.
     */
    private Integer isDeleted;

    public Integer getElevatorProductTypeID() {
        return elevatorProductTypeID;
    }

    public void setElevatorProductTypeID(Integer elevatorProductTypeID) {
        this.elevatorProductTypeID = elevatorProductTypeID;
    }

    /**
     * The only getter that replaces null, returning an empty string instead. The name, code and
     * note getters can still return null.
     */
    public String getElevatorProductTypeNO() {
        return elevatorProductTypeNO == null ? "" : elevatorProductTypeNO;
    }

    public void setElevatorProductTypeNO(String elevatorProductTypeNO) {
        this.elevatorProductTypeNO = elevatorProductTypeNO;
    }

    public String getElevatorProductTypeName() {
        return elevatorProductTypeName;
    }

    public void setElevatorProductTypeName(String elevatorProductTypeName) {
        this.elevatorProductTypeName = elevatorProductTypeName;
    }

    public String getElevatorProductTypeNameEn() {
        return elevatorProductTypeNameEn;
    }

    public void setElevatorProductTypeNameEn(String elevatorProductTypeNameEn) {
        this.elevatorProductTypeNameEn = elevatorProductTypeNameEn;
    }

    public String getElevatorProductTypeCode() {
        return elevatorProductTypeCode;
    }

    public void setElevatorProductTypeCode(String elevatorProductTypeCode) {
        this.elevatorProductTypeCode = elevatorProductTypeCode;
    }

    public String getElevatorProductTypeNote() {
        return elevatorProductTypeNote;
    }

    public void setElevatorProductTypeNote(String elevatorProductTypeNote) {
        this.elevatorProductTypeNote = elevatorProductTypeNote;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
}
