/*
 * Shows the last timeline card for the end marker's event, followed by extra-large vertical space
 * below it.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Xl

@Composable
internal fun LazyItemScope.TripDetailsTimeLineEndItem(
    endMarker: EventMarker
) {
    UnsafeEventTimeLineCardItem(
        event = endMarker.event
    )
    Element.Space.Vertical.Xl()
}
