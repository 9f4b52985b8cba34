/*
 * Turns the held card-rule message into a HistoryItem through HistoryItem.fromCardRuleMessage,
 * passing along the image URL received as input.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.v1.model.CardRuleMessage
import me.greenlight.app.refresh.dashboard.util.HistoryItem

internal class CardRuleFeedItemWithImage(private val historyItem: CardRuleMessage) : Function<String, HistoryItem> {
    override fun apply(imageUrl: String): HistoryItem {
        return HistoryItem.fromCardRuleMessage(historyItem, imageUrl)
    }
}
