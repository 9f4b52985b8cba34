/*
 * Wraps spend items into a HistoryFetched with the fixed type "spend_anywhere", plus the interval
 * and grouping flag given at construction.
 */
package me.greenlight.dtc.recentactivity

import me.greenlight.platform.refresh.repository.model.Item

internal class SpendHistoryFetched(
    private val interval: String,
    private val groupByStore: Boolean
) : (List<Item>) -> HistoryFetched {
    override fun invoke(it: List<Item>) =
        HistoryFetched(it, "spend_anywhere", interval, groupByStore)
}
