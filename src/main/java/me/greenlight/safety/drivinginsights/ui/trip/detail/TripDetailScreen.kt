package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.runtime.Composable

import me.greenlight.safety.drivinginsights.ui.trip.tripPreviewData

/**
 * Preview with loading off and every callback a no-op, so the screen renders tripPreviewData
 * without navigating anywhere.
 */
private val TripDetailScreenPreview = @Composable {
    TripDetailsScreen(
        viewState = TripDetailViewState(
            isLoading = false,
            tripDetailUiModel = tripPreviewData,
        ),
        onCompleteTrip = {},
        onBackClicked = {},
        onTripClicked = { _, _ -> },
        onUnsafeEventClicked = { _, _ -> },
        navigateToTripOverview = { _, _ -> },
        onBottomNavItemClicked = {},
        onHeaderInfoClicked = { },
        onMenuOptionSelected = { _, _ -> },
    )
}
