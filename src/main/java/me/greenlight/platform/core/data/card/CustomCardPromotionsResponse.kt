/*
 * Parcelable wrapper for a list of custom card promotions, written as a size followed by each
 * promotion inline and rebuilt in the same order.
 */
package me.greenlight.platform.core.data.card

import android.os.Parcel
import android.os.Parcelable

/**
 * Response to fetching custom card promotions
 */
data class CustomCardPromotionsResponse(val promotions: List<CustomCardPromotion>) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<CustomCardPromotion>().apply {
            for (i in 0 until parcel.readInt()) {
                // Calls the promotion's companion, which is named CREATOR, directly; an empty list
                // writes 0 and reads back as an empty list.
                add(CustomCardPromotion.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come before the items because the reader uses it to know how many
        // promotions to read.
        parcel.writeInt(promotions.size)
        promotions.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomCardPromotionsResponse> {
        override fun createFromParcel(parcel: Parcel): CustomCardPromotionsResponse {
            return CustomCardPromotionsResponse(parcel)
        }

        override fun newArray(size: Int): Array<CustomCardPromotionsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
