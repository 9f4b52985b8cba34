/*
 * Decoded reply returning the deleted rule, null when the body omits "rule".
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class CardRuleDeleteResponse(
    @SerializedName("rule")
    val rule: SpendingRule? = null,
)
