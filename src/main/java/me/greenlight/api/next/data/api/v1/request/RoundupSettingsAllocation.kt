/*
 * Pairs a destination rule id with an integer percent, which defaults to 100.
 */
package me.greenlight.api.next.data.api.v1.request

import com.google.gson.annotations.SerializedName

class RoundupSettingsAllocation(
    @SerializedName("destinationRuleId") val destinationRuleId: Int,
    @SerializedName("percent") val percent: Int = 100
)
