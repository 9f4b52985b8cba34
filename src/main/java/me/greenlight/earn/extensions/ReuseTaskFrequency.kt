/*
 * Defines four reuse frequencies as a Parcelable enum that writes only its constant name and
 * restores the constant by looking up that name.
 */
package me.greenlight.earn.extensions

import android.os.Parcel
import android.os.Parcelable

enum class ReuseTaskFrequency : Parcelable {
    once,
    weekly,
    biweekly,
    monthly,
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ReuseTaskFrequency> {
        override fun createFromParcel(parcel: Parcel): ReuseTaskFrequency {
            // The !! throws on a null string, and valueOf throws on any name that is not a
            // constant here.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReuseTaskFrequency?> {
            return arrayOfNulls(size)
        }
    }
}
