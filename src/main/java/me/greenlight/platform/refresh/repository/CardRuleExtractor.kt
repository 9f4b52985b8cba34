/*
 * Returns the single rule from a card rule response as it is, so a missing rule comes back as null
 * rather than failing.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.CardRuleResponse
import me.greenlight.platform.core.data.rules.SpendingRule

private object CardRuleExtractor : (CardRuleResponse) -> SpendingRule? {
    override fun invoke(r: CardRuleResponse): SpendingRule? = r.rule
}
