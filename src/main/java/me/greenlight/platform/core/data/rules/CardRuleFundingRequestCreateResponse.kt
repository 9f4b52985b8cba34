/*
 * Decoded reply with a rule and a funding request, using the same JSON keys as
 * CardRuleCreateResponse but as a distinct type.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.funding.FundingRequest

data class CardRuleFundingRequestCreateResponse(
    @SerializedName("rule")
    val rule: SpendingRule? = null,
    @SerializedName("funding")
    val funding: FundingRequest? = null,
)
