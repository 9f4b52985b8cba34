/*
 * Maps any Throwable to a HistoryItem built from the held HistoryViewModel by the one-argument
 * fromHistoryViewModel, ignoring the error itself.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function
import me.greenlight.api.v1.model.HistoryViewModel
import me.greenlight.app.refresh.dashboard.util.HistoryItem

internal class CachedHistoryItemOnError(private val historyItem: HistoryViewModel) : Function<Throwable, HistoryItem> {
	override fun apply(it: Throwable): HistoryItem {
		return HistoryItem.fromHistoryViewModel(historyItem)
	}
}
