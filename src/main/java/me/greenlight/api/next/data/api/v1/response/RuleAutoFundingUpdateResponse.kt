/*
 * Gson reads the spending rule from "rule"; it stays null when the key is absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.SpendingRule

data class RuleAutoFundingUpdateResponse(
    @SerializedName("rule") val rule: SpendingRule? = null
)
