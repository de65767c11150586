/*
 * Groups score items under one integer type, with an expand flag for the list UI, and parcels the
 * type together with its items.
 */
package com.elrivel.sampling.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VolksScoreCategory implements Parcelable {
    private int type;

    /**
     * isExpand is not parcelled, so a category rebuilt from a Parcel starts collapsed (false).
     */
    private boolean isExpand;

    private List<VolksScoreItem> safeCheckSettingList;

    /**
     * The item list is stored by reference, not copied.
     */
    public VolksScoreCategory(int type, List<VolksScoreItem> safeCheckSettingList) {
        this.type = type;
        this.safeCheckSettingList = safeCheckSettingList;
    }

    /**
     * Reads type and then the item list, in the order writeToParcel writes them. The item CREATOR
     * rebuilds each element, and a null list comes back as null.
     */
    protected VolksScoreCategory(Parcel in) {
        type = in.readInt();
        safeCheckSettingList = in.createTypedArrayList(VolksScoreItem.CREATOR);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<VolksScoreItem> getSafeCheckSettingList() {
        return safeCheckSettingList;
    }

    public void setSafeCheckSettingList(List<VolksScoreItem> safeCheckSettingList) {
        this.safeCheckSettingList = safeCheckSettingList;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeTypedList(safeCheckSettingList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VolksScoreCategory> CREATOR = new Creator<VolksScoreCategory>() {
        @Override
        public VolksScoreCategory createFromParcel(Parcel in) {
            return new VolksScoreCategory(in);
        }

        @Override
        public VolksScoreCategory[] newArray(int size) {
            return new VolksScoreCategory[size];
        }
    };
}
