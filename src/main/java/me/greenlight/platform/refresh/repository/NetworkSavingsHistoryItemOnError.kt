/*
 * Replaces any error with a history item made from the held view model, calling the factory
 * without a url argument.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.HistoryViewModel
import me.greenlight.platform.refresh.repository.model.HistoryItem

internal class NetworkSavingsHistoryItemOnError(
    private val historyItem: HistoryViewModel
) : (Throwable) -> HistoryItem {

    override fun invoke(it: Throwable): HistoryItem {
        return HistoryItem.fromHistoryViewModel(historyItem)
    }
}
