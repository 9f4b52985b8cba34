/*
 * Holds a card's tokenized payment fields and lets them travel between Android components through
 * a Parcel, writing and reading six values in one fixed order.
 */
package me.greenlight.platform.refresh.base

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class TokenizedCard(
    val processor: String?,
    val nonce: String?,
    val hashedDebitCardValue: String?,
    val debitCardValue: DebitCardValue?,
    val deviceData: String,
    val nameOnCard: String?
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(DebitCardValue::class.java.classLoader),
        parcel.readString().orEmpty(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(processor)
        parcel.writeString(nonce)
        parcel.writeString(hashedDebitCardValue)
        parcel.writeParcelable(debitCardValue, flags)
        parcel.writeString(deviceData)
        parcel.writeString(nameOnCard)
    }

    /**
     * Returns zero because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR, because the Parcelable contract looks up that field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<TokenizedCard> {
        override fun createFromParcel(parcel: Parcel): TokenizedCard {
            return TokenizedCard(parcel)
        }

        override fun newArray(size: Int): Array<TokenizedCard?> {
            return arrayOfNulls(size)
        }
    }
}
