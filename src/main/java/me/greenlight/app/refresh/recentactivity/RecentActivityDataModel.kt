/*
 * Closed set of recent-activity results (a rule list, a chosen rule, history items or a group to
 * expand), each wrapped so one sealed type can carry any of them.
 */
package me.greenlight.app.refresh.recentactivity

import me.greenlight.app.refresh.dashboard.util.GroupHistoryItem
import me.greenlight.app.refresh.dashboard.util.Item
import me.greenlight.app.refresh.recentactivity.dialog.bottomsheet.RecentActivityBottomSheetModel

sealed class RecentActivityDataModel {
    data class RulesDataModel(val rules:List<RecentActivityBottomSheetModel>) : RecentActivityDataModel()
    data class RuleSelectedDataModel(val rule:RecentActivityBottomSheetModel) : RecentActivityDataModel()
    data class HistoryItemsDataModel(val historyItems:List<Item>) : RecentActivityDataModel()
    /**
     * Uses the same Pair shape as the ExpandedGroupedHistoryItemClicks action's payload.
     */
    data class ExpandGroupDataModel(val positionAndModel: Pair<Int, GroupHistoryItem>) : RecentActivityDataModel()
}
