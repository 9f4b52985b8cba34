/*
 * Carries an alert's enabled flag, id and per-member subscription list, mapped from JSON keys by
 * Gson, and copies it through a Parcel. The list is written as a count followed by each member's
 * own parcel data, and the creator reads the same sequence back in order.
 */
package me.greenlight.safety.placealerts.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PublicPlaceAlert(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("id")
    val alertId: String,
    @SerializedName("user_subscription_status")
    val membersSubscribed: List<MemberSubscribed>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and the creator treats any nonzero int as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeString(alertId)
        parcel.writeInt(membersSubscribed.size)
        for (member in membersSubscribed) {
            member.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PublicPlaceAlert> {
            override fun createFromParcel(parcel: Parcel): PublicPlaceAlert {
                return PublicPlaceAlert(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    List(parcel.readInt()) {
                        // Each member is read in place from the shared parcel, so the count
                        // written before them decides how many reads happen.
                        parcelableCreator<MemberSubscribed>().createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<PublicPlaceAlert?> {
                return arrayOfNulls(size)
            }
        }
    }
}
