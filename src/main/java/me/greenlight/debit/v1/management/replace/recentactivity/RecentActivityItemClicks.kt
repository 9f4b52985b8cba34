/*
 * Events a recent-activity row sends back: expanding a group header with a position, or opening a
 * comment image URL.
 */
package me.greenlight.debit.v1.management.replace.recentactivity

import me.greenlight.platform.refresh.repository.model.GroupHistoryItem

sealed class RecentActivityItemClicks {
    data class ClickExpand(
        val itemAndPosition: Pair<Int, GroupHistoryItem>,
    ) : RecentActivityItemClicks()
    data class ClickImage(
        val imageUrl: String
    ) : RecentActivityItemClicks()
}
