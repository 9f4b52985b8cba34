/*
 * Shows the first timeline card for the start marker's event, with small vertical space above it.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Xs

@Composable
internal fun LazyItemScope.TripDetailsTimeLineStartItem(
    startMarker: EventMarker
) {
    Element.Space.Vertical.Xs()
    UnsafeEventTimeLineCardItem(
        event = startMarker.event
    )
}
