/*
 * Given an image URL, returns a copy of the held spending rule summary with that imageUrl and all
 * other fields kept.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.SpendingRuleSummary

internal class CardRulesSummaryFreshImageCopy(
    private val spendingRuleSummary: SpendingRuleSummary
) : (String) -> SpendingRuleSummary {

    override fun invoke(imageUrl: String): SpendingRuleSummary {
        return spendingRuleSummary.copy(
            imageUrl = imageUrl
        )
    }
}
