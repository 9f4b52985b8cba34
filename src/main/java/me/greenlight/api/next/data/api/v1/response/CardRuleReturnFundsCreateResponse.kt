/*
 * Return-funds result body from Gson: just the spending rule, null when absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.SpendingRule

data class CardRuleReturnFundsCreateResponse(
    @SerializedName("rule") val rule: SpendingRule? = null
)
