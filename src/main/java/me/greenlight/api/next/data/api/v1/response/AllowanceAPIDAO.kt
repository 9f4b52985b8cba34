/*
 * Describes an allowance schedule: a pay-period frequency string, a day number and its list of
 * allocation items, read from Gson keys.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class AllowanceAPIDAO(
    @SerializedName("pay_period_frequency") val frequency: String,
    @SerializedName("pay_period_day") val day: Int,
    @SerializedName("pay_period_allocations") val allocations: List<AllowanceAllocationItem>
)
