/*
 * Pulls the rule list out of a cached card rules response, and returns an empty list when the
 * response's rules field is null.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.CardRulesResponse
import me.greenlight.platform.core.data.rules.SpendingRule

private object CachedCardRulesExtractor : (CardRulesResponse) -> List<SpendingRule> {
    override fun invoke(it: CardRulesResponse): List<SpendingRule> = it.rules ?: emptyList()
}
