/*
 * Extracts the message list from a card-rule feed response, returning an empty list when messages
 * is null.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.CardRuleFeedResponse
import me.greenlight.api.v1.model.CardRuleMessage

internal object CardRuleFeedExtractor : Function<CardRuleFeedResponse, List<CardRuleMessage>> {
    override fun apply(it: CardRuleFeedResponse): List<CardRuleMessage> = it.messages ?: emptyList()
}
