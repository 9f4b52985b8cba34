package me.greenlight.safety.drivinginsights.ui.trip.history

sealed class TripHistoryUserAction {
    data object ViewScreen : TripHistoryUserAction()
    data object OnClickContact : TripHistoryUserAction()
    data object VerifyPermission : TripHistoryUserAction()
}
