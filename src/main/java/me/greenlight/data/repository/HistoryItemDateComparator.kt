package me.greenlight.data.repository

import me.greenlight.app.refresh.dashboard.util.HistoryItem

/**
 * Sorts newest first by comparing item2 to item1, which reverses natural date order.
 */
internal object HistoryItemDateComparator : Comparator<HistoryItem> {
	override fun compare(item1: HistoryItem, item2: HistoryItem): Int {
		// When item2 has no date, the pair counts as equal and keeps its order.
		return item2.date?.compareTo(item1.date) ?: 0
	}
}
