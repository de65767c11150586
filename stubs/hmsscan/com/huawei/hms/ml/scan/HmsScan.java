// Stand-in for HMS ScanKit's HmsScan: a scan result (the decoded text) and the code type constants.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScan implements Parcelable {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 1;
    public static final int CODE128_SCAN_TYPE = 1 << 2;
    public static final int CODE39_SCAN_TYPE = 1 << 3;

    /**
     * Only the decoded text is kept and parcelled, while ScanKit's HmsScan also reports the code's
     * type and more.
     */
    public String originalValue;

    public HmsScan(String originalValue) { this.originalValue = originalValue; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(originalValue); }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override public HmsScan createFromParcel(Parcel in) { return new HmsScan(in.readString()); }
        @Override public HmsScan[] newArray(int size) { return new HmsScan[size]; }
    };
}
