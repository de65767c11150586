/*
 * Holds one set of lift run parameters, seven Double and thirteen Int fields, and carries them
 * between Android components as a Parcelable. writeToParcel writes every field in a fixed order,
 * and the Parcel constructor reads them back in that same order. CREATOR is the factory the
 * framework calls to rebuild instances.
 */
package com.elrivel.netofthings.eocd_new.bean

import android.os.Parcel
import android.os.Parcelable

class LiftRunParam():Parcelable {
    var vmax = 0.0;
    var v95 = 0.0;
    var amax = 0.0;
    var amax_1 = 0.0;
    var A95 = 0.0;
    var A95_1 = 0.0;
    var jmax = 0.0;
    var P5_1 = 0;
    var P95_1 = 0;
    var P5_2 = 0;
    var P95_2 = 0;
    var X1 = 0;
    var X2 = 0
    var X3 = 0;
    var X4 = 0;
    /**
     * frequency is the only field with a non-zero default, so a freshly built instance reports 120
     * here and 0 everywhere else.
     */
    var frequency = 120;
    var point1 = 0;
    var point2 = 0;
    var point3 = 0;
    var point4 = 0
    /**
     * The reads must match writeToParcel in both order and type, so any field added or moved on
     * one side only shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        vmax = parcel.readDouble()
        v95 = parcel.readDouble()
        amax = parcel.readDouble()
        amax_1 = parcel.readDouble()
        A95 = parcel.readDouble()
        A95_1 = parcel.readDouble()
        jmax = parcel.readDouble()
        P5_1 = parcel.readInt();
        P95_1 = parcel.readInt()
        P5_2 = parcel.readInt()
        P95_2 = parcel.readInt()
        X1 = parcel.readInt();
        X2 = parcel.readInt()
        X3 = parcel.readInt()
        X4 = parcel.readInt()
        frequency = parcel.readInt()
        point1 = parcel.readInt()
        point2 = parcel.readInt()
        point3 = parcel.readInt()
        point4 = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(vmax);
        parcel.writeDouble(v95)
        parcel.writeDouble(amax)
        parcel.writeDouble(amax_1)
        parcel.writeDouble(A95)
        parcel.writeDouble(A95_1)
        parcel.writeDouble(jmax)
        parcel.writeInt(P5_1);
        parcel.writeInt(P95_1)
        parcel.writeInt(P5_2)
        parcel.writeInt(P95_2)
        parcel.writeInt(X1);
        parcel.writeInt(X2)
        parcel.writeInt(X3)
        parcel.writeInt(X4)
        parcel.writeInt(frequency)
        parcel.writeInt(point1)
        parcel.writeInt(point2)
        parcel.writeInt(point3)
        parcel.writeInt(point4)
    }

    override fun describeContents(): Int {
        return 0;
    }
    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<LiftRunParam> {
        override fun createFromParcel(parcel: Parcel): LiftRunParam {
            return LiftRunParam(parcel)
        }

        override fun newArray(size: Int): Array<LiftRunParam?> {
            // The framework fills this null-initialised array itself.
            return arrayOfNulls(size)
        }
    }

}
