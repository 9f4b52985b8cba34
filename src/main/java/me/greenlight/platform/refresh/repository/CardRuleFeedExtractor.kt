/*
 * Takes the messages from a card rule feed response, and returns an empty list when the messages
 * field is null, so the result is never null.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.CardRuleFeedResponse
import me.greenlight.platform.core.data.rules.CardRuleMessage

private object CardRuleFeedExtractor : (CardRuleFeedResponse) -> List<CardRuleMessage> {
    override fun invoke(it: CardRuleFeedResponse): List<CardRuleMessage> = it.messages ?: emptyList()
}
