/*
 * Builds a deferred click callback that reports the marker's position and its event.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import me.greenlight.safety.drivinginsights.domain.model.Event

private fun onEventItemClick(
    index: Int,
    markerId: EventMarker,
    onEventItemClick: (index: Int, event: Event) -> Unit
): () -> Unit {
    return { onEventItemClick(index, markerId.event) }
}
