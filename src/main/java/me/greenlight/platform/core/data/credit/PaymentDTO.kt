/*
 * Holds one payment as received, with every field nullable, and turns it into a Payment through
 * toPayment. It can also be sent inside an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and Creator must read them back in that same order. Amount, status and type each
 * carry an int presence flag first. The enums are written by name and rebuilt with valueOf, so any
 * change to the fields must be made on both sides.
 */
package me.greenlight.platform.core.data.credit

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.platform.core.data.DtoMapper

data class PaymentDTO(
    val token: String?,
    val paymentDate: String?,
    val amount: Double?,
    val status: TransactionStatus?,
    val type: PaymentType?,
) : DtoMapper<Payment>(), Parcelable {

    /**
     * Delegates to the toPayment extension, which replaces each null field with a default value.
     */
    override fun toModel(): Payment {
        return toPayment()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(paymentDate)
        // For a non-null value this writes the flag 1 and then the double. For null it writes only
        // 0, so no value bytes follow and the reader skips readDouble.
        amount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // Writes the enum constant's name. On read, valueOf throws if that name is no longer a
        // constant of TransactionStatus.
        status?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDTO> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentDTO> {
        override fun createFromParcel(parcel: Parcel): PaymentDTO {
            // The reads follow the write order exactly. Each !! is reached only after a flag of 1,
            // and a string was written in that case.
            return PaymentDTO(
                token = parcel.readString(),
                paymentDate = parcel.readString(),
                amount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                status = if (parcel.readInt() == 0) null else TransactionStatus.valueOf(parcel.readString()!!),
                type = if (parcel.readInt() == 0) null else PaymentType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PaymentDTO?> {
            return arrayOfNulls(size)
        }
    }
}
