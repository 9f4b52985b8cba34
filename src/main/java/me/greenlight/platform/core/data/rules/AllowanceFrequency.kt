/*
 * Lists allowance payout frequencies, each written and read by Gson as its lowercase serialized
 * value.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

enum class AllowanceFrequency {
    @SerializedName("none")
    NONE,

    @SerializedName("weekly")
    WEEKLY,

    @SerializedName("bi-weekly")
    BIWEEKLY,

    @SerializedName("monthly")
    MONTHLY;

    companion object {
        /**
         * Matches the constant name, ignoring case, rather than the serialized value: "Weekly"
         * gives WEEKLY, "bi-weekly" gives NONE, and null gives NONE.
         */
        fun safeValueOf(frequency: String?): AllowanceFrequency {
            return AllowanceFrequency.values().firstOrNull {
                it.name.equals(
                    other = frequency,
                    ignoreCase = true
                )
            } ?: AllowanceFrequency.NONE
        }
    }
}
