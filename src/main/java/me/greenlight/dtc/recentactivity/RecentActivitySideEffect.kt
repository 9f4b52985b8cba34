/*
 * Closed set of one-off effects the recent-activity screen can emit. Cases with no data are
 * singletons, and the rest carry the list position, URL or transaction id the receiver needs, so a
 * `when` over this type can be exhaustive without an else branch.
 */
package me.greenlight.dtc.recentactivity

import me.greenlight.platform.refresh.repository.model.GroupHistoryItem

sealed class RecentActivitySideEffect {
    /**
     * Inside this class body the name refers to this object rather than kotlin.Nothing. Outside
     * it, callers write RecentActivitySideEffect.Nothing.
     */
    object Nothing : RecentActivitySideEffect()
    object PromptForAppReview : RecentActivitySideEffect()
    object NavigateToParentCashback : RecentActivitySideEffect()
    object NavigateToChildCashback : RecentActivitySideEffect()
    object OpenRuleBottomSheet : RecentActivitySideEffect()
    object DismissBottomSheet : RecentActivitySideEffect()

    /**
     * Pairs the row's list position with its group, so the receiver can find and toggle that exact
     * row.
     */
    data class ExpandHideGroupedItem(
        val positionAndModel: Pair<Int, GroupHistoryItem>
    ) : RecentActivitySideEffect()

    data class NavigateToFullScreenImage(
        val imageUrl: String
    ) : RecentActivitySideEffect()

    data class NavigateToTransactionDetails(val transactionId: Int, val transactionType: String?): RecentActivitySideEffect()
}
