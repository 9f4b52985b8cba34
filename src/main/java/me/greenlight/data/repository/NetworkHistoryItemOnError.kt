/*
 * Ignores whatever Throwable it receives and builds a HistoryItem from the held HistoryViewModel
 * through the one-argument fromHistoryViewModel.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function
import me.greenlight.api.v1.model.HistoryViewModel
import me.greenlight.app.refresh.dashboard.util.HistoryItem

internal class NetworkHistoryItemOnError(private val historyItem: HistoryViewModel) : Function<Throwable, HistoryItem> {
	override fun apply(it: Throwable): HistoryItem {
		return HistoryItem.fromHistoryViewModel(historyItem)
	}
}
