package me.greenlight.platform.refresh.repository

import me.greenlight.platform.refresh.repository.model.HistoryItem

private object HistoryItemDateComparator : (HistoryItem, HistoryItem) -> Int {
    /**
     * Descending date order (operands swapped); items with no date go last.
     */
    override fun invoke(item: HistoryItem, item1: HistoryItem): Int {
        return compareValues(item1.date, item.date)
    }
}
