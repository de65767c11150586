/*
 * Adds to ElevatorBean a CustomerID, the doubles Limit_Speed, Limit_Acc and Limit_Jerk, and an int
 * position, each behind a plain getter and setter.
 */
package com.elrivel.netofthings.vibrator.bean;

public class ElevatorInfo extends ElevatorBean {


    private int CustomerID;
    private double Limit_Speed;
    private double Limit_Acc;
    private double Limit_Jerk;

    /**
     * Unlike the capitalised fields, position is lowercase. Like them it reads 0 until set, so an
     * unset limit cannot be told apart from a zero one.
     */
    private int position;

    public int getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(int customerID) {
        CustomerID = customerID;
    }

    public double getLimit_Speed() {
        return Limit_Speed;
    }

    public void setLimit_Speed(double limit_Speed) {
        Limit_Speed = limit_Speed;
    }

    public double getLimit_Acc() {
        return Limit_Acc;
    }

    public void setLimit_Acc(double limit_Acc) {
        Limit_Acc = limit_Acc;
    }

    public double getLimit_Jerk() {
        return Limit_Jerk;
    }

    public void setLimit_Jerk(double limit_Jerk) {
        Limit_Jerk = limit_Jerk;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
