/*
 * Wraps a list of history items into a HistoryFetched tagged with the chosen bottom sheet model's
 * type.
 */
package me.greenlight.dtc.recentactivity

import me.greenlight.dtc.recentactivity.dialog.bottomsheet.RecentActivityBottomSheetModel
import me.greenlight.platform.refresh.repository.model.HistoryItem

internal class FetchHistoryFirstMapper(
    private val item: RecentActivityBottomSheetModel
) : (List<HistoryItem>) -> HistoryFetched {
    /**
     * A null type becomes an empty string, so the tag passed on is never null.
     */
    override fun invoke(it: List<HistoryItem>) = HistoryFetched(it, item.type.orEmpty())
}
