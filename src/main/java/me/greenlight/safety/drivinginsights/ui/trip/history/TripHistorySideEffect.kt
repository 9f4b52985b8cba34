package me.greenlight.safety.drivinginsights.ui.trip.history

sealed class TripHistorySideEffect {
    data class ShowErrorMessage(val message: String) : TripHistorySideEffect()
    data class ShowDialPad(val number: String) : TripHistorySideEffect()
    data object CloseTripHistory : TripHistorySideEffect()
    data object ShowTripHistory : TripHistorySideEffect()
}
