/*
 * Wraps an optional physical card and makes it Parcelable by hand: writeToParcel writes a presence
 * flag and then the card, and Creator reads them back in that same order.
 */
package me.greenlight.platform.core.data.credit.card

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CreditCardRequestor(
    val physical: CreditCardResponse? = null
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardRequestor> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if(physical == null) {
                // A 0 flag marks a missing card, so Creator returns null without reading any
                // further.
                writeInt(0)
            } else {
                writeInt(1)
                // The card's own fields follow the 1 flag directly, so a reader must take the flag
                // first.
                physical.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<CreditCardRequestor> {
        override fun createFromParcel(parcel: Parcel): CreditCardRequestor {
            return CreditCardRequestor(
                if (parcel.readInt() == 0) null else parcelableCreator<CreditCardResponse>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreditCardRequestor?> = arrayOfNulls(size)
    }

}
