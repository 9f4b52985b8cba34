/*
 * Receives page indices from a flow and reports the marker's event for each page.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import kotlinx.coroutines.flow.FlowCollector
import me.greenlight.safety.drivinginsights.domain.model.Event

private class EventsHorizontalPagerPageListener(
    private val state: TripDetailViewState,
    private val onPageChanged: (Int, Event) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Indices outside unsafeEventMarkers give null, so the callback is skipped instead of
        // throwing.
        state.unsafeEventMarkers.getOrNull(value)?.also {
            onPageChanged(value, it.event)
        }
    }
}
