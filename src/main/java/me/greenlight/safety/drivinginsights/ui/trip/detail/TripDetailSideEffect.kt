/*
 * Lists the one-time effects the trip detail screen can emit, each a navigation, dialer or
 * show/close command rather than persistent state.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.ui.infoBottomSheet.InfoBottomSheetContent

@ExcludeFromGeneratedCoverageReport
sealed interface TripDetailSideEffect {
    object ShowTripDetail : TripDetailSideEffect
    object CloseTripDetail : TripDetailSideEffect
    /**
     * Content is optional and defaults to null, so this effect can be emitted without choosing
     * which info sheet to show.
     */
    data class NavigateToLearnMore(val content: InfoBottomSheetContent? = null) : TripDetailSideEffect
    object NavigateToReportAnIssue : TripDetailSideEffect
    object OpenDialerScreen : TripDetailSideEffect
    object NavigateToShareTripDetail : TripDetailSideEffect
}
