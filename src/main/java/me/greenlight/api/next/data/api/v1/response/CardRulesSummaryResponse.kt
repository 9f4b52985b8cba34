/*
 * Gson body for a list of spending rule summaries, null when absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class CardRulesSummaryResponse(
    @SerializedName("rules") val rules: List<SpendingRuleSummary>? = null
)
