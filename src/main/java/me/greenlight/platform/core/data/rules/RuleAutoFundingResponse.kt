/*
 * Wraps auto-funding history entries from JSON key "history", null when missing.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class RuleAutoFundingResponse (
    @SerializedName("history")
    val history: List<AutoFundingHistory>? = null
)
