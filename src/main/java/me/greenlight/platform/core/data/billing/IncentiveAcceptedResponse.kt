/*
 * Parcelable wrapper around one boolean, which is encoded in a parcel as a single int.
 */
package me.greenlight.platform.core.data.billing

import android.os.Parcel
import android.os.Parcelable

class IncentiveAcceptedResponse(
    val incentiveAccepted: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 1 for true and 0 for false; createFromParcel must read back exactly this one int.
        out.writeInt(if (incentiveAccepted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IncentiveAcceptedResponse> {
        override fun createFromParcel(parcel: Parcel): IncentiveAcceptedResponse {
            // Any nonzero int decodes as true, so 1 round-trips to true and 0 to false.
            return IncentiveAcceptedResponse(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<IncentiveAcceptedResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncentiveAcceptedResponse> = Creator()
    }
}
