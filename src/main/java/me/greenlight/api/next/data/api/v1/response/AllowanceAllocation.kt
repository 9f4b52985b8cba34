/*
 * Carries one spending rule's share of an allowance, given as an amount and/or a percentage
 * together with its last processed date, and lets Android pass it between components as a
 * Parcelable. The parcel constructor must read the fields in exactly the order writeToParcel
 * writes them, and CREATOR rebuilds instances through that constructor.
 */
package me.greenlight.api.next.data.api.v1.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.Date

data class AllowanceAllocation(
    @SerializedName("spending_rule_id") val spendingRuleId: Int,
    @SerializedName("spending_rule_title") val spendingRuleTitle: String,
    @SerializedName("spending_rule_amount") val spendingRuleAmount: BigDecimal?,
    @SerializedName("spending_rule_last_processed_date") val spendingRuleLastProcessedDate: Date?,
    @SerializedName("spending_rule_percentage") val spendingRulePercentage: BigDecimal?
) : Parcelable {
    /**
     * Reads the fields in write order; a null title becomes an empty string, and the safe casts
     * keep a written null amount, date or percentage as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int,
        parcel.readString() ?: "",
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readValue(Date::class.java.classLoader) as? Date,
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records each value's type, so the id is read back as a boxed Int that the
        // constructor casts.
        parcel.writeValue(spendingRuleId)
        parcel.writeString(spendingRuleTitle)
        parcel.writeValue(spendingRuleAmount)
        parcel.writeValue(spendingRuleLastProcessedDate)
        parcel.writeValue(spendingRulePercentage)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllowanceAllocation> {
        override fun createFromParcel(parcel: Parcel): AllowanceAllocation {
            return AllowanceAllocation(parcel)
        }

        override fun newArray(size: Int): Array<AllowanceAllocation?> {
            return arrayOfNulls(size)
        }
    }
}
