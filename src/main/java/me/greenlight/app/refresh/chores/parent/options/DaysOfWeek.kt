package me.greenlight.app.refresh.chores.parent.options

import android.os.Parcel
import android.os.Parcelable

/**
 * The days of the week a weekly chore is assigned on; the schedule screen toggles them.
 */
data class DaysOfWeek(
    var monday: Boolean = false,
    var tuesday: Boolean = false,
    var wednesday: Boolean = false,
    var thursday: Boolean = false,
    var friday: Boolean = false,
    var saturday: Boolean = false,
    var sunday: Boolean = false,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(monday, tuesday, wednesday, thursday, friday, saturday, sunday).forEach {
            parcel.writeByte(if (it) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DaysOfWeek> {
        override fun createFromParcel(parcel: Parcel): DaysOfWeek = DaysOfWeek(parcel)

        override fun newArray(size: Int): Array<DaysOfWeek?> = arrayOfNulls(size)
    }
}
