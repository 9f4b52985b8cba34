/*
 * Returns a copy of the held spending rule summary with only imageUrl replaced; the held summary
 * itself is not modified.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.SpendingRuleSummary

internal class CachedSpendingRuleWithImage(
    private val spendingRuleSummary: SpendingRuleSummary
) : (String) -> SpendingRuleSummary {

    override fun invoke(imageUrl: String): SpendingRuleSummary {
        return spendingRuleSummary.copy(
            imageUrl = imageUrl
        )
    }
}
