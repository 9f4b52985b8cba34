package me.greenlight.platform.core.data.tasks

import com.google.gson.annotations.SerializedName

/**
 * How often a chore or job repeats.
 */
enum class TaskFrequencyResponse {
    @SerializedName("once")
    ONCE,

    @SerializedName("weekly")
    WEEKLY,

    @SerializedName("biweekly")
    BIWEEKLY,

    @SerializedName("monthly")
    MONTHLY
}
