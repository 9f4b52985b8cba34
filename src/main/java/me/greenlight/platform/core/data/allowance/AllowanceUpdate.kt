/*
 * Carries an allowance's schedule, pause and enable flags, and allocations, without the total or
 * any dates; Gson names the flags paused and enabled.
 */
package me.greenlight.platform.core.data.allowance

import com.google.gson.annotations.SerializedName

data class AllowanceUpdate(
    val frequency: AllowanceFrequency,
    val dayOfWeek: String?,
    val dayOfMonth: Int?,
    @SerializedName("paused")
    val isPaused: Boolean,
    @SerializedName("enabled")
    val isEnabled: Boolean,
    val allocations: List<Allocation>
)
