/*
 * Defines the seven weekdays as a Parcelable enum, each carrying a short label and a Monday-first
 * position. Parceling stores only the constant name, not value or index.
 */
package me.greenlight.earn.extensions

import android.os.Parcel
import android.os.Parcelable

/**
 * index runs from 0 for Mon to 6 for Sun, so Sun is 6, not 0.
 */
enum class ShortTaskDayOfWeek(val value: String, val index: Int) : Parcelable {
    Mon(value = "Mon", index = 0),
    Tue(value = "Tue", index = 1),
    Wed(value = "Wed", index = 2),
    Thu(value = "Thu", index = 3),
    Fri(value = "Fri", index = 4),
    Sat(value = "Sat", index = 5),
    Sun(value = "Sun", index = 6),
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ShortTaskDayOfWeek> {
        override fun createFromParcel(parcel: Parcel): ShortTaskDayOfWeek {
            // Restores by name, so renaming a constant changes what valueOf accepts; unknown or
            // null names throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ShortTaskDayOfWeek?> {
            return arrayOfNulls(size)
        }
    }
}
