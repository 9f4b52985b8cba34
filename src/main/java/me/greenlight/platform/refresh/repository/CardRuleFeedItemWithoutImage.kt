/*
 * Converts the captured card rule message into a history item with HistoryItem.fromCardRuleMessage
 * and no image URL when any error is passed in; the throwable is ignored.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.CardRuleMessage
import me.greenlight.platform.refresh.repository.model.HistoryItem

private class CardRuleFeedItemWithoutImage(private val historyItem: CardRuleMessage) : (Throwable) -> HistoryItem {
    override fun invoke(it: Throwable): HistoryItem {
        return HistoryItem.fromCardRuleMessage(historyItem)
    }
}
