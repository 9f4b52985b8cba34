package me.greenlight.data.repository

import me.greenlight.app.refresh.dashboard.util.HistoryItem

/**
 * Sorts newest first by comparing item2 to item1, which reverses natural date order. Items with
 * no date go last.
 */
internal object HistoryItemDateComparator : Comparator<HistoryItem> {
	override fun compare(item1: HistoryItem, item2: HistoryItem): Int {
		return compareValues(item2.date, item1.date)
	}
}
