/*
 * Acts as a LazyListScope builder that adds one lazy item holding the whole report, passing the
 * screen state and every click callback through unchanged.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

private class DrivingReportLazyItems(
    private val state: DrivingReportViewState,
    private val onViewAllUnsafeTripsClick: () -> Unit,
    private val onViewUnsafeTripInfoClick: () -> Unit,
    private val onViewAllRecentTripsClick: () -> Unit,
    private val onLastUpdatedInfoIconClicked: () -> Unit,
    private val onItemSelected: (@Composable () -> Unit) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The whole report sits in this one item, so the lazy list treats it as a single entry.
        lazyColumn.item {
            ReportScreenContent(
                state = state,
                onViewAllUnsafeTripsClick = onViewAllUnsafeTripsClick,
                onViewUnsafeTripInfoClick = onViewUnsafeTripInfoClick,
                onViewAllRecentTripsClick = onViewAllRecentTripsClick,
                onItemSelected = onItemSelected,
                onLastUpdatedInfoIconClicked = onLastUpdatedInfoIconClicked
            )
        }
    }
}
