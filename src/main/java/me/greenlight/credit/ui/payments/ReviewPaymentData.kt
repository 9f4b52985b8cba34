/*
 * Carries the details of a payment under review as a Parcelable, so it can be passed between
 * Android components. writeToParcel writes the fields in one fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. A change to either
 * side must be made on the other as well.
 */
package me.greenlight.credit.ui.payments

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.autopay.AutoPay

@ExcludeFromGeneratedCoverageReport
data class ReviewPaymentData(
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
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        PaymentSubType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readSerializable() as Date,
        PaymentSubType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(ReviewPaymentData::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardLastFour)
        parcel.writeString(paymentType.name)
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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin exposes this named companion as the static CREATOR field that Android uses to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ReviewPaymentData> {
        override fun createFromParcel(parcel: Parcel): ReviewPaymentData {
            return ReviewPaymentData(parcel)
        }

        override fun newArray(size: Int): Array<ReviewPaymentData?> {
            return arrayOfNulls(size)
        }
    }
}
