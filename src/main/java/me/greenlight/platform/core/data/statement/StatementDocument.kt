/*
 * Carries one statement's PDF link, dates and credit totals, and lets it pass between Android
 * components as a Parcelable. writeToParcel writes five strings and then ten doubles, and the
 * nested Creator reads them back in that exact order. Any field that is added or moved must change
 * on both sides together. CREATOR exposes that Creator as the static field the platform looks up
 * when unparcelling.
 */
package me.greenlight.platform.core.data.statement

import android.os.Parcel
import android.os.Parcelable

data class StatementDocument(
    val token: String,
    val pdfUrl: String,
    val paymentDueDate: String,
    val openingDate: String,
    val closingDate: String,
    val creditLimit: Double,
    val availableCredit: Double,
    val previousBalance: Double,
    val balance: Double,
    val payments: Double,
    val credits: Double,
    val purchases: Double,
    val feesCharged: Double,
    val interestCharged: Double,
    val minimumPaymentDue: Double
) : Parcelable {
    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format, and flags are ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(token)
            writeString(pdfUrl)
            writeString(paymentDueDate)
            writeString(openingDate)
            writeString(closingDate)
            writeDouble(creditLimit)
            writeDouble(availableCredit)
            writeDouble(previousBalance)
            writeDouble(balance)
            writeDouble(payments)
            writeDouble(credits)
            writeDouble(purchases)
            writeDouble(feesCharged)
            writeDouble(interestCharged)
            writeDouble(minimumPaymentDue)
        }
    }

    class Creator : Parcelable.Creator<StatementDocument> {
        /**
         * Strings are read with !!, matching the non-null properties, so a null would throw here.
         */
        override fun createFromParcel(parcel: Parcel): StatementDocument {
            return StatementDocument(
                token = parcel.readString()!!,
                pdfUrl = parcel.readString()!!,
                paymentDueDate = parcel.readString()!!,
                openingDate = parcel.readString()!!,
                closingDate = parcel.readString()!!,
                creditLimit = parcel.readDouble(),
                availableCredit = parcel.readDouble(),
                previousBalance = parcel.readDouble(),
                balance = parcel.readDouble(),
                payments = parcel.readDouble(),
                credits = parcel.readDouble(),
                purchases = parcel.readDouble(),
                feesCharged = parcel.readDouble(),
                interestCharged = parcel.readDouble(),
                minimumPaymentDue = parcel.readDouble()
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<StatementDocument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which Parcelable lookup requires.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<StatementDocument> = Creator()
    }
}
