package me.greenlight.safety.drivinginsights.ui.trip.history

/**
 * Trip history screen: top bar title and subtitle (null until the trip owner is known), the error
 * state, and the referrer that trip details are opened with.
 */
data class TripHistoryUiState(
    val title: String? = null,
    val subTitle: String? = null,
    val showError: Boolean = false,
    val tripDetailsReferrer: String? = null,
)
