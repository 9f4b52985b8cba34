/*
 * Response whose optional "rule" field holds the resulting spending rule, else null.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class RuleAutoFundingUpdateResponse(
    @SerializedName("rule")
    val rule: SpendingRule? = null
)
