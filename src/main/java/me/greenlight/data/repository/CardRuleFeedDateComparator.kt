package me.greenlight.data.repository

import java.util.Comparator

import me.greenlight.app.refresh.dashboard.util.HistoryItem

/**
 * The operands are swapped, so newer dates sort first, giving a descending order.
 */
internal object CardRuleFeedDateComparator : Comparator<HistoryItem> {
    override fun compare(item: HistoryItem?, other: HistoryItem?): Int {
        // A null item, or one with no date, goes last.
        return compareValues(other?.date, item?.date)
    }
}
