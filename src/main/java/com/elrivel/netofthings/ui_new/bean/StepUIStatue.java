/*
 * Observable state for a step screen holding elevator status, floor, direction, speed, door state,
 * load and connection flags. Each setter stores its value and then calls notifyPropertyChanged
 * with its own id, so only views bound to that property refresh. Speed is held as text:
 * setSpeedSimulate formats a double and passes it through setSpeed, and getSpeed adds the unit.
 */
package com.elrivel.netofthings.ui_new.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.text.DecimalFormat;

public class StepUIStatue extends BaseObservable {

    private String statue;
    private String floor;
    private String direct;
    /**
     * Gives "0.0m/s" from getSpeed before any update arrives.
     */
    private String speed = "0.0";
    private String doorStatue;
    private String load;
    private double speedSimulate;
    private boolean connected;
    private boolean connecting;
    private boolean error;

    @Bindable
    public String getStatue() {
        return statue;
    }

    public void setStatue(String statue) {
        this.statue = statue;
        notifyPropertyChanged(97);
    }

    @Bindable
    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
        notifyPropertyChanged(56);
    }

    @Bindable
    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getSpeed() {
        // For example, setSpeedSimulate(1.25) stores "1.250", so this returns "1.250m/s".
        return speed + "m/s";
    }

    public void setSpeed(String speed) {
        this.speed = speed;
        notifyPropertyChanged(95);
    }

    @Bindable
    public String getDoorStatue() {
        return doorStatue;
    }

    public void setDoorStatue(String doorStatue) {
        this.doorStatue = doorStatue;
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getLoad() {
        return load;
    }

    public void setLoad(String load) {
        this.load = load;
        notifyPropertyChanged(65);
    }

    /**
     * Not bindable; views see this value only through speed.
     */
    public double getSpeedSimulate() {
        return speedSimulate;
    }

    public void setSpeedSimulate(double speedSimulate) {
        this.speedSimulate = speedSimulate;
        // Always three decimals in the default locale's format, e.g. 0.5 gives "0.500".
        setSpeed(new DecimalFormat("0.000").format(this.speedSimulate));
    }

    @Bindable
    public boolean isConnected() {
        return connected;
    }

    /**
     * connected and connecting are separate flags, and neither setter changes the other.
     */
    public void setConnected(boolean connected) {
        this.connected = connected;
        notifyPropertyChanged(28);
    }

    @Bindable
    public boolean isConnecting() {
        return connecting;
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
        notifyPropertyChanged(29);
    }

    @Bindable
    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
        notifyPropertyChanged(49);
    }
}
