/*
 * Wraps a CreditCardRequestor so it can be passed in Android parcels, and hands all parcel reads
 * and writes to the requestor.
 */
package me.greenlight.platform.core.data.credit.card

import android.os.Parcel
import android.os.Parcelable

data class CreditCardSummaryResponse(val requestor: CreditCardRequestor) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardSummaryResponse> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the requestor is written, so createFromParcel must read it back with
        // CreditCardRequestor.CREATOR.
        requestor.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<CreditCardSummaryResponse> {
        override fun createFromParcel(parcel: Parcel) =
            CreditCardSummaryResponse(requestor = CreditCardRequestor.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<CreditCardSummaryResponse?> {
            return arrayOfNulls(size)
        }

    }
}
