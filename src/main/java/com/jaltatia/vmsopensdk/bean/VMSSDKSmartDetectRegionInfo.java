/*
 * Describes one smart-detection region both as an axis-aligned rectangle (x, y, width, height) and
 * as four explicit corners, plus sensitivity, threshold, percentage, pan/tilt/zoom strings and
 * people-enhance and vehicle flags. Each constructor fills one form from the other: the rectangle
 * constructor computes all four corners, and the corner constructor derives the rectangle from
 * three of them. No setter touches geometry, so both forms stay as they were built. Instances
 * cross process boundaries as Parcelables, with writeToParcel and the Parcel constructor sharing
 * one field order.
 */
package com.jaltatia.vmsopensdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VMSSDKSmartDetectRegionInfo implements Parcelable{
    /**
     * Rectangle form: top-left origin plus size, as returned by getXCoor, getYCoor, getWidth and
     * getHeight.
     */
    private int mXCoor = 0;
    private int mYCoor = 0;
    private int mWidth = 0;
    private int mHeight = 0;

    /**
     * Corner form, going left-top, right-top, right-bottom, left-bottom; both forms are stored and
     * parceled separately, so a parceled copy keeps whatever each held even if they disagree.
     */
    private int mLeftTopX = 0;
    private int mLeftTopY = 0;
    private int mRightTopX = 0;
    private int mRightTopY = 0;
    private int mRightBottomX = 0;
    private int mRightBottomY = 0;
    private int mLeftBottomX = 0;
    private int mLeftBottomY = 0;
    private boolean mPeopleEnhanceEnabled = false;
    /**
     * Starts at 1, not 0; the rectangle constructor leaves this and the threshold, percentage,
     * position and vehicle defaults untouched.
     */
    private int mSensitivity = 1;


    private int mThreshold = 0;       //阈值
    private int mPercentage = 0;      //比例
    private String mPositionPan = "0.0";    //云台位置 Pan
    private String mPositionTilt = "0.0";   //云台位置 Tilt
    private String mPositionZoom = "0.0";   //云台位置 Zoom
    private boolean mVehicleEnabled = false;

    public VMSSDKSmartDetectRegionInfo(int mXCoor, int mYCoor, int mWidth, int mHeight, boolean mPeopleEnhanceEnabled) {
        this.mXCoor = mXCoor;
        this.mYCoor = mYCoor;
        this.mWidth = mWidth;
        this.mHeight = mHeight;

        // Bottom corners get y plus height and right corners x plus width: x 10, y 20, width 30,
        // height 40 give left-top (10,20), right-top (40,20), right-bottom (40,60), left-bottom
        // (10,60).
        mLeftTopX = mXCoor;
        mLeftTopY = mYCoor;
        mRightTopX = mXCoor + mWidth;
        mRightTopY = mYCoor;
        mRightBottomX = mXCoor + mWidth;
        mRightBottomY = mYCoor + mHeight;
        mLeftBottomX = mXCoor;
        mLeftBottomY = mYCoor + mHeight;
        this.mPeopleEnhanceEnabled = mPeopleEnhanceEnabled;
    }

    public VMSSDKSmartDetectRegionInfo(int mLeftTopX, int mLeftTopY, int mRightTopX, int mRightTopY, int mRightBottomX,
                                       int mRightBottomY, int mLeftBottomX, int mLeftBottomY, int mSensitivity,
                                       int mThreshold, int mPercentage, String mPositionPan, String mPositionTilt,
                                       String mPositionZoom, boolean mPeopleEnhanceEnabled,boolean mVehicleEnabled) {
        this.mLeftTopX = mLeftTopX;
        this.mLeftTopY = mLeftTopY;
        this.mRightTopX = mRightTopX;
        this.mRightTopY = mRightTopY;
        this.mRightBottomX = mRightBottomX;
        this.mRightBottomY = mRightBottomY;
        this.mLeftBottomX = mLeftBottomX;
        this.mLeftBottomY = mLeftBottomY;
        this.mPeopleEnhanceEnabled = mPeopleEnhanceEnabled;

        // Only left-top, right-top x and left-bottom y feed the rectangle; right-bottom and
        // right-top y are stored but ignored here. Corners (10,20), (40,20), (40,60), (10,60)
        // yield x 10, y 20, width 30, height 40. There is no Math.abs, so a right-top x left of
        // the left-top x gives a negative width.
        mXCoor = mLeftTopX;
        mYCoor = mLeftTopY;
        mWidth = mRightTopX - mLeftTopX;
        mHeight = mLeftBottomY - mLeftTopY;
        this.mSensitivity = mSensitivity;
        this.mThreshold = mThreshold;
        this.mPercentage = mPercentage;
        this.mPositionPan = mPositionPan;
        this.mPositionTilt = mPositionTilt;
        this.mPositionZoom = mPositionZoom;
        this.mVehicleEnabled = mVehicleEnabled;
    }

    /**
     * Reads in the same order writeToParcel writes: x, y, width, height, the people-enhance
     * flag as one byte, then the corners and remaining settings. Changing either side alone shifts
     * every later value.
     */
    public VMSSDKSmartDetectRegionInfo(Parcel in) {
        mXCoor = in.readInt();
        mYCoor = in.readInt();
        mWidth = in.readInt();
        mHeight = in.readInt();
        mPeopleEnhanceEnabled = in.readByte() != 0;
        mLeftTopX = in.readInt();
        mLeftTopY = in.readInt();
        mRightTopX = in.readInt();
        mRightTopY = in.readInt();
        mRightBottomX = in.readInt();
        mRightBottomY = in.readInt();
        mLeftBottomX = in.readInt();
        mLeftBottomY = in.readInt();
        mSensitivity = in.readInt();
        mThreshold = in.readInt();
        mPercentage = in.readInt();
        mPositionPan = in.readString();
        mPositionTilt = in.readString();
        mPositionZoom = in.readString();
        mVehicleEnabled = in.readByte() != 0;
    }

    /**
     * Android's required CREATOR entry point, delegating to the Parcel constructor and allocating
     * typed arrays.
     */
    public static final Creator<VMSSDKSmartDetectRegionInfo> CREATOR = new Creator<VMSSDKSmartDetectRegionInfo>() {
        @Override
        public VMSSDKSmartDetectRegionInfo createFromParcel(Parcel in) {
            return new VMSSDKSmartDetectRegionInfo(in);
        }

        @Override
        public VMSSDKSmartDetectRegionInfo[] newArray(int size) {
            return new VMSSDKSmartDetectRegionInfo[size];
        }
    };

    public int getXCoor() {
        return mXCoor;
    }

    public int getYCoor() {
        return mYCoor;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    /**
     * Returns the same field as ismPeopleEnhanceEnabled.
     */
    public boolean isPeopleEnhanceEnabled() {
        return mPeopleEnhanceEnabled;
    }

    public int getmLeftBottomX() {
        return mLeftBottomX;
    }

    public int getmLeftBottomY() {
        return mLeftBottomY;
    }

    public int getmLeftTopX() {
        return mLeftTopX;
    }

    public int getmRightBottomX() {
        return mRightBottomX;
    }

    public int getmLeftTopY() {
        return mLeftTopY;
    }

    public int getmRightBottomY() {
        return mRightBottomY;
    }

    public int getmRightTopX() {
        return mRightTopX;
    }

    public int getmRightTopY() {
        return mRightTopY;
    }

    public String getmPositionZoom() {
        return mPositionZoom;
    }

    public String getmPositionTilt() {
        return mPositionTilt;
    }

    public String getmPositionPan() {
        return mPositionPan;
    }

    public int getmSensitivity() {
        return mSensitivity;
    }

    public int getmPercentage() {
        return mPercentage;
    }

    public int getmThreshold() {
        return mThreshold;
    }

    public boolean ismVehicleEnabled() {
        return mVehicleEnabled;
    }

    public boolean ismPeopleEnhanceEnabled() {
        return mPeopleEnhanceEnabled;
    }

    /**
     * Setters change settings only; none of them updates the corners or the rectangle.
     */
    public void setmSensitivity(int mSensitivity) {
        this.mSensitivity = mSensitivity;
    }

    public void setmVehicleEnabled(boolean mVehicleEnabled) {
        this.mVehicleEnabled = mVehicleEnabled;
    }

    public void setmPeopleEnhanceEnabled(boolean mPeopleEnhanceEnabled) {
        this.mPeopleEnhanceEnabled = mPeopleEnhanceEnabled;
    }

    public void setmPositionZoom(String mPositionZoom) {
        this.mPositionZoom = mPositionZoom;
    }

    public void setmPositionTilt(String mPositionTilt) {
        this.mPositionTilt = mPositionTilt;
    }

    public void setmPositionPan(String mPositionPan) {
        this.mPositionPan = mPositionPan;
    }

    public void setmPercentage(int mPercentage) {
        this.mPercentage = mPercentage;
    }

    public void setmThreshold(int mThreshold) {
        this.mThreshold = mThreshold;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings go in the order the Parcel constructor expects; each flag is one byte,
        // 1 for true and 0 for false, and any non-zero byte reads back as true.
        dest.writeInt(mXCoor);
        dest.writeInt(mYCoor);
        dest.writeInt(mWidth);
        dest.writeInt(mHeight);
        dest.writeByte((byte) (mPeopleEnhanceEnabled ? 1 : 0));
        dest.writeInt(mLeftTopX);
        dest.writeInt(mLeftTopY);
        dest.writeInt(mRightTopX);
        dest.writeInt(mRightTopY);
        dest.writeInt(mRightBottomX);
        dest.writeInt(mRightBottomY);
        dest.writeInt(mLeftBottomX);
        dest.writeInt(mLeftBottomY);
        dest.writeInt(mSensitivity);
        dest.writeInt(mThreshold);
        dest.writeInt(mPercentage);
        dest.writeString(mPositionPan);
        dest.writeString(mPositionTilt);
        dest.writeString(mPositionZoom);
        dest.writeByte((byte) (mVehicleEnabled ? 1 : 0));
    }
}
