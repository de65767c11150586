/*
 * Holds one maintenance record: times as plain strings, two maintainers with names and ids, a
 * company, notes and int codes. The nested Records enum maps int codes 1 to 4 to description
 * strings.
 */
package com.elrivel.netofthings.model.bean;

public class MaintailRecords {

    private String advice;
    /**
     * The time fields confirmTime, createTime, finishTime, maintDate and startTime are unparsed
     * strings. Nothing here validates their format or orders them.
     */
    private String confirmTime;
    private String createTime;
    /**
     * The int fields default to 0 when never set, so 0 cannot be told apart from an explicit zero.
     */
    private int cycleType;
    private int elevatorId;
    private String finishTime;
    private int id;
    private String maintCom;
    private String maintDate;
    /**
     * maintainer pairs with maintainerId, and maintainer1 with maintainerId1; the class does not
     * keep names and ids in step.
     */
    private String maintainer;
    private String maintainer1;
    private int maintainerId;
    private int maintainerId1;
    private String no;
    private String note;
    private int satisfaction;
    private String startTime;
    /**
     * Stored as a raw int. Records.getStatueDesc turns an int code into its description, but this
     * class does not call it.
     */
    private int status;

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCycleType() {
        return cycleType;
    }

    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }

    public int getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(int elevatorId) {
        this.elevatorId = elevatorId;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getMaintainer() {
        return maintainer;
    }

    public void setMaintainer(String maintainer) {
        this.maintainer = maintainer;
    }

    public String getMaintainer1() {
        return maintainer1;
    }

    public void setMaintainer1(String maintainer1) {
        this.maintainer1 = maintainer1;
    }

    public int getMaintainerId() {
        return maintainerId;
    }

    public void setMaintainerId(int maintainerId) {
        this.maintainerId = maintainerId;
    }

    public int getMaintainerId1() {
        return maintainerId1;
    }

    public void setMaintainerId1(int maintainerId1) {
        this.maintainerId1 = maintainerId1;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Four constants with codes 1 to 4, where each desc equals the constant's own name.
     */
    public enum Records {

        计划中(1, "计划中"), 执行中(2, "执行中"), 已完成(3, "已完成"), 已确认(4, "已确认");

        /**
         * Public, so callers can read the code and text directly without the lookup.
         */
        public int statue;
        public String desc;

        Records(int statue, String desc) {
            this.statue = statue;
            this.desc = desc;
        }

        /**
         * Scans values() in declaration order and returns the desc of the first matching code. For
         * example, 3 gives the third constant's desc, while 0, 5 or any other unknown code gives
         * an empty string rather than null.
         */
        public static String getStatueDesc(int statue) {
            for (Records records : Records.values()) {
                if (records.statue == statue) {
                    return records.desc;
                }
            }
            return "";
        }
    }
}
