/*
 * Gson body pairing a spending rule with its funding request; either is null when its key is
 * missing.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.FundingRequest
import me.greenlight.api.v1.model.SpendingRule

data class CardRuleFundingRequestCreateResponse(
    @SerializedName("rule") val rule: SpendingRule? = null,
    @SerializedName("funding") val funding: FundingRequest? = null
)
