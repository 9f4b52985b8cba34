package me.greenlight.platform.core.data.savings

import com.google.gson.annotations.SerializedName

/**
 * Where round-ups go: the destination rule and its share in percent (all of it by default).
 */
class RoundupSettingsAllocation(
    @SerializedName("destinationRuleId") val destinationRuleId: Int,
    @SerializedName("percent") val percent: Int = 100
)
