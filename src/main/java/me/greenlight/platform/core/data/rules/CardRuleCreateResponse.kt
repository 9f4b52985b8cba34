/*
 * Decoded reply pairing a created rule with an optional funding request.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.funding.FundingRequest

data class CardRuleCreateResponse(
    @SerializedName("rule")
    val rule: SpendingRule? = null,
    @SerializedName("funding")
    val funding: FundingRequest? = null,
) {
    /**
     * The empty companion lets extensions be called on the type name.
     */
    companion object {}
}
