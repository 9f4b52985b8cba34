/*
 * Defines the closed set of results the recent-activity use case can emit. Object cases carry no
 * data and only signal a transition, while data classes carry bottom-sheet models, fetched history
 * items, a grouped item with its position, or an image URL.
 */
package me.greenlight.app.refresh.recentactivity

import kotlin.Pair
import me.greenlight.app.refresh.dashboard.util.GroupHistoryItem
import me.greenlight.app.refresh.dashboard.util.Item
import me.greenlight.app.refresh.recentactivity.dialog.bottomsheet.RecentActivityBottomSheetModel
import me.greenlight.arch.base.BaseState

sealed class RecentActivityState : BaseState() {
    object Navigated : RecentActivityState()
    object Noop : RecentActivityState()
    object Loading : RecentActivityState()
    object ShowRulesBottomSheet : RecentActivityState()
    object RulesBottomSheetDismissed : RecentActivityState()
    data class Started(val bottomSheetModels: List<RecentActivityBottomSheetModel>) : RecentActivityState()
    data class BottomSheetItemClicked(val item: RecentActivityBottomSheetModel) : RecentActivityState()
    /**
     * interval defaults to an empty string and groupedResult to false, so a fetch can be reported
     * with only the items and a type.
     */
    data class HistoryFetched(val list: List<Item>, val type: String, val interval: String = "", val groupedResult: Boolean = false) : RecentActivityState()
    /**
     * Pairs a list position with a grouped history item through kotlin.Pair rather than a
     * dedicated type.
     */
    data class ExpandGroupedHistoryItem(val positionAndModel: Pair<Int, GroupHistoryItem>) : RecentActivityState()
    data class CommentImageClicked(val imageUrl: String) : RecentActivityState()
}
