/*
 * Returns the created spending rule and its funding request, read from the rule and funding keys;
 * either may be null.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.FundingRequest
import me.greenlight.api.v1.model.SpendingRule

data class CardRuleCreateResponse(
    @SerializedName("rule")
    val rule: SpendingRule? = null,
    @SerializedName("funding")
    val funding: FundingRequest? = null
)
