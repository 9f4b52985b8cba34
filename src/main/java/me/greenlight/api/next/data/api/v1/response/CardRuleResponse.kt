/*
 * Gson body wrapping one spending rule, null when "rule" is absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.SpendingRule

data class CardRuleResponse(
    @SerializedName("rule") val rule: SpendingRule? = null
)
