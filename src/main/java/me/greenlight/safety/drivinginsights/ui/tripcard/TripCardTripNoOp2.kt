package me.greenlight.safety.drivinginsights.ui.tripcard

import me.greenlight.safety.drivinginsights.domain.model.Trip

/**
 * A second shared empty trip callback that ignores the trip it receives.
 */
internal val onTripCardTripNoOp2: (Trip) -> Unit = {}
