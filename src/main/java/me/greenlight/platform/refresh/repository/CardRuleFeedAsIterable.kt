/*
 * Returns the given list of card rule messages unchanged, typed as an Iterable; the same list
 * instance is passed through.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.CardRuleMessage

private object CardRuleFeedAsIterable : (List<CardRuleMessage>) -> Iterable<CardRuleMessage> {
    override fun invoke(it: List<CardRuleMessage>): Iterable<CardRuleMessage> {
        return it
    }
}
