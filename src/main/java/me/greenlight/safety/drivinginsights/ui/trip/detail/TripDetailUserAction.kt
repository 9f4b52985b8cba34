/*
 * Lists every input the trip detail screen can send for handling, as a sealed interface, so a when
 * over it can cover all cases. Plain objects carry no data. The data classes carry the chosen menu
 * option or the position and event that was selected.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.drivinginsights.domain.model.Event
import me.greenlight.safety.drivinginsights.ui.common.MenuOptions
import me.greenlight.safety.ui.bottomsheet.BottomSheetStatus

@ExcludeFromGeneratedCoverageReport
sealed interface TripDetailUserAction {
    object ViewScreen : TripDetailUserAction
    object NavigateBackToOverview : TripDetailUserAction
    object VerifyPermission : TripDetailUserAction
    object RefreshClicked : TripDetailUserAction
    object MapClicked : TripDetailUserAction
    object BackButtonPressed : TripDetailUserAction
    /**
     * The bottom sheet status defaults to COLLAPSED when the caller gives none.
     */
    data class MenuOptionClicked(val menuOptions: MenuOptions, val bottomSheetStatus: BottomSheetStatus = BottomSheetStatus.COLLAPSED) : TripDetailUserAction
    object LogInfoSheetViewedEvent : TripDetailUserAction
    object ContactUsClicked : TripDetailUserAction
    /**
     * Index and event arrive together, so a handler does not need to look up one from the other.
     */
    data class TimeLineItemClicked(val index: Int, val event: Event) : TripDetailUserAction
    data class CarouselPageChanged(val index: Int, val event: Event) : TripDetailUserAction
    /**
     * Has the same shape as the timeline and carousel actions, so a map marker tap can select the
     * same event.
     */
    data class UnsafeMarkerClicked(val index: Int, val event: Event) : TripDetailUserAction
}
