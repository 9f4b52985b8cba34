/*
 * Wraps the updated spending rule that Gson reads from JSON field rule.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class SpendingRuleSavingsUpdateResponse(
    @SerializedName("rule")
    val rule: SpendingRule? = null,
)
