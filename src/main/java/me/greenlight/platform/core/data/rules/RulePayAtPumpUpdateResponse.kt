/*
 * Pay-at-pump response carrying the optional spending rule from JSON key "rule".
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class RulePayAtPumpUpdateResponse(
    @SerializedName("rule")
    val rule: SpendingRule? = null
)
