/*
 * Shows the bottom sheet only when detailsState is FOCUSED; every other value hides it.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.runtime.MutableState

internal fun updateBottomSheetVisibility(
    state: TripDetailViewState,
    visibility: MutableState<Boolean>,
) {
    visibility.value =
        state.detailsState == me.greenlight.safety.drivinginsights.ui.trip.detail.DetailsState.FOCUSED
}
