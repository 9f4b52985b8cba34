/*
 * Gson body that pairs a pay-period frequency and day with its allocation items.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class AllowanceApiDao(
    @SerializedName("pay_period_frequency") val frequency: String,
    @SerializedName("pay_period_day") val day: Int,
    @SerializedName("pay_period_allocations") val allocations: List<AllowanceAllocationItem>
)
