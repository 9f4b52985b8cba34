package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.CardRulesResponse
import me.greenlight.platform.core.data.rules.SpendingRule

/**
 * Pulls the rule list out of a network card rules response, and returns an empty list when the
 * response's rules field is null.
 */
private object NetworkCardRulesExtractor : (CardRulesResponse) -> List<SpendingRule> {
    override fun invoke(it: CardRulesResponse): List<SpendingRule> = it.rules ?: emptyList()
}
