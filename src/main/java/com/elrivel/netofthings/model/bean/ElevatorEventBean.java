/*
 * Holds one event's creator id, record text and creation time as plain fields.
 */
package com.elrivel.netofthings.model.bean;

/** An event of an elevator in a time range. */
public class ElevatorEventBean {
    /**
     * Boxed Integer, so it can be null; unboxing it into an int while null throws
     * NullPointerException.
     */
    private Integer creatorId;
    private String record;
    private String createTime;

    public Integer getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Integer creatorId) {
        this.creatorId = creatorId;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
