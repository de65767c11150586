/*
 * Pairs a floor label for display with a long value named millions. The constructor takes millions
 * first and the label second, the reverse of the field declaration order.
 */
package com.elrivel.netofthings.model.bean;

public class RegistorFloorBean {
    public RegistorFloorBean(long millions,String showFloor){
        this.millions = millions;
        this.showFloor = showFloor;
    }
    private String showFloor ;
    private long millions;

    public long getMillions() {
        return millions;
    }

    public void setMillions(long millions) {
        this.millions = millions;
    }

    public String getShowFloor() {
        return showFloor;
    }

    public void setShowFloor(String showFloor) {
        this.showFloor = showFloor;
    }
}
