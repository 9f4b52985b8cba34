/*
 * Turns a received image URL into a history item built from the held view model, passing the URL
 * as the url argument.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.HistoryViewModel
import me.greenlight.platform.refresh.repository.model.HistoryItem

internal class NetworkSavingsHistoryItemWithImage(
    private val historyItem: HistoryViewModel
) : (String) -> HistoryItem {

    override fun invoke(imageUrl: String): HistoryItem {
        return HistoryItem.fromHistoryViewModel(historyItem, url = imageUrl)
    }
}
