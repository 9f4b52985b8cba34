/*
 * Lets an optional physical CardResponse travel through an Android Parcel. writeToParcel and the
 * private Parcel constructor must read and write the same fields in the same order.
 */
package me.greenlight.credit.data.models

import android.os.Parcel
import android.os.Parcelable

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
public data class CardRequestor(
    public val physical: CardResponse? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }
            ?.let { CardResponse.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // A presence flag goes before the card so the reader knows whether to call
        // CardResponse.CREATOR. On reading, any nonzero value counts as present.
        out.writeInt(if (physical == null) 0 else 1)
        physical?.writeToParcel(out, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CardRequestor> = object :
            Parcelable.Creator<CardRequestor> {
            override fun createFromParcel(parcel: Parcel): CardRequestor =
                CardRequestor(parcel)

            override fun newArray(size: Int): Array<CardRequestor?> =
                arrayOfNulls(size)
        }
    }
}
