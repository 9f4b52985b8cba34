/*
 * Reads the pager's current page on each call, so callers get its latest value.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.pager.PagerState

private class EventsHorizontalPagerCurrentPage(
    private val pagerState: PagerState,
) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
