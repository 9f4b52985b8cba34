/*
 * Handles a timeline item tap: reports the index and event, then collapses the bottom sheet and
 * moves the pager to that index.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.greenlight.safety.drivinginsights.domain.model.Event

internal class TimeLineItemClickHandler(
    private val onTimeLineItemClick: (Int, Event) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val pagerState: PagerState,
) : (Int, Event) -> Unit {
    override fun invoke(pagerIndex: Int, event: Event) {
        onTimeLineItemClick(pagerIndex, event)
        // Two separate launches let the collapse and the page scroll run at the same time instead
        // of one after the other.
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
        coroutineScope.launch {
            pagerState.scrollToPage(pagerIndex)
        }
    }
}
