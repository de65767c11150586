/*
 * Holds one vibration record as a JSON body: title, description, raw content, elevator id, up/down
 * and serviced flags, creation data, conclusion codes and peak and A95 maxima kept as strings.
 * Accessors are plain field reads and writes apart from getCollectType. conclusionCodes, a95Max
 * and pkMax have setters only, so they can be written but not read back through this class.
 */
package com.elrivel.netofthings.vibrator.bean;

public class AddVibrateBean {

    private String dataTitle;
    private String dataDesc;
    private String dataContent;
    /**
     * Primitive fields read as 0 or false when never set, while the Integer fields stay null.
     */
    private int elevatorID;
    /**
     * The field keeps the "is" prefix but its accessors drop it (setUpDown, isUpDown); with
     * default Gson naming the JSON key is isUpDown.
     */
    private boolean isUpDown;
    private boolean isServiced;

    private String pkpkMax;
    private String createdTime;
    private Integer creator;
    private boolean isDeleted;
    private Integer pkid;
    private Integer collectType;
    private String conclusionCodes;
    private String a95Max;
    private String pkMax;


    public void setDataTitle(String dataTitle) {
        this.dataTitle = dataTitle;
    }

    public void setDataDesc(String dataDesc) {
        this.dataDesc = dataDesc;
    }

    public void setDataContent(String dataContent) {
        this.dataContent = dataContent;
    }

    public void setElevatorID(int elevatorID) {
        this.elevatorID = elevatorID;
    }

    public void setUpDown(boolean upDown) {
        isUpDown = upDown;
    }

    public void setServiced(boolean serviced) {
        isServiced = serviced;
    }

    public void setPkpkMax(String pkpkMax) {
        this.pkpkMax = pkpkMax;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreator(Integer creator) {
        this.creator = creator;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setPkid(Integer pkid) {
        this.pkid = pkid;
    }

    public String getDataTitle() {
        return dataTitle;
    }

    public String getDataDesc() {
        return dataDesc;
    }

    public String getDataContent() {
        return dataContent;
    }

    public int getElevatorID() {
        return elevatorID;
    }

    public boolean isUpDown() {
        return isUpDown;
    }

    public boolean isServiced() {
        return isServiced;
    }

    public String getPkpkMax() {
        return pkpkMax;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public Integer getCreator() {
        return creator;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public Integer getPkid() {
        return pkid;
    }

    /**
     * Replaces a null collect type with -1 and stores it. After the first call the field is never
     * null, so it is sent as -1 and not as null.
     */
    public Integer getCollectType() {
        if (collectType == null) {
            collectType = -1;
        }
        return collectType;
    }

    public void setCollectType(Integer collectType) {
        this.collectType = collectType;
    }

    public void setConclusionCodes(String conclusionCodes) {
        this.conclusionCodes = conclusionCodes;
    }

    public void setA95Max(String a95Max) {
        this.a95Max = a95Max;
    }

    public void setPkMax(String pkMax) {
        this.pkMax = pkMax;
    }
}
