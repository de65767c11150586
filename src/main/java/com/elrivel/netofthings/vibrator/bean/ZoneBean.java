/*
 * Holds eight int sample indices and implements Parcelable so the set can be passed between
 * Android components. writeToParcel writes X1, X2, X3, X4, X11, X12, X41 and X42, and the Parcel
 * constructor reads them back in that same order. The two sequences must stay aligned, because a
 * Parcel carries no field names and a mismatch would silently shift values into the wrong fields.
 * ResultBean reads X1 to X4 as the bounds of the ranges it averages.
 */
package com.elrivel.netofthings.vibrator.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ZoneBean implements Parcelable{
    private int X1;
    private int X2;
    private int X3;
    private int X4;
    private int X11;
    private int X12;
    private int X41;
    private int X42;

    /**
     * The sole constructor, used by CREATOR. Any added field must be read here at the same
     * position it takes in writeToParcel's sequence.
     */
    protected ZoneBean(Parcel in) {
        X1 = in.readInt();
        X2 = in.readInt();
        X3 = in.readInt();
        X4 = in.readInt();
        X11 = in.readInt();
        X12 = in.readInt();
        X41 = in.readInt();
        X42 = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild instances, so it must stay public static
     * final and be named CREATOR.
     */
    public static final Creator<ZoneBean> CREATOR = new Creator<ZoneBean>() {
        @Override
        public ZoneBean createFromParcel(Parcel in) {
            return new ZoneBean(in);
        }

        @Override
        public ZoneBean[] newArray(int size) {
            return new ZoneBean[size];
        }
    };

    public int getX1() {
        return X1;
    }

    public void setX1(int x1) {
        X1 = x1;
    }

    public int getX2() {
        return X2;
    }

    public void setX2(int x2) {
        X2 = x2;
    }

    public int getX3() {
        return X3;
    }

    public void setX3(int x3) {
        X3 = x3;
    }

    public int getX4() {
        return X4;
    }

    public void setX4(int x4) {
        X4 = x4;
    }

    public int getX11() {
        return X11;
    }

    public void setX11(int x11) {
        X11 = x11;
    }

    public int getX12() {
        return X12;
    }

    public void setX12(int x12) {
        X12 = x12;
    }

    public int getX41() {
        return X41;
    }

    public void setX41(int x41) {
        X41 = x41;
    }

    public int getX42() {
        return X42;
    }

    public void setX42(int x42) {
        X42 = x42;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(X1);
        dest.writeInt(X2);
        dest.writeInt(X3);
        dest.writeInt(X4);
        dest.writeInt(X11);
        dest.writeInt(X12);
        dest.writeInt(X41);
        dest.writeInt(X42);
    }
}
