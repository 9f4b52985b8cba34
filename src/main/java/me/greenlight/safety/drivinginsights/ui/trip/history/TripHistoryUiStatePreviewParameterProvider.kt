package me.greenlight.safety.drivinginsights.ui.trip.history

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Preview states of the trip history screen: own trips, another member's unsafe trips, and the
 * state before the owner is known.
 */
class TripHistoryUiStatePreviewParameterProvider : PreviewParameterProvider<TripHistoryUiState> {
    override val values: Sequence<TripHistoryUiState> = sequenceOf(
        TripHistoryUiState(title = "Your trips", subTitle = "Your trip history"),
        TripHistoryUiState(title = "Jordan's trips", subTitle = "Unsafe trips"),
        TripHistoryUiState(),
    )
}
