/*
 * Carries allowance schedule and allocation data from the JSON response and lets it pass between
 * Android components as a Parcelable. Gson fills the fields by their serialized names. A Parcel
 * has no field names, so writeToParcel and the parcel constructor must handle the same fields in
 * the same order.
 */
package me.greenlight.api.next.data.api.v1.response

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

    /**
     * Reads each field in exactly the order writeToParcel wrote it; a value that is not of the
     * expected type becomes null through the safe cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        ArrayList<AllowanceAllocation>().apply {
            // A null allocation list is written as a negative length, so it comes back as an empty
            // list rather than null.
            parcel.readList(this, AllowanceAllocation::class.java.classLoader)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(payPeriodAmount)
        parcel.writeString(payPeriodFrequency)
        parcel.writeValue(payPeriodDay)
        parcel.writeString(nextPayoutDate)
        parcel.writeString(nextScheduledDate)
        parcel.writeValue(paused)
        parcel.writeValue(autofundingEnabled)
        parcel.writeList(payPeriodAllocations)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AllowancesResponse> {
        override fun createFromParcel(parcel: Parcel): AllowancesResponse {
            return AllowancesResponse(parcel)
        }

        override fun newArray(size: Int): Array<AllowancesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
