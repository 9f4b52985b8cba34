/*
 * Reports an allowance's total, schedule, next and last dates, pause and enable flags, and
 * allocations; Gson maps the JSON keys paused and enabled onto the is-prefixed fields.
 */
package me.greenlight.platform.core.data.allowance

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class AllowanceResponse(
    val totalAmount: BigDecimal,
    val frequency: AllowanceFrequency,
    val dayOfWeek: String?,
    val dayOfMonth: Int?,
    val nextScheduledDate: Date,
    val nextPayoutDate: Date,
    val lastPayoutDate: Date,
    @SerializedName("paused")
    val isPaused: Boolean,
    @SerializedName("enabled")
    val isEnabled: Boolean,
    val pausedDate: Date?,
    val allocations: List<Allocation>
)
