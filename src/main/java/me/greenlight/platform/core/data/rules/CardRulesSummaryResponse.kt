/*
 * Holds rule summaries from the rules key, together with the publishing settings from
 * rule_publishing_settings; both default to null.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class CardRulesSummaryResponse(

    @SerializedName("rules")
    val rules: List<SpendingRuleSummary>? = null,

    @SerializedName("rule_publishing_settings")
    val rulePublishingSettings: RulePublishSetting? = null,

    ) {
    companion object
}
