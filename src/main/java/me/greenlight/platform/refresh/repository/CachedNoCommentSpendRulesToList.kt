/*
 * Function object that pulls the spending-rule list out of a card rules summary response.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.CardRulesSummaryResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary

internal object CachedNoCommentSpendRulesToList : (CardRulesSummaryResponse) -> List<SpendingRuleSummary> {

    override fun invoke(it: CardRulesSummaryResponse): List<SpendingRuleSummary> {
        // A null rules field becomes an empty list, never null.
        return it.rules ?: emptyList()
    }
}
