/*
 * Carries the fields for scheduling a recurring investment and writes them into an Android Parcel,
 * which the nested Creator reads back and which Android reaches through the static CREATOR field.
 */
package me.greenlight.platform.core.data.invest

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ScheduleRecurringInvestmentRequest(
        val accountId: String,
        val amount: BigDecimal,
        val frequency: String,
        val symbol: String,
        val startDate: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel, because a Parcel is read
        // sequentially.
        parcel.run {
            writeString(accountId)
            writeSerializable(amount)
            writeString(frequency)
            writeString(symbol)
            writeString(startDate)
        }
    }

    class Creator : Parcelable.Creator<ScheduleRecurringInvestmentRequest> {
        override fun createFromParcel(parcel: Parcel): ScheduleRecurringInvestmentRequest {
            return parcel.run {
                // The !! assertions throw on a null string slot, and the amount comes back through
                // Java serialization.
                ScheduleRecurringInvestmentRequest(
                        readString()!!,
                        readSerializable() as BigDecimal,
                        readString()!!,
                        readString()!!,
                        readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<ScheduleRecurringInvestmentRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleRecurringInvestmentRequest> = Creator()
    }
}
