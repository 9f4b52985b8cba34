package me.greenlight.safety.drivinginsights.ui.tripcard

import me.greenlight.safety.drivinginsights.domain.model.Trip

/**
 * Shared empty trip callback that ignores the trip it receives.
 */
internal val onTripCardTripNoOp1: (Trip) -> Unit = {}
