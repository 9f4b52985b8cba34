/*
 * Holds a place label read from JSON through the Gson key names and copies it through an Android
 * Parcel as three strings, written in the same order the creator reads them back.
 */
package me.greenlight.safety.placealerts.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlaceLabel(
    @SerializedName("icon")
    val emoji: String,
    @SerializedName("type")
    val placeAlertType: PlaceAlertType,
    @SerializedName("deeplink")
    val deeplink: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emoji)
        // The enum goes in by its name so the creator can rebuild it with valueOf, which throws if
        // the stored name matches no constant.
        parcel.writeString(placeAlertType.name)
        parcel.writeString(deeplink)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaceLabel> {
            // Reads emoji, type name and deeplink in write order; each non-null assertion throws
            // if its slot holds null.
            override fun createFromParcel(parcel: Parcel): PlaceLabel {
                return PlaceLabel(
                    parcel.readString()!!,
                    PlaceAlertType.valueOf(parcel.readString()!!),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PlaceLabel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
