/*
 * Pairs a trip event with its map marker state, anchor offset, pin id and a selection flag that
 * defaults to false. The type and start and end coordinates are stored beside the event, and
 * nothing here ties them to the event's own values.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.ui.geometry.Offset

import com.google.maps.android.compose.MarkerState

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.drivinginsights.domain.model.Coordinate
import me.greenlight.safety.drivinginsights.domain.model.Event
import me.greenlight.safety.drivinginsights.domain.model.EventType

@ExcludeFromGeneratedCoverageReport
data class EventMarker(
    val pinId: String,
    val state: MarkerState,
    val anchor: Offset,
    val isSelected: Boolean = false,
    val eventType: EventType,
    val startCoordinate: Coordinate,
    val endCoordinate: Coordinate,
    val event: Event
)
