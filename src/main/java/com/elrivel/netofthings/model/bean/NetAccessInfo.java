/*
 * Keeps one elevator's registration details (project, codes, companies, contacts, dimensions) as
 * data-binding observable state. Every getter except getElevatorType is @Bindable, and most
 * setters store the value and then notify listeners so bound views re-read it. dtuCode and
 * gateWayType come from the constructor; gateWayType is final, while dtuCode can be replaced
 * later. setFloorMappings is the one setter that transforms its input, expanding "+" range markers
 * into explicit floor numbers before storing.
 */
package com.elrivel.netofthings.model.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class NetAccessInfo extends BaseObservable {
    private String projectName;
    private String dtuCode;
    private String elevatorName;
    private String factoryNumber;
    private String regCode;
    private String createComName;
    private String useUnit;
    private String maintComName;
    private String maintEmpName;
    private String maintEmpPhone;
    private String speed;
    private String floorMappings;
    private String brand;
    private String elevatorModel;
    private String applyPlace;
    private String salesman;
    private String salesmanTel;
    private String installAddress;
    private String rise;
    private String angle;
    private String width;
    private String length;

    private final int gateWayType;

    private String elevatorType;

    /**
     * dtuCode is the only mutable field set here; every other String stays null until its setter
     * runs.
     */
    public NetAccessInfo(String dtuCode, int gateWayType) {
        this.dtuCode = dtuCode;
        this.gateWayType = gateWayType;
    }

    @Bindable
    public int getGateWayType() {
        return gateWayType;
    }


    @Bindable
    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
        // The literal is the field id given to BaseObservable.notifyPropertyChanged, which
        // listeners use to pick the binding to refresh. Each setter here passes its own distinct
        // literal.
        notifyPropertyChanged(85);
    }



    @Bindable
    public String getDtuCode() {
        return dtuCode;
    }

    public void setDtuCode(String dtuCode) {
        this.dtuCode = dtuCode;
        notifyPropertyChanged(42);
    }

    @Bindable
    public String getElevatorName() {
        return elevatorName;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getFactoryNumber() {
        return factoryNumber;
    }

    public void setFactoryNumber(String factoryNumber) {
        this.factoryNumber = factoryNumber;
        notifyPropertyChanged(50);
    }

    @Bindable
    public String getRegCode() {
        return regCode;
    }

    public void setRegCode(String regCode) {
        this.regCode = regCode;
        notifyPropertyChanged(86);
    }

    @Bindable
    public String getCreateComName() {
        return createComName;
    }

    public void setCreateComName(String createComName) {
        this.createComName = createComName;
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getUseUnit() {
        return useUnit;
    }

    public void setUseUnit(String useUnit) {
        this.useUnit = useUnit;
        notifyPropertyChanged(100);
    }

    @Bindable
    public String getMaintComName() {
        return maintComName;
    }

    public void setMaintComName(String maintComName) {
        this.maintComName = maintComName;
        notifyPropertyChanged(69);
    }

    @Bindable
    public String getMaintEmpName() {
        return maintEmpName;
    }

    public void setMaintEmpName(String maintEmpName) {
        this.maintEmpName = maintEmpName;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getMaintEmpPhone() {
        return maintEmpPhone;
    }

    public void setMaintEmpPhone(String maintEmpPhone) {
        this.maintEmpPhone = maintEmpPhone;
        notifyPropertyChanged(73);
    }

    @Bindable
    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
        notifyPropertyChanged(95);
    }

    @Bindable
    public String getFloorMappings() {
        return floorMappings;
    }

    /**
     * Input without "+" is stored unchanged. With "+", the string is split on "/" and each "+"
     * segment is replaced by the integers lying between its two neighbours, which stay in place.
     * Worked example: "1/+/4" splits into 1, +, 4; the loop appends "1/", then 2 and 3 from the
     * range, then "4/", giving "1/2/3/4" once the final slash is cut. When the left number is not
     * below the right one, nothing is inserted, so "5/+/3" becomes "5/3". Unlike the other
     * setters, this one stores without calling notifyPropertyChanged.
     */
    public void setFloorMappings(String floorMappings) throws NumberFormatException {
        if (floorMappings.contains("+")) {
            // expand "a/+/b" into every floor strictly between a and b
            StringBuilder sb = new StringBuilder();
            // String.split drops trailing empty strings, so "1/+/3/" is handled like "1/+/3",
            // while leading or inner empty segments are kept.
            String[] floors = floorMappings.split("/");
            for (int i = 0; i < floors.length; i++) {
                String floor = floors[i];
                if ("+".equals(floor)) {
                    // A "+" at either end has no neighbour to bound the range. The message copies
                    // Integer.parseInt's wording, so this fails the same way as a non-numeric
                    // floor.
                    if (i == 0 || i + 1 >= floors.length) {
                        throw new NumberFormatException("For input string: \"" + floorMappings + "\"");
                    }
                    // Both neighbours must parse as ints. "1/+/+/4" fails because the segment
                    // after the first "+" is another "+", and "1//+/3" fails on its empty segment.
                    int begin = Integer.parseInt(floors[i - 1]);
                    int end = Integer.parseInt(floors[i + 1]);
                    // The pre-increment skips begin itself and the strict < leaves end out,
                    // because both endpoints are appended as their own segments.
                    while (++begin < end) {
                        sb.append(begin).append("/");
                    }
                } else {
                    sb.append(floor).append("/");
                }
            }
            // Every kept segment, even an empty one, adds a trailing "/", and a "+" is never
            // first, so the builder is non-empty and exactly one slash is dropped. Any exception
            // fires before this assignment, leaving the previous mapping in place.
            this.floorMappings = sb.substring(0,sb.length()-1);
        } else {
            this.floorMappings = floorMappings;
        }
    }

    @Bindable
    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getElevatorModel() {
        return elevatorModel;
    }

    public void setElevatorModel(String elevatorModel) {
        this.elevatorModel = elevatorModel;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getApplyPlace() {
        return applyPlace;
    }

    public void setApplyPlace(String applyPlace) {
        this.applyPlace = applyPlace;
        notifyPropertyChanged(4);
    }

    @Bindable
    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
        notifyPropertyChanged(89);
    }

    @Bindable
    public String getSalesmanTel() {
        return salesmanTel;
    }

    public void setSalesmanTel(String salesmanTel) {
        this.salesmanTel = salesmanTel;
        notifyPropertyChanged(90);
    }

    @Bindable
    public String getInstallAddress() {
        return installAddress;
    }

    public void setInstallAddress(String installAddress) {
        this.installAddress = installAddress;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getRise() {
        return rise;
    }

    public void setRise(String rise) {
        this.rise = rise;
        notifyPropertyChanged(87);
    }

    @Bindable
    public String getAngle() {
        return angle;
    }

    public void setAngle(String angle) {
        this.angle = angle;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
        notifyPropertyChanged(104);
    }

    @Bindable
    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
        notifyPropertyChanged(64);
    }

    public String getElevatorType() {
        return elevatorType;
    }

    public void setElevatorType(String elevatorType) {
        this.elevatorType = elevatorType;
    }
}
