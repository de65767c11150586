/*
 * Observable fault record for data binding, where each bindable getter returns a localized label
 * followed by the raw value. Each label is read from the application's string resources on every
 * call, so a getter needs the application instance to exist. Each setter for a bindable property
 * stores the value and then fires a property-change notice, and bound views refresh by calling the
 * getter again. Id, elevator id and vibration id are plain accessors that neither notify nor add a
 * prefix.
 */
package com.elrivel.netofthings.model.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.view.activity.MyApplication;

/**
 * Extends the data-binding observable base class so that the notifyPropertyChanged calls in the
 * setters reach every registered listener.
 */
public class EocdFault extends BaseObservable {
    private int id;
    private int elevatorId;
    private String faultCode;
    private String faultDesc;
    private String faultTime;
    private String vmax;
    private String amax;
    private String jmax;
    private String startFloor;
    private String endFloor;
    private String runDistance;
    /**
     * Boxed Integer, so it can be null when no vibration record is linked, unlike the primitive
     * ids above.
     */
    private Integer vibrationId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(int elevatorId) {
        this.elevatorId = elevatorId;
    }

    @Bindable
    public String getFaultCode() {
        // The label is looked up again on each read, so a change of app locale shows up on the
        // next refresh.
        String prStr = MyApplication.getInstance().getString(R.string.trouble_code);
        // A null code is replaced with an empty string and written back into the field, so after
        // the first read the field is never null. With label P and a code of null, the getter
        // returns just P.
        if (faultCode == null) {
            faultCode = "";
        }
        return prStr + faultCode;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
        // The argument is the data-binding field id for this property. It must match the id
        // generated for the bindable getter, or bound views will not refresh when the code
        // changes.
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getFaultDesc() {
        String prStr = MyApplication.getInstance().getString(R.string.trouble_desc);
        if (faultDesc == null) {
            faultDesc = "";
        }
        return prStr + faultDesc;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
        notifyPropertyChanged(52);
    }

    @Bindable
    public String getStartFloor() {
        String prStr = MyApplication.getInstance().getString(R.string.start_floor);
        if (startFloor == null) {
            startFloor = "";
        }
        return prStr + startFloor;
    }

    public void setStartFloor(String startFloor) {
        this.startFloor = startFloor;
        notifyPropertyChanged(96);
    }

    @Bindable
    public String getEndFloor() {
        String prStr = MyApplication.getInstance().getString(R.string.end_floor);
        if (endFloor == null) {
            endFloor = "";
        }
        return prStr + endFloor;
    }

    public void setEndFloor(String endFloor) {
        this.endFloor = endFloor;
        notifyPropertyChanged(48);
    }

    @Bindable
    public String getFaultTime() {
        String prStr = MyApplication.getInstance().getString(R.string.trouble_time);
        if (faultTime == null) {
            faultTime = "";
        }
        return prStr + faultTime;
    }

    public void setFaultTime(String faultTime) {
        this.faultTime = faultTime;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getRunDistance() {
        String prStr = MyApplication.getInstance().getString(R.string.Distance);
        // Unlike the fault and floor getters, a null distance is not written back. The method
        // returns the label alone and leaves the field null.
        if (runDistance != null)
            return prStr + runDistance;
        else
            return prStr;
    }

    public void setRunDistance(String runDistance) {
        this.runDistance = runDistance;
        notifyPropertyChanged(88);
    }

    @Bindable
    public String getVmax() {
        String prStr = MyApplication.getInstance().getString(R.string.maxs1);
        // Same null handling as the distance getter: with a label L and a null value, the result
        // is just L, and the field is left untouched.
        if (vmax != null)
            return prStr + vmax;
        else
            return prStr;
    }

    public void setVmax(String vmax) {
        this.vmax = vmax;
        notifyPropertyChanged(102);
    }

    @Bindable
    public String getAmax() {
        String prStr = MyApplication.getInstance().getString(R.string.maxs2);
        if (amax != null)
            return prStr + amax;
        else
            return prStr;
    }

    public void setAmax(String amax) {
        this.amax = amax;
        notifyPropertyChanged(2);
    }

    @Bindable
    public String getJmax() {
        String prStr = MyApplication.getInstance().getString(R.string.maxs3);
        if (jmax != null)
            return prStr + jmax;
        else
            return prStr;
    }

    public void setJmax(String jmax) {
        this.jmax = jmax;
        notifyPropertyChanged(63);
    }

    /**
     * Not bindable, so changing the vibration id never triggers a view refresh.
     */
    public Integer getVibrationId() {
        return vibrationId;
    }

    public void setVibrationId(Integer vibrationId) {
        this.vibrationId = vibrationId;
    }
}
