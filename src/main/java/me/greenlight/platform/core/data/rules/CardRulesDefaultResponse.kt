/*
 * Holds one spending rule read from the rule key, otherwise null.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class CardRulesDefaultResponse(
    @SerializedName("rule")
    val rule: SpendingRule? = null,
)
