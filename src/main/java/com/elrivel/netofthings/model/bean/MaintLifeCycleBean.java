/*
 * Holds one history entry of a maintenance order: who created it, the record text and when it was
 * made. The entry can also be filled from an elevator event.
 */
package com.elrivel.netofthings.model.bean;

/** An entry of a maintenance order's history. */
public class MaintLifeCycleBean {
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

    /** Takes over an elevator event as a history entry. */
    public void copy(ElevatorEventBean event) {
        // Overwrites all three fields from the event's getters, taking whatever values they
        // return, nulls included. A null event throws a NullPointerException at the first call.
        creatorId = event.getCreatorId();
        record = event.getRecord();
        createTime = event.getCreateTime();
    }
}
