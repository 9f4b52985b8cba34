/*
 * Extracts the summaries from a card rules summary response's rules field, and returns an empty
 * list when that field is null, so the result is never null.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.CardRulesSummaryResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary

private object CardRulesSummaryFreshExtractor : (CardRulesSummaryResponse) -> List<SpendingRuleSummary> {
    override fun invoke(it: CardRulesSummaryResponse): List<SpendingRuleSummary> = it.rules ?: emptyList()
}
