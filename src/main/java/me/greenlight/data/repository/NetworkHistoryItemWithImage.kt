/*
 * Combines the held HistoryViewModel with each emitted image URL string by calling
 * fromHistoryViewModel with both, producing one HistoryItem per URL.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function
import me.greenlight.api.v1.model.HistoryViewModel
import me.greenlight.app.refresh.dashboard.util.HistoryItem

internal class NetworkHistoryItemWithImage(private val historyItem: HistoryViewModel) : Function<String, HistoryItem> {
	override fun apply(imageUrl: String): HistoryItem {
		return HistoryItem.fromHistoryViewModel(historyItem, imageUrl)
	}
}
