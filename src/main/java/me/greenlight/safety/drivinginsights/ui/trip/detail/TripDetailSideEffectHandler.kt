/*
 * Turns each trip-detail side effect into one UI action. Showing the screen sends a ViewScreen
 * action back into the view model. Closing goes through the back dispatcher, and the dialer case
 * calls the support callback. Learn-more puts its content into a shared state holder that drives
 * an info bottom sheet. Report-an-issue and share are deliberately left as no-ops in this handler.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState

import me.greenlight.safety.ui.infoBottomSheet.InfoBottomSheetContent

internal fun handleTripDetailSideEffect(
    side: TripDetailSideEffect,
    viewModel: TripDetailViewModel,
    onBackPressedDispatcher: OnBackPressedDispatcher?,
    navigateToSupport: () -> Unit,
    infoBottomSheetContent: MutableState<InfoBottomSheetContent?>,
) {
    when (side) {
        is TripDetailSideEffect.ShowTripDetail -> {
            viewModel.dispatch(TripDetailUserAction.ViewScreen)
        }

        is TripDetailSideEffect.CloseTripDetail -> {
            // A null dispatcher makes closing do nothing at all.
            onBackPressedDispatcher?.onBackPressed()
        }

        is TripDetailSideEffect.OpenDialerScreen -> navigateToSupport()

        is TripDetailSideEffect.NavigateToLearnMore -> infoBottomSheetContent.value = side.content

        TripDetailSideEffect.NavigateToReportAnIssue -> {
            // Not handled here.
        }

        TripDetailSideEffect.NavigateToShareTripDetail -> {
            // Not handled here.
        }
    }
}
