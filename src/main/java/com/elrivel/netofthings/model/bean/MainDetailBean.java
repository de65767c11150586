/*
 * Gathers the full detail of one maintenance order: the elevator's position and address, which
 * elevator and unit, the maintaining company, the date, advice, note and satisfaction score, and
 * the nested item contents and attached files. It is a passive holder. The nested lists are stored
 * and returned by reference, so a caller that edits the list it got from getContents or getFiles
 * edits this bean's own data.
 */
package com.elrivel.netofthings.model.bean;

import java.util.List;

/** Detail of an old maintenance work order. */
public class MainDetailBean {
    private int id;
    private String address;
    /**
     * Latitude and longitude are primitive doubles, so a missing position reads as 0.0, 0.0 rather
     * than null. Nothing here can tell that case from a real point at zero.
     */
    private double lat;
    private double lng;
    /**
     * Null until set, so getContents then returns null rather than an empty list.
     */
    private List<ContentsBean> contents;
    private String elevatorName;
    private String elevatorNo;
    private String useUnitName;
    private String maintCom;
    /**
     * The date is kept as text and is not parsed or checked here.
     */
    private String maintDate;
    private String advice;
    private String note;
    /**
     * Primitive int, so an unset score reads as 0.
     */
    private int satisfaction;
    /**
     * Each entry is a PickFileBean, whose id stays null until that file is uploaded.
     */
    private List<PickFileBean> files;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public String getElevatorNo() {
        return elevatorNo;
    }

    public void setElevatorNo(String elevatorNo) {
        this.elevatorNo = elevatorNo;
    }

    public String getUseUnitName() {
        return useUnitName;
    }

    public void setUseUnitName(String useUnitName) {
        this.useUnitName = useUnitName;
    }

    public String getMaintCom() {
        return maintCom;
    }

    public void setMaintCom(String maintCom) {
        this.maintCom = maintCom;
    }

    public String getMaintDate() {
        return maintDate;
    }

    public void setMaintDate(String maintDate) {
        this.maintDate = maintDate;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(int satisfaction) {
        this.satisfaction = satisfaction;
    }

    public List<PickFileBean> getFiles() {
        return files;
    }

    public void setFiles(List<PickFileBean> files) {
        this.files = files;
    }
}
