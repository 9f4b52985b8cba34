/*
 * Click events from history rows: an expand request for a group header with its position, or a
 * comment image URL.
 */
package me.greenlight.app.refresh.recentactivity.recyclerview

import me.greenlight.app.refresh.dashboard.util.GroupHistoryItem

sealed class RecentActivityItemClicks {
    data class ClickExpand(val itemAndPosition: Pair<Int, GroupHistoryItem>) : RecentActivityItemClicks()
    data class ClickImage(val imageUrl: String) : RecentActivityItemClicks()
}
