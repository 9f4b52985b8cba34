/*
 * Trip callback that discards its argument; Java sees its getter as getEmptyOnTripAction.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import me.greenlight.safety.drivinginsights.domain.model.Trip

@get:JvmName("getEmptyOnTripAction")
val EmptyOnTripAction: (Trip) -> Unit = {}
