package me.greenlight.data.repository

import me.greenlight.app.refresh.dashboard.util.HistoryItem

/**
 * Orders newest first; if item2 has no date, the result is 0.
 */
internal object NetworkHistoryItemDateComparator : Comparator<HistoryItem> {
	override fun compare(item1: HistoryItem, item2: HistoryItem): Int {
		return item2.date?.compareTo(item1.date) ?: 0
	}
}
