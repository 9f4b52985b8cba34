package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

/**
 * How an allowance pays out: the whole amount, a part of it, or only when its chores are done.
 */
enum class AllowancePayoutType {
    @SerializedName("flat_rate")
    FLAT_RATE,

    @SerializedName("partial_flat_rate")
    PARTIAL_FLAT_RATE,

    @SerializedName("conditional_flat_rate")
    CONDITIONAL_FLAT_RATE
}
