/*
 * Describes who made a visit, where and at which address, read from JSON by Gson, and parcels it
 * as the visitor string followed by the location's and the address's own parcel data.
 */
package me.greenlight.safety.placealerts.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Visit(
    @SerializedName("visited_by")
    val visitedBy: String,
    @SerializedName("location")
    val location: Location,
    @SerializedName("address")
    val address: Address
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(visitedBy)
        // Nested objects are written inline, with no marker around them, so the creator must read
        // them in the same order: location, then address.
        location.writeToParcel(parcel, flags)
        address.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Visit> {
            override fun createFromParcel(parcel: Parcel): Visit {
                return Visit(
                    parcel.readString()!!,
                    parcelableCreator<Location>().createFromParcel(parcel),
                    parcelableCreator<Address>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Visit?> {
                return arrayOfNulls(size)
            }

        }
    }
}
