/*
 * Holds an allowance schedule decoded by Gson from the snake_case keys in the SerializedName
 * annotations, and flattens it to an Android Parcel by hand. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, since a Parcel carries
 * no field names. The companion CREATOR is how Android finds the Creator. Callers read the
 * schedule through frequency, because payPeriodTiming is private.
 */
package me.greenlight.platform.core.data.rules

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AllowanceResponse(
    @SerializedName("pay_period_amount")
    val totalAmount: BigDecimal,
    @SerializedName("pay_period_timing")
    private var payPeriodTiming: AllowanceFrequency?,
    @SerializedName("pay_period_day")
    val payoutDay: Int,
    @SerializedName("next_payout_date")
    val nextPayoutDate: String?,
    @SerializedName("next_scheduled_date")
    val nextScheduledDate: String?,
    @SerializedName("paused")
    val isPaused: Boolean = false,
    @SerializedName("autofunding_enabled")
    val isAutofundingEnabled: Boolean,
    @SerializedName("pay_period_allocations")
    val allocations: List<AllowanceAllocation>,
    @SerializedName("payout_type")
    val payoutType: AllowancePayoutType,
    @SerializedName("amount_total_to_be_earned")
    val totalToBeEarned: BigDecimal,
    @SerializedName("amount_to_be_earned")
    val amountEarned: BigDecimal,
    @SerializedName("isInvestSetupNeeded")
    val isInvestSetupNeeded: Boolean
) : Parcelable {

    /**
     * Derived on each read from payPeriodTiming by its name, so a null timing passes a null name
     * to safeValueOf.
     */
    val frequency: AllowanceFrequency
        get() = AllowanceFrequency.safeValueOf(payPeriodTiming?.name)

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(totalAmount)
        // A 0/1 flag comes before the optional timing so the reader knows whether a name string
        // follows; a null timing writes only the 0.
        if (payPeriodTiming == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(payPeriodTiming?.name)
        }
        out.writeInt(payoutDay)
        out.writeString(nextPayoutDate)
        out.writeString(nextScheduledDate)
        // Booleans are written as 1 or 0 and read back as any non-zero value.
        out.writeInt(if (isPaused) 1 else 0)
        out.writeInt(if (isAutofundingEnabled) 1 else 0)
        // The count goes first because the reader repeats that many reads; two allocations write
        // 2, then each allocation's own fields.
        out.writeInt(allocations.size)
        for (a in allocations) {
            a.writeToParcel(out, flags)
        }
        out.writeString(payoutType.name)
        out.writeSerializable(totalToBeEarned)
        out.writeSerializable(amountEarned)
        out.writeInt(if (isInvestSetupNeeded) 1 else 0)
    }

    class Creator : Parcelable.Creator<AllowanceResponse> {
        override fun createFromParcel(parcel: Parcel) = AllowanceResponse(
            parcel.readSerializable() as BigDecimal,
            if (parcel.readInt() == 0) null else AllowanceFrequency.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            ArrayList<AllowanceAllocation>().apply {
                repeat(parcel.readInt()) {
                    add(parcelableCreator<AllowanceAllocation>().createFromParcel(parcel))
                }
            },
            AllowancePayoutType.valueOf(parcel.readString()!!),
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<AllowanceResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which the Android Parcelable lookup
         * needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AllowanceResponse> = Creator()
    }
}
