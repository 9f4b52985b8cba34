/*
 * Turns an emitted image URL string into a HistoryItem by passing the held HistoryViewModel and
 * that URL to fromHistoryViewModel.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function
import me.greenlight.api.v1.model.HistoryViewModel
import me.greenlight.app.refresh.dashboard.util.HistoryItem

internal class CachedHistoryItemWithImage(private val historyItem: HistoryViewModel) : Function<String, HistoryItem> {
	override fun apply(imageUrl: String): HistoryItem {
		return HistoryItem.fromHistoryViewModel(historyItem, imageUrl)
	}
}
