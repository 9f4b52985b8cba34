/*
 * Transfer-funds-to result body from Gson, pairing the spending rule and its funding request, each
 * null when missing.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.FundingRequest
import me.greenlight.api.v1.model.SpendingRule

data class CardRuleTransferFundsToCreateResponse(
    @SerializedName("rule") val rule: SpendingRule? = null,
    @SerializedName("funding") val funding: FundingRequest? = null
)
