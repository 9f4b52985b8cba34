/*
 * Gson fills the non-null rule from the response's "rule" key.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.SpendingRule

data class RuleAutoFundingDeleteResponse(
    @SerializedName("rule") val rule: SpendingRule
)
