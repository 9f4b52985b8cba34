/*
 * Maps a card rules summary to its rule list, giving an empty list when the rules are null.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.CardRulesSummaryResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary

internal object CardSpendingRulesOrEmpty : (CardRulesSummaryResponse) -> List<SpendingRuleSummary> {
  override fun invoke(it: CardRulesSummaryResponse) = it.rules ?: emptyList()
}
