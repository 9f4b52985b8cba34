/*
 * Carries one payment-date option (its labels, availability, selection, subtype and an optional
 * date) and flattens it to and from a Parcel so it can pass between Android components.
 * writeToParcel and the CREATOR handle the fields in one fixed order.
 */
package me.greenlight.credit.ui.payments

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class PaymentDate(
    val title: String = "",
    val subtitle: String = "",
    val enabled: Boolean = false,
    val isSelected: Boolean = false,
    val type: PaymentSubType = PaymentSubType.NONE,
    val date: Date? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Field order here must match createFromParcel exactly. Booleans are written as 1 or 0, and
     * the subtype is written as its enum name, which is read back with valueOf.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) = with(dest) {
        writeString(title)
        writeString(subtitle)
        writeInt(if (enabled) 1 else 0)
        writeInt(if (isSelected) 1 else 0)
        writeString(type.name)
        writeSerializable(date)
    }

    companion object CREATOR : Parcelable.Creator<PaymentDate> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            PaymentDate(
                title = readString()!!,
                subtitle = readString()!!,
                enabled = readInt() != 0,
                isSelected = readInt() != 0,
                type = PaymentSubType.valueOf(readString()!!),
                date = readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<PaymentDate?> = arrayOfNulls(size)
    }
}
