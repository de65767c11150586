/*
 * Holds the summary of one maintenance order as shown in a list: its ids, order number, elevator
 * name and number, date and maintainer.
 */
package com.elrivel.netofthings.model.bean;

/** An old maintenance work order in a list. */
public class MaintainBean {
    /**
     * Primitive, so an unset id reads 0. useUnitId behaves the same way.
     */
    private int id;
    /**
     * The order number is kept as text, separate from the numeric id.
     */
    private String no;
    private String elevatorName;
    private String elevatorNo;
    /**
     * The date is kept as text, and this class neither parses nor orders it.
     */
    private String maintDate;
    private String maintainer;
    /**
     * Only the unit's id is held here, not its name.
     */
    private int useUnitId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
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

    public int getUseUnitId() {
        return useUnitId;
    }

    public void setUseUnitId(int useUnitId) {
        this.useUnitId = useUnitId;
    }
}
