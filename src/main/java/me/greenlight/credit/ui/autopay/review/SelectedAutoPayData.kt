/*
 * Carries the auto-pay selection (funding source, amount type, optional amount) between Android
 * components as a Parcelable. writeToParcel and createFromParcel must handle the fields in the
 * same order, so adding or reordering a field means changing both.
 */
package me.greenlight.credit.ui.autopay.review

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.credit.ui.payments.PaymentSubType
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class SelectedAutoPayData(
    val fundingSourceId: Int = -1,
    val fundingSourceName: String = "",
    val fundingSourceLastFour: String = "",
    val amountType: PaymentSubType = PaymentSubType.NONE,
    val amount: Double? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectedAutoPayData> {
            override fun createFromParcel(parcel: Parcel): SelectedAutoPayData {
                // Because the strings are read with !! and the enum with valueOf, a null string or
                // an unknown enum name in the parcel throws instead of producing data.
                return SelectedAutoPayData(
                    fundingSourceId = parcel.readInt(),
                    fundingSourceName = parcel.readString()!!,
                    fundingSourceLastFour = parcel.readString()!!,
                    amountType = PaymentSubType.valueOf(parcel.readString()!!),
                    amount = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    },
                )
            }

            override fun newArray(size: Int): Array<SelectedAutoPayData?> {
                return Array(size) { null }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(fundingSourceId)
            writeString(fundingSourceName)
            writeString(fundingSourceLastFour)
            writeString(amountType.name)
            // Null flag precedes the optional amount
            if (amount == null) {
                // Example: amount = null writes only 0, while amount = 25.0 writes 1 and then
                // 25.0, and createFromParcel reads a double only after a nonzero flag.
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(amount)
            }
        }
    }
}
