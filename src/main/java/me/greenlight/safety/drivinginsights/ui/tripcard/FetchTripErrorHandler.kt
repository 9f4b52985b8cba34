package me.greenlight.safety.drivinginsights.ui.tripcard

import kotlinx.coroutines.flow.FlowCollector
import me.greenlight.safety.drivinginsights.domain.model.Trip

// Fetch errors are swallowed without any action.
@Suppress("UnusedParameter")
private suspend fun FlowCollector<Trip>.onFetchTripError(e: Throwable) {
}
