/*
 * Pulls the spending-rule list out of a card rules summary response.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.CardRulesSummaryResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary

internal object CachedSpendingRulesToList : (CardRulesSummaryResponse) -> List<SpendingRuleSummary> {

    override fun invoke(it: CardRulesSummaryResponse): List<SpendingRuleSummary> {
        // When rules is null, the result is an empty list.
        return it.rules ?: emptyList()
    }
}
