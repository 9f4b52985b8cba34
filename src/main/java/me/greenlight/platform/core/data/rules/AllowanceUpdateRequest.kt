/*
 * Carries a changed allowance schedule as a Gson-serialized request body, using the snake_case
 * keys named in each SerializedName.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class AllowanceUpdateRequest(
    @SerializedName("pay_period_frequency")
    val frequency: AllowanceFrequency,
    @SerializedName("pay_period_day")
    val payoutDay: Int,
    @SerializedName("pay_period_allocations")
    val allocations: List<AllowanceAllocationItem>
)
