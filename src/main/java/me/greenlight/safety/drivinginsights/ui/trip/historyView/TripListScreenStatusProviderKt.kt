/*
 * Composition local for the status provider, null unless a value is provided.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView

import androidx.compose.runtime.compositionLocalOf

internal val LocalTripListScreenStatusProvider = compositionLocalOf<TripListScreenStatusProvider?> { null }
