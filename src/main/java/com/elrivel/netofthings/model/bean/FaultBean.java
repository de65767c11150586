/*
 * Holds a fault's id and six text fields and can travel in an Intent or Bundle as a Parcelable.
 * writeToParcel writes the fields in a fixed order: the int id, then the six strings. The Parcel
 * constructor reads them back in that same order, and CREATOR is the hook Android uses to rebuild
 * instances.
 */
package com.elrivel.netofthings.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A fault cause to choose for a work order; passed between screens as a Parcelable. */
public class FaultBean implements Parcelable {
    private int id;
    private String no;
    private String faultCode;
    private String faultDesc;
    private String faultType;
    private String floor;
    private String time;

    /**
     * Lets callers build an empty bean and fill it through setters.
     */
    public FaultBean() {
    }

    /**
     * Reads must mirror writeToParcel exactly: id as an int, then no, faultCode, faultDesc,
     * faultType, floor, time as strings. A new field has to be added at the same position in both
     * methods.
     */
    protected FaultBean(Parcel in) {
        id = in.readInt();
        no = in.readString();
        faultCode = in.readString();
        faultDesc = in.readString();
        faultType = in.readString();
        floor = in.readString();
        time = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild FaultBean objects from a Parcel.
     */
    public static final Creator<FaultBean> CREATOR = new Creator<FaultBean>() {
        @Override
        public FaultBean createFromParcel(Parcel in) {
            return new FaultBean(in);
        }

        @Override
        public FaultBean[] newArray(int size) {
            // Returns an array of the given size with every element null.
            return new FaultBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings round-trip as null through writeString and readString.
        dest.writeInt(id);
        dest.writeString(no);
        dest.writeString(faultCode);
        dest.writeString(faultDesc);
        dest.writeString(faultType);
        dest.writeString(floor);
        dest.writeString(time);
    }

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

    public String getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
