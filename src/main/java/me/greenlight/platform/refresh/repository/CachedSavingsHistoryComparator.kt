package me.greenlight.platform.refresh.repository

import me.greenlight.platform.refresh.repository.model.HistoryItem

internal object CachedSavingsHistoryComparator : (HistoryItem, HistoryItem) -> Int {

    /**
     * Arguments are swapped, so items sort by date in descending order; a null date on item1
     * compares as equal.
     */
    override fun invoke(item: HistoryItem, item1: HistoryItem): Int {
        return item1.date?.compareTo(item.date) ?: 0
    }
}
