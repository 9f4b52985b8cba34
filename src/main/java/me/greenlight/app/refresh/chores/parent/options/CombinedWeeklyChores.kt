/*
 * Carries one weekly chore as a Parcelable: a child id, chore ids, days and description. The
 * constructor taking a Parcel reads the fields in exactly the order writeToParcel writes them, and
 * CREATOR builds instances through that constructor.
 */
package me.greenlight.app.refresh.chores.parent.options

import android.os.Parcel
import android.os.Parcelable

data class CombinedWeeklyChores(
    val childId: Int?,
    val name: String?,
    val customChoreId: Int?,
    val standardChoreId: Int?,
    val daysOfWeek: DaysOfWeek,
    var description: String?,
    var existingTemplate: Boolean
) : Parcelable {
    /**
     * The nullable ids come back through as? Int, so a null written by writeValue reads back as
     * null. daysOfWeek and existingTemplate are cast without that fallback.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(DaysOfWeek::class.java.classLoader) as DaysOfWeek,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(childId)
        parcel.writeString(name)
        parcel.writeValue(customChoreId)
        parcel.writeValue(standardChoreId)
        parcel.writeValue(daysOfWeek)
        parcel.writeString(description)
        parcel.writeValue(existingTemplate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CombinedWeeklyChores> {
        override fun createFromParcel(parcel: Parcel): CombinedWeeklyChores {
            return CombinedWeeklyChores(parcel)
        }

        override fun newArray(size: Int): Array<CombinedWeeklyChores?> {
            return arrayOfNulls(size)
        }
    }

}
