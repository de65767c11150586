/*
 * Status snapshot for an escalator. It holds the mode, running, direction and fault fields as
 * plain accessors, plus a single derived check that decides whether the unit counts as running.
 * Fault data is kept twice: as an int flag with an int code, and as a boolean status with a second
 * int code and a text description. No method keeps the two copies in step.
 */
package com.elrivel.netofthings.model.bean;

public class EscalatorMonitor {
    /**
     * Field names use mixed case and underscores, so any serializer that maps fields by name has
     * to match these spellings exactly.
     */
    private String id_nr;
    //时间戳
    private String Time_Stamps;
    //服务模式
    private int Service_Mode;
    //运行状态 0：停止 1：运行
    private int Operation_Status;
    //运行方向 0：停止 1：上升 2：下降
    private int Operation_Direction;
    //消防 1：消防服务模式 0：非
    private int fire;
    //休闲停车 1：休闲停车模式 0：非
    private int leisureStop;
    //休闲慢车 1：慢车模式 0：正常
    private int leisureSlow;
    //抱闸状态 0：松闸 1：抱闸
    private int braking;
    //维修状态 1：维修状态 0：非
    private int repair;
    //故障状态 0：无故障 1：有故障
    private int fault;
    /**
     * This boolean status and the code below are separate from the int fault flag and faultCode
     * above. Setting one pair never updates the other.
     */
    private boolean Fault_Status;
    private int Fault_Code;
    //故障代码描述
    private String Fault_Desc;
    //故障代码
    private int faultCode;

    public int getFault() {
        return fault;
    }

    public void setFault(int fault) {
        this.fault = fault;
    }

    public int getRepair() {
        return repair;
    }

    public void setRepair(int repair) {
        this.repair = repair;
    }

    public int getFire() {
        return fire;
    }

    public void setFire(int fire) {
        this.fire = fire;
    }

    public int getLeisureStop() {
        return leisureStop;
    }

    public void setLeisureStop(int leisureStop) {
        this.leisureStop = leisureStop;
    }

    public int getLeisureSlow() {
        return leisureSlow;
    }

    public void setLeisureSlow(int leisureSlow) {
        this.leisureSlow = leisureSlow;
    }

    public int getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(int faultCode) {
        this.faultCode = faultCode;
    }

    public String getId_nr() {
        return id_nr;
    }

    public void setId_nr(String id_nr) {
        this.id_nr = id_nr;
    }

    public String getTime_Stamps() {
        return Time_Stamps;
    }

    public void setTime_Stamps(String time_Stamps) {
        Time_Stamps = time_Stamps;
    }

    public int getService_Mode() {
        return Service_Mode;
    }

    public void setService_Mode(int service_Mode) {
        Service_Mode = service_Mode;
    }

    public int getOperation_Status() {
        return Operation_Status;
    }

    public void setOperation_Status(int operation_Status) {
        Operation_Status = operation_Status;
    }

    public int getOperation_Direction() {
        return Operation_Direction;
    }

    public void setOperation_Direction(int operation_Direction) {
        Operation_Direction = operation_Direction;
    }

    /**
     * True only when all three checks pass. For example, status 1, direction 2 and leisure stop 0
     * gives true, but the same values with leisure stop 1 give false. Status 0 gives false
     * whatever the direction. Braking, repair, fire and the fault fields are not consulted.
     */
    public boolean isRun() {
        return Operation_Status == 1 && Operation_Direction != 0 && leisureStop != 1;
    }

    public int getBraking() {
        return braking;
    }

    public void setBraking(int braking) {
        this.braking = braking;
    }

    public boolean isFault_Status() {
        return Fault_Status;
    }

    public void setFault_Status(boolean fault_Status) {
        Fault_Status = fault_Status;
    }

    public int getFault_Code() {
        return Fault_Code;
    }

    public void setFault_Code(int fault_Code) {
        Fault_Code = fault_Code;
    }

    public String getFault_Desc() {
        return Fault_Desc;
    }

    public void setFault_Desc(String fault_Desc) {
        Fault_Desc = fault_Desc;
    }

}
