/*
 * Pairs a call-to-action label with its link and implements Parcelable by hand: text is written
 * before link and read back in that same order.
 */
package me.greenlight.contentful.models

import android.os.Parcel
import android.os.Parcelable

data class CTAModel(
    val text: String,
    val link: String
) : Parcelable {
    /**
     * Null strings read from the parcel become empty strings, so unparcelled fields are never
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CTAModel> {
        override fun createFromParcel(parcel: Parcel): CTAModel {
            return CTAModel(parcel)
        }

        override fun newArray(size: Int): Array<CTAModel?> {
            return arrayOfNulls(size)
        }
    }
}
