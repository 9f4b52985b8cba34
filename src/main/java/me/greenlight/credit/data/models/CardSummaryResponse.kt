/*
 * Wraps a single CardRequestor and makes it Parcelable by delegating. Writing hands the parcel to
 * the requestor, and reading rebuilds it through CardRequestor.CREATOR, so both directions rely on
 * the requestor's own layout.
 */
package me.greenlight.credit.data.models

import android.os.Parcel
import android.os.Parcelable

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class CardSummaryResponse(val requestor: CardRequestor) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes nothing of its own, so the parcel holds exactly what CardRequestor writes, and
     * createFromParcel reads it back the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        requestor.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CardSummaryResponse> {
        override fun createFromParcel(parcel: Parcel) =
            CardSummaryResponse(CardRequestor.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<CardSummaryResponse?> = arrayOfNulls(size)
    }
}
