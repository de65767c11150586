/*
 * Holds one line-crossing rule: a segment from point 1 to point 2, its bounding width and height,
 * a sensitivity and direction value, three pan/tilt/zoom strings, and people and vehicle flags.
 * Width and height are never set directly; the main constructor and the four coordinate setters
 * recompute them from the stored points. The class is Parcelable: writeToParcel and the Parcel
 * constructor move all fourteen fields in one fixed order, and CREATOR links the two for Android's
 * unparceling.
 */
package com.jaltatia.vmsopensdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VMSSDKLineCrossingRegionInfo implements Parcelable{
    private int mId = 0;
    private int mPt1_x = 0;
    private int mPt1_y = 0;
    private int mPt2_x = 0;
    private int mPt2_y = 0;
    /**
     * Width and height of the box spanned by the two points, taken with Math.abs so the point
     * order does not matter; points (10,40) and (4,100) give width 6 and height 60.
     */
    private int mWidth = 0;
    private int mHeight = 0;
    private int mSensity = 1;
    private int mDirection = 0;
    /**
     * Pan, tilt and zoom are kept as strings, never parsed here, and default to "0.0".
     */
    private String mPositionPan = "0.0";
    private String mPositionTilt = "0.0";
    private String mPositionZoom = "0.0";
    private boolean mPeopleEnabled = false;
    private boolean mVehicleEnabled = false;

    public VMSSDKLineCrossingRegionInfo(int mId, int mPt1_x, int mPt1_y, int mPt2_x, int mPt2_y, int mSensity,
                                        int mDirection, String mPositionPan, String mPositionTilt,String mPositionZoom,
                                        boolean mPeopleEnabled,boolean mVehicleEnabled) {
        this.mId = mId;
        this.mPt1_x = mPt1_x;
        this.mPt1_y = mPt1_y;
        this.mPt2_x = mPt2_x;
        this.mPt2_y = mPt2_y;
        // Derived from the points rather than passed in, so callers cannot supply a width or
        // height that disagrees with the coordinates.
        this.mWidth = Math.abs(mPt2_x - mPt1_x);
        this.mHeight = Math.abs(mPt2_y - mPt1_y);
        this.mSensity = mSensity;
        this.mDirection = mDirection;
        this.mPositionPan = mPositionPan;
        this.mPositionTilt = mPositionTilt;
        this.mPositionZoom = mPositionZoom;
        this.mPeopleEnabled = mPeopleEnabled;
        this.mVehicleEnabled = mVehicleEnabled;
    }

    public int getmDirection() {
        return mDirection;
    }

    public int getmSensity() {
        return mSensity;
    }

    public int getmId() {
        return mId;
    }

    public int getmPt1_x() {
        return mPt1_x;
    }

    public int getmPt1_y() {
        return mPt1_y;
    }

    public int getmPt2_x() {
        return mPt2_x;
    }

    public int getmPt2_y() {
        return mPt2_y;
    }

    public String getmPositionPan() {
        return mPositionPan;
    }

    public String getmPositionTilt() {
        return mPositionTilt;
    }

    public String getmPositionZoom() {
        return mPositionZoom;
    }

    public int getmHeight() {
        return mHeight;
    }

    public int getmWidth() {
        return mWidth;
    }

    /**
     * Each coordinate setter recomputes only the dimension it affects: x setters refresh width and
     * y setters refresh height, using the other point's current value. Moving pt1 x from 10 to 20
     * with pt2 x at 4 turns width from 6 into 16.
     */
    public void setmPt1_x(int mPt1_x) {
        this.mPt1_x = mPt1_x;
        this.mWidth = Math.abs(this.mPt2_x - this.mPt1_x);
    }

    public void setmPt1_y(int mPt1_y) {
        this.mPt1_y = mPt1_y;
        this.mHeight = Math.abs(this.mPt2_y - this.mPt1_y);
    }

    public void setmPt2_x(int mPt2_x) {
        this.mPt2_x = mPt2_x;
        this.mWidth = Math.abs(this.mPt2_x - this.mPt1_x);
    }

    public void setmPt2_y(int mPt2_y) {
        this.mPt2_y = mPt2_y;
        this.mHeight = Math.abs(this.mPt2_y - this.mPt1_y);
    }

    public void setmPeopleEnabled(boolean mPeopleEnabled) {
        this.mPeopleEnabled = mPeopleEnabled;
    }

    public void setmVehicleEnabled(boolean mVehicleEnabled) {
        this.mVehicleEnabled = mVehicleEnabled;
    }

    public void setmPositionPan(String mPositionPan) {
        this.mPositionPan = mPositionPan;
    }

    public void setmPositionTilt(String mPositionTilt) {
        this.mPositionTilt = mPositionTilt;
    }

    public void setmPositionZoom(String mPositionZoom) {
        this.mPositionZoom = mPositionZoom;
    }

    public void setmSensity(int mSensity) {
        this.mSensity = mSensity;
    }

    public void setmDirection(int mDirection) {
        this.mDirection = mDirection;
    }

    public boolean ismPeopleEnabled() {
        return mPeopleEnabled;
    }

    public boolean ismVehicleEnabled() {
        return mVehicleEnabled;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; width and height come from the
     * parcel rather than being recomputed, and each flag byte counts as true when non-zero.
     */
    public VMSSDKLineCrossingRegionInfo(Parcel in) {
        mId = in.readInt();
        mPt1_x = in.readInt();
        mPt1_y = in.readInt();
        mPt2_x = in.readInt();
        mPt2_y = in.readInt();
        mWidth = in.readInt();
        mHeight = in.readInt();
        mSensity = in.readInt();
        mDirection = in.readInt();
        mPositionPan = in.readString();
        mPositionTilt = in.readString();
        mPositionZoom = in.readString();
        mPeopleEnabled = in.readByte() != 0;
        mVehicleEnabled = in.readByte() != 0;
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances from a
     * Parcel and to size typed arrays.
     */
    public static final Creator<VMSSDKLineCrossingRegionInfo> CREATOR = new Creator<VMSSDKLineCrossingRegionInfo>() {
        @Override
        public VMSSDKLineCrossingRegionInfo createFromParcel(Parcel in) {
            return new VMSSDKLineCrossingRegionInfo(in);
        }

        @Override
        public VMSSDKLineCrossingRegionInfo[] newArray(int size) {
            return new VMSSDKLineCrossingRegionInfo[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor needing special marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format shared with the Parcel constructor: nine ints, three
        // strings, then two flag bytes as 1 or 0; changing one side alone misreads every later
        // field.
        dest.writeInt(mId);
        dest.writeInt(mPt1_x);
        dest.writeInt(mPt1_y);
        dest.writeInt(mPt2_x);
        dest.writeInt(mPt2_y);
        dest.writeInt(mWidth);
        dest.writeInt(mHeight);
        dest.writeInt(mSensity);
        dest.writeInt(mDirection);
        dest.writeString(mPositionPan);
        dest.writeString(mPositionTilt);
        dest.writeString(mPositionZoom);
        dest.writeByte((byte) (mPeopleEnabled ? 1 : 0));
        dest.writeByte((byte) (mVehicleEnabled ? 1 : 0));
    }
}
