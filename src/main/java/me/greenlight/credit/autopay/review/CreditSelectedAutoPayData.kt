/*
 * Holds one autopay choice (funding source id, name and last four, amount type and an optional
 * amount) and hand-codes its Android Parcelable form. writeToParcel and Creator.createFromParcel
 * must handle fields in the same order: id, name, last four, amount type name, then a presence
 * flag before the amount. Changing one side without the other corrupts every later field.
 */
package me.greenlight.credit.autopay.review

import android.os.Parcel
import android.os.Parcelable

import me.greenlight.credit.payments.PaymentSubType

data class CreditSelectedAutoPayData(
    val fundingSourceId: Int = -1,
    val fundingSourceName: String = "",
    val fundingSourceLastFour: String = "",
    val amountType: PaymentSubType = PaymentSubType.NONE,
    val amount: Double? = null
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreditSelectedAutoPayData> = Creator()
    }

    class Creator : Parcelable.Creator<CreditSelectedAutoPayData> {
        override fun createFromParcel(parcel: Parcel): CreditSelectedAutoPayData =
            with(parcel) {
                CreditSelectedAutoPayData(
                    readInt(),
                    readString()!!,
                    readString()!!,
                    PaymentSubType.valueOf(readString()!!),
                    // A leading 0 marks a missing amount
                    if (readInt() == 0) null else readDouble()
                )
            }

        override fun newArray(size: Int): Array<CreditSelectedAutoPayData?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(fundingSourceId)
            writeString(fundingSourceName)
            writeString(fundingSourceLastFour)
            writeString(amountType.name)
            if (amount == null) {
                writeInt(0)
            } else {
                // Flag 1 means a double follows; an amount of 12.5 is written as 1 then 12.5.
                writeInt(1)
                writeDouble(amount)
            }
        }
    }
}
