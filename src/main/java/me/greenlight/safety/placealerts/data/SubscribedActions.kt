/*
 * Records which of three place events, arriving, leaving or dwelling, are switched on, with JSON
 * keys for Gson, and parcels them as three ints.
 */
package me.greenlight.safety.placealerts.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscribedActions(
    @SerializedName("arrive")
    val arrives: Boolean,
    @SerializedName("leave")
    val leaves: Boolean,
    @SerializedName("dwell_in")
    val dwellIn: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order is arrive, leave, dwell, and the creator reads by position, so both sides must
        // keep it; each flag is 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (arrives) 1 else 0)
        parcel.writeInt(if (leaves) 1 else 0)
        parcel.writeInt(if (dwellIn) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscribedActions> {
            override fun createFromParcel(parcel: Parcel): SubscribedActions {
                return SubscribedActions(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<SubscribedActions?> {
                return arrayOfNulls(size)
            }

        }
    }
}
