package com.jaltatia.vmsopensdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the VMS open SDK's device bean (absent from the tree): a device on the VMS server,
 * its parent (NVR) and name, handed between screens as a Parcelable.
 */
public class VMSSDKDevice implements Parcelable {
    private String id;
    private String parentId;
    private String name;
    private int previewCapability;

    public VMSSDKDevice(String id, String parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
    }

    protected VMSSDKDevice(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        name = in.readString();
        previewCapability = in.readInt();
    }

    public String getID() {
        return id;
    }

    public String getParentID() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public void setPreviewCapability(int previewCapability) {
        this.previewCapability = previewCapability;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(name);
        dest.writeInt(previewCapability);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VMSSDKDevice> CREATOR = new Creator<VMSSDKDevice>() {
        @Override
        public VMSSDKDevice createFromParcel(Parcel in) {
            return new VMSSDKDevice(in);
        }

        @Override
        public VMSSDKDevice[] newArray(int size) {
            return new VMSSDKDevice[size];
        }
    };
}
