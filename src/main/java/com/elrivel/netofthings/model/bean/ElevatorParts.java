/*
 * Holds one part record linked to an elevator as plain mutable fields, each with a getter and
 * setter. The only getter that changes a value is the part-name getter, which turns null into an
 * empty string. Integer fields read 0 and the other reference fields read null until they are set.
 */
package com.elrivel.netofthings.model.bean;

public class ElevatorParts {
    private int id;
    private int elevatorID;
    private int partsID;
    /**
     * The floor is typed as Object, so any value assigned is returned unchanged. Callers must
     * check its runtime type before treating it as text or a number.
     */
    private Object floor;
    private int status;
    private String activateTime;
    private String createTime;
    private int activatorID;
    /**
     * The deletion flag is an int rather than a boolean, and this class never interprets its
     * values.
     */
    private int isDeleted;
    /**
     * The note is also an untyped Object and is returned exactly as stored.
     */
    private Object note;
    private String partsNO;
    private String partsName;
    private String partsTypeName;
    private String partsSn;
    private int partsTypeSn;
    private String activator;

    public String getActivator() {
        return activator;
    }

    public void setActivator(String activator) {
        this.activator = activator;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getElevatorID() {
        return elevatorID;
    }

    public void setElevatorID(int elevatorID) {
        this.elevatorID = elevatorID;
    }

    public int getPartsID() {
        return partsID;
    }

    public void setPartsID(int partsID) {
        this.partsID = partsID;
    }

    public Object getFloor() {
        return floor;
    }

    public void setFloor(Object floor) {
        this.floor = floor;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(String activateTime) {
        this.activateTime = activateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getActivatorID() {
        return activatorID;
    }

    public void setActivatorID(int activatorID) {
        this.activatorID = activatorID;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    public String getPartsNO() {
        return partsNO;
    }

    public void setPartsNO(String partsNO) {
        this.partsNO = partsNO;
    }

    /**
     * Returns an empty string in place of null so the name can be shown or concatenated without a
     * null check. The field itself stays null, and no other getter in this class substitutes a
     * value this way.
     */
    public String getPartsName() {
        return partsName == null ? "" : partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public String getPartsTypeName() {
        return partsTypeName;
    }

    public void setPartsTypeName(String partsTypeName) {
        this.partsTypeName = partsTypeName;
    }

    public String getPartsSn() {
        return partsSn;
    }

    public void setPartsSn(String partsSn) {
        this.partsSn = partsSn;
    }

    /**
     * The part type serial is numeric while the part serial is text. The two are stored
     * independently and nothing here keeps them consistent.
     */
    public int getPartsTypeSn() {
        return partsTypeSn;
    }

    public void setPartsTypeSn(int partsTypeSn) {
        this.partsTypeSn = partsTypeSn;
    }
}
