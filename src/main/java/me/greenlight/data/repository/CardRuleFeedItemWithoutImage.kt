/*
 * On any Throwable, builds a HistoryItem from the held card-rule message alone, calling
 * fromCardRuleMessage with the message and no image URL.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.v1.model.CardRuleMessage
import me.greenlight.app.refresh.dashboard.util.HistoryItem

internal class CardRuleFeedItemWithoutImage(private val historyItem: CardRuleMessage) : Function<Throwable, HistoryItem> {
    override fun apply(it: Throwable): HistoryItem {
        return HistoryItem.fromCardRuleMessage(historyItem)
    }
}
