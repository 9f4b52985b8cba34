/*
 * Defines a closed set of recent-activity actions extending BaseAction. Singletons mark events
 * with no payload, while data classes carry the rule, filter, group or image details each event
 * needs.
 */
package me.greenlight.app.refresh.recentactivity

import me.greenlight.app.refresh.dashboard.util.GroupHistoryItem
import me.greenlight.app.refresh.recentactivity.dialog.bottomsheet.RecentActivityBottomSheetModel
import me.greenlight.arch.base.BaseAction

sealed class RecentActivityAction : BaseAction() {
    object Noop : RecentActivityAction()
    data class Start(val defaultRuleType:String, val defaultRuleId:Int, val recentActivityHelper: RecentActivityHelper) : RecentActivityAction()
    object Navigated : RecentActivityAction()
    object ClickSelectedRule : RecentActivityAction()
    object DismissRulesBottomSheet : RecentActivityAction()
    /**
     * When only the item and helper are given, interval defaults to "30days" and groupByStore to
     * false.
     */
    data class SelectRuleClick(val item: RecentActivityBottomSheetModel, val interval:String="30days", val groupByStore:Boolean=false, val recentActivityHelper: RecentActivityHelper) : RecentActivityAction()
    data class FilterSpendClick(val interval:String, val groupByStore:Boolean, val recentActivityHelper: RecentActivityHelper) : RecentActivityAction()
    /**
     * The Pair keeps the Int and its GroupHistoryItem together in one value.
     */
    data class ExpandedGroupedHistoryItemClicks(val positionAndModel: Pair<Int, GroupHistoryItem>) : RecentActivityAction()
    data class ClickCommentImage(val imageUrl: String) : RecentActivityAction()
}
