/*
 * Converts the card rule message captured at construction into a history item with
 * HistoryItem.fromCardRuleMessage, attaching the image URL passed on each call.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.CardRuleMessage
import me.greenlight.platform.refresh.repository.model.HistoryItem

private class CardRuleFeedItemWithImage(private val historyItem: CardRuleMessage) : (String) -> HistoryItem {
    override fun invoke(imageUrl: String): HistoryItem {
        return HistoryItem.fromCardRuleMessage(historyItem, imageUrl)
    }
}
