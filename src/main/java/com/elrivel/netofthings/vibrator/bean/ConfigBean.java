/*
 * Holds the vibration thresholds: peak-to-peak ISO and low-pass limits and A95 limits, each for
 * horizontal and vertical, plus HZ. It implements Parcelable so it can pass between Android
 * components. Horizontal limits default to 15, vertical to 20 and HZ to 11. The parcel constructor
 * and writeToParcel must keep the same field order.
 */
package com.elrivel.netofthings.vibrator.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfigBean implements Parcelable {

    private double PkPk_ISO_H = 15;
    private double PkPk_ISO_V = 20;
    public double PkPk_LP_H = 15;
    public double PkPk_LP_V = 20;
    public double A95_ISO_H = 15;
    public double A95_ISO_V = 20;
    private Integer HZ = 11;


    public ConfigBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field
     * means changing both, or every later value is read from the wrong place.
     */
    protected ConfigBean(Parcel in) {
        PkPk_ISO_H = in.readDouble();
        PkPk_ISO_V = in.readDouble();
        PkPk_LP_H = in.readDouble();
        PkPk_LP_V = in.readDouble();
        A95_ISO_H = in.readDouble();
        A95_ISO_V = in.readDouble();
        // A flag byte says whether HZ was null: 0 restores null, and any other value is followed
        // by the int.
        if (in.readByte() == 0) {
            HZ = null;
        } else {
            HZ = in.readInt();
        }
    }

    public static final Creator<ConfigBean> CREATOR = new Creator<ConfigBean>() {
        @Override
        public ConfigBean createFromParcel(Parcel in) {
            return new ConfigBean(in);
        }

        @Override
        public ConfigBean[] newArray(int size) {
            return new ConfigBean[size];
        }
    };

    public double getPkPk_ISO_H() {
        return PkPk_ISO_H;
    }

    public void setPkPk_ISO_H(double pkPk_ISO_H) {
        PkPk_ISO_H = pkPk_ISO_H;
    }

    public double getPkPk_ISO_V() {
        return PkPk_ISO_V;
    }

    public void setPkPk_ISO_V(double pkPk_ISO_V) {
        PkPk_ISO_V = pkPk_ISO_V;
    }

    public double getPkPk_LP_H() {
        return PkPk_LP_H;
    }

    public void setPkPk_LP_H(double pkPk_LP_H) {
        PkPk_LP_H = pkPk_LP_H;
    }

    public double getPkPk_LP_V() {
        return PkPk_LP_V;
    }

    public void setPkPk_LP_V(double pkPk_LP_V) {
        PkPk_LP_V = pkPk_LP_V;
    }

    public double getA95_ISO_H() {
        return A95_ISO_H;
    }

    public void setA95_ISO_H(double a95_ISO_H) {
        A95_ISO_H = a95_ISO_H;
    }

    public double getA95_ISO_V() {
        return A95_ISO_V;
    }

    public void setA95_ISO_V(double a95_ISO_V) {
        A95_ISO_V = a95_ISO_V;
    }


    /**
     * A null HZ reads as 11, the same as the field default, so a parcel that carried null still
     * gives callers 11.
     */
    public Integer getHZ() {
        if (HZ == null) {
            return 11;
        }
        return HZ;
    }

    public void setHZ(Integer HZ) {
        this.HZ = HZ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(PkPk_ISO_H);
        dest.writeDouble(PkPk_ISO_V);
        dest.writeDouble(PkPk_LP_H);
        dest.writeDouble(PkPk_LP_V);
        dest.writeDouble(A95_ISO_H);
        dest.writeDouble(A95_ISO_V);
        // The nullable Integer is written as a flag byte plus the value: HZ=11 writes 1 then 11,
        // while null writes only 0.
        if (HZ == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(HZ);
        }
    }
}
