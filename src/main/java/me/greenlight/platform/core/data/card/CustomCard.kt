/*
 * Parcelable model of a custom card's state and order hash, written field by field in one fixed
 * order that the Parcel constructor reads back in the same sequence.
 */
package me.greenlight.platform.core.data.card

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomCard(
    val state: CustomCardState? = null,
    @SerializedName("order_hash") val orderHash: String? = null
) : Parcelable {

    // A leading int flag marks whether a state follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CustomCardState.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null state is written as 0 with no name after it; for example, null state and hash h
        // give [0, h], while a set state gives [1, name, h].
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(state.name)
        }
        parcel.writeString(orderHash)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomCard> {
        override fun createFromParcel(parcel: Parcel): CustomCard {
            return CustomCard(parcel)
        }

        override fun newArray(size: Int): Array<CustomCard?> {
            return arrayOfNulls(size)
        }
    }
}
