/*
 * Describes one maintenance item: its name and requirement, plus what was found, given as picture
 * and sound-record strings, a situation text and a work-condition code. It only stores values
 * through getters and setters.
 */
package com.elrivel.netofthings.model.bean;

/** A maintenance item: requirement, result and proof. */
public class MaintItemBean {
    /**
     * Primitive, so an unset id reads 0.
     */
    private int id;
    private String itemName;
    private String maintRequire;
    /**
     * Picture and sound record are plain strings, and no path or format rule is enforced here.
     */
    private String picture;
    private String soundRecord;
    private String situationDescription;
    /**
     * Boxed, so an item with no recorded condition stays null. The meaning of each number is not
     * defined in this class.
     */
    private Integer workCondition;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getMaintRequire() {
        return maintRequire;
    }

    public void setMaintRequire(String maintRequire) {
        this.maintRequire = maintRequire;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getSoundRecord() {
        return soundRecord;
    }

    public void setSoundRecord(String soundRecord) {
        this.soundRecord = soundRecord;
    }

    public String getSituationDescription() {
        return situationDescription;
    }

    public void setSituationDescription(String situationDescription) {
        this.situationDescription = situationDescription;
    }

    public Integer getWorkCondition() {
        return workCondition;
    }

    public void setWorkCondition(Integer workCondition) {
        this.workCondition = workCondition;
    }
}
