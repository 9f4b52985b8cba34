/*
 * Offset function that ignores the given size and always returns x 1000, y 0.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

private val TripDetailsExitOffset: (IntSize) -> IntOffset = { IntOffset(1000, 0) }
