/*
 * Closed set of inputs from the recent-activity screen. Grouped-row clicks and image clicks carry
 * the same payload shapes that RecentActivitySideEffect uses, a Pair<Int, GroupHistoryItem> and an
 * image URL. The rule actions cover opening, choosing, viewing and creating a rule.
 */
package me.greenlight.dtc.recentactivity

import me.greenlight.dtc.recentactivity.dialog.bottomsheet.RecentActivityBottomSheetModel
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.refresh.repository.model.GroupHistoryItem
import me.greenlight.platform.refresh.repository.model.Item

sealed class RecentActivityUserAction {
    data class ItemTapped(val item: Item) : RecentActivityUserAction()
    data class CashbackLabelClicked(val role: Role) : RecentActivityUserAction()
    /**
     * Uses the same position-and-group pair as ExpandHideGroupedItem, so it can be passed through
     * unchanged.
     */
    data class ExpandedGroupedHistoryItemClicks(val positionAndModel: Pair<Int, GroupHistoryItem>) : RecentActivityUserAction()
    data class CommentImageClicked(val imageUrl: String) : RecentActivityUserAction()
    object ClickSelectedRule : RecentActivityUserAction()
    /**
     * Callers that pass only the chosen model get interval "30days" and no grouping by store.
     * Data-class equality compares all three fields.
     */
    data class SelectRuleClick(
        val item: RecentActivityBottomSheetModel,
        val interval: String = "30days",
        val groupByStore: Boolean = false
    ) : RecentActivityUserAction()
    data class ViewScreen(
        val defaultRuleType: String,
        val defaultRuleId: Int,
    ) : RecentActivityUserAction()
    /**
     * Unlike ViewScreen, this carries only a rule type and no rule id.
     */
    data class CreateScreen(
        val ruleType: String,
    ) : RecentActivityUserAction()
}
