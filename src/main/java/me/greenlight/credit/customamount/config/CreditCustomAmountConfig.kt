/*
 * Holds the text, amounts and back navigation handler for a custom amount screen and turns them
 * into a Parcel and back. A Parcel has no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Any new field has to go at
 * the same position in both.
 */
package me.greenlight.credit.customamount.config

import android.os.Parcel
import android.os.Parcelable

/**
 * Default upper bound for maxAmount when a caller gives none.
 */
const val MAX_CREDIT_AMOUNT = 25000.0
data class CreditCustomAmountConfig(
    val toolbarTitle: String? = null,
    val screenTitle: String? = null,
    val screenSubtitle: String? = null,
    val initialAmount: Double = 0.0,
    val maxAmount: Double = MAX_CREDIT_AMOUNT,
    val backstackHandler: CreditCustomAmountBackstackHandler = CreditDefaultCustomAmountBackstackHandler(),
    val helperText: String? = null,
    val errorMessage: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toolbarTitle)
        parcel.writeString(screenTitle)
        parcel.writeString(screenSubtitle)
        parcel.writeDouble(initialAmount)
        parcel.writeDouble(maxAmount)
        // The handler is written with its class name so that readParcelable can find that class's
        // CREATOR. It is never null here because the property is non-nullable.
        parcel.writeParcelable(backstackHandler, flags)
        parcel.writeString(helperText)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCustomAmountConfig> {
        override fun createFromParcel(parcel: Parcel): CreditCustomAmountConfig {
            return CreditCustomAmountConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readParcelable<CreditCustomAmountBackstackHandler>(CreditCustomAmountConfig::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreditCustomAmountConfig?> {
            return arrayOfNulls(size)
        }
    }
}
