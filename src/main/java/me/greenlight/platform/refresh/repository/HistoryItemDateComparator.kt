package me.greenlight.platform.refresh.repository

import me.greenlight.platform.refresh.repository.model.HistoryItem

private object HistoryItemDateComparator : (HistoryItem, HistoryItem) -> Int {
    /**
     * Descending date order (operands swapped); when the second item's date is null, returns 0.
     */
    override fun invoke(item: HistoryItem, item1: HistoryItem): Int {
        return item1.date?.compareTo(item.date) ?: 0
    }
}
