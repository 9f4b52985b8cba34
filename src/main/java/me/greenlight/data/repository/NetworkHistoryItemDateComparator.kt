package me.greenlight.data.repository

import me.greenlight.app.refresh.dashboard.util.HistoryItem

/**
 * Orders newest first; items with no date go last.
 */
internal object NetworkHistoryItemDateComparator : Comparator<HistoryItem> {
	override fun compare(item1: HistoryItem, item2: HistoryItem): Int {
		return compareValues(item2.date, item1.date)
	}
}
