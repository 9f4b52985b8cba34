/*
 * Maps a JSON allowance schedule through Gson and passes it between Android components as a
 * hand-written Parcelable. writeToParcel and createFromParcel must stay in step, because every
 * field is written and read in the same order. Nullable numbers and flags carry a leading presence
 * int. The allocation list carries a presence int and a count before its items.
 */
package me.greenlight.platform.core.data.rules

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AllowancesResponse(
    @SerializedName("pay_period_amount")
    val payPeriodAmount: BigDecimal?,

    @SerializedName("pay_period_timing")
    val payPeriodFrequency: String?,

    @SerializedName("pay_period_day")
    val payPeriodDay: Int?,

    @SerializedName("next_payout_date")
    val nextPayoutDate: String?,

    @SerializedName("next_scheduled_date")
    val nextScheduledDate: String?,

    @SerializedName("paused")
    val paused: Boolean?,

    @SerializedName("autofunding_enabled")
    val autofundingEnabled: Boolean?,

    @SerializedName("pay_period_allocations")
    val payPeriodAllocations: List<AllowanceAllocation>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AllowancesResponse> {
        override fun createFromParcel(parcel: Parcel): AllowancesResponse {
            // Arguments follow the write order exactly. For example, a null payPeriodDay reads as
            // a single 0, while a day of 15 reads as 1 then 15.
            return AllowancesResponse(
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) {
                    val list = mutableListOf<AllowanceAllocation>()
                    // A count of 0 gives an empty list, unlike a leading presence 0, which gives
                    // null.
                    var length = parcel.readInt()
                    while (length-- > 0) {
                        // Each item is read by its own creator, matching the writeToParcel call
                        // made on each allocation.
                        list.add(parcelableCreator<AllowanceAllocation>().createFromParcel(parcel))
                    }
                    list
                } else null
            )
        }

        override fun newArray(size: Int): Array<AllowancesResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(payPeriodAmount)
        dest.writeString(payPeriodFrequency)
        if (payPeriodDay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(payPeriodDay)
        }
        dest.writeString(nextPayoutDate)
        dest.writeString(nextScheduledDate)
        if (paused == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans go out as 1 or 0 and come back through readInt() != 0.
            dest.writeInt(if (paused) 1 else 0)
        }

        if (autofundingEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (autofundingEnabled) 1 else 0)
        }

        if (payPeriodAllocations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the items so the reader knows how many allocations to
            // consume.
            dest.writeInt(payPeriodAllocations.count())
            for (alloc in payPeriodAllocations) {
                alloc.writeToParcel(dest, flags)
            }
        }
    }
}
