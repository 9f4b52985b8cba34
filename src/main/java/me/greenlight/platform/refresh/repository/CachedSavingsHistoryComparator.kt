package me.greenlight.platform.refresh.repository

import me.greenlight.platform.refresh.repository.model.HistoryItem

internal object CachedSavingsHistoryComparator : (HistoryItem, HistoryItem) -> Int {

    /**
     * Arguments are swapped, so items sort by date in descending order; items with no date go
     * last.
     */
    override fun invoke(item: HistoryItem, item1: HistoryItem): Int {
        return compareValues(item1.date, item.date)
    }
}
