/*
 * Parcelable holder for one description string, written to and read from a parcel as a single
 * string.
 */
package me.greenlight.platform.core.data.movefunds

import android.os.Parcel
import android.os.Parcelable

data class Extras(val description: String) : Parcelable {

    /**
     * The !! makes reading fail if the parcel holds a null string where the description should be.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
    }

    /**
     * The companion is named CREATOR so Android finds it; MoveFundsBody also calls it directly to
     * read nested extras.
     */
    companion object CREATOR : Parcelable.Creator<Extras> {
        override fun createFromParcel(parcel: Parcel): Extras =
            Extras(parcel)

        override fun newArray(size: Int): Array<out Extras?> =
            arrayOfNulls(size)
    }
}
