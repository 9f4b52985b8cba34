/*
 * Holds the details of a payment under review so they can cross Android components as a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order. Enums
 * travel by name, the date as a Serializable, and the nullable amount behind an int flag.
 */
package me.greenlight.credit.reviewpayment

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import me.greenlight.credit.payments.PaymentSubType
import me.greenlight.platform.core.data.credit.autopay.AutoPay

data class CreditReviewPaymentData(
    val cardLastFour: String,
    val paymentType: PaymentSubType,
    val paymentAmount: Double?,
    val paymentDate: Date,
    val paymentDateType: PaymentSubType,
    val foundingSourceId: Int,
    val paymentMethodName: String,
    val paymentMethodLastFour: String,
    val autoPay: AutoPay?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardLastFour)
        parcel.writeString(paymentType.name)
        // A 0 flag means a null amount and no double follows. A 1 flag is followed by the value,
        // so the reader checks the flag first.
        if (paymentAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(paymentAmount)
        }
        parcel.writeSerializable(paymentDate)
        parcel.writeString(paymentDateType.name)
        parcel.writeInt(foundingSourceId)
        parcel.writeString(paymentMethodName)
        parcel.writeString(paymentMethodLastFour)
        parcel.writeParcelable(autoPay, flags)
    }

    class Creator : Parcelable.Creator<CreditReviewPaymentData> {
        /**
         * Reads fields in exactly the write order. The !! and valueOf calls throw if a string is
         * missing or matches no PaymentSubType constant.
         */
        override fun createFromParcel(parcel: Parcel) = CreditReviewPaymentData(
            parcel.readString()!!,
            PaymentSubType.valueOf(parcel.readString()!!),
            when {
                parcel.readInt() == 0 -> null
                else -> parcel.readDouble()
            },
            parcel.readSerializable() as Date,
            PaymentSubType.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(CreditReviewPaymentData::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<CreditReviewPaymentData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditReviewPaymentData> = Creator()
    }
}
