/*
 * Shared empty no-argument callback, used for map loading and plain map taps.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

internal val onTripCardNoOpAction: () -> Unit = {}
