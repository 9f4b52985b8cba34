/*
 * Scrolls the list back to its first item only while the sheet is collapsed; it suspends until the
 * scroll finishes.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomSheetState

internal suspend fun scrollToTopIfCollapsed(
    bottomSheetState: BottomSheetState,
    lazyListState: LazyListState,
) {
    if (bottomSheetState.isCollapsed) lazyListState.scrollToItem(index = 0)
}
