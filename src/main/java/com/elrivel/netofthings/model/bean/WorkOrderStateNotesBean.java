/*
 * Holds one step of a track as three strings: its state, time and note.
 */
package com.elrivel.netofthings.model.bean;

/** A step of a work order's track. */
public class WorkOrderStateNotesBean {
    private String state;
    /**
     * The time is kept as text, and nothing here parses or orders it.
     */
    private String time;
    private String note;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
