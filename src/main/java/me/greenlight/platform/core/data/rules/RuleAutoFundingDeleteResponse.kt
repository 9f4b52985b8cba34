/*
 * Gson-mapped response holding the spending rule read from JSON key "rule".
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class RuleAutoFundingDeleteResponse(
    @SerializedName("rule")
    val rule: SpendingRule
)
