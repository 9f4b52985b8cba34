/*
 * Builds the item renderer for the trip timeline. Each row is a clickable event card looked up by
 * index in the given list.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.safety.drivinginsights.domain.model.Event

internal fun tripDetailsTimeLineItem(
    items: List<EventMarker>,
    onEventItemClick: (index: Int, event: Event) -> Unit
): @Composable LazyItemScope.(index: Int, item: EventMarker?) -> Unit {
    // The item argument is ignored; the marker comes from items[index]. A click reports that same
    // index and event to onEventItemClick.
    return { index, _ ->
        val eventMarker = items[index]
        UnsafeEventTimeLineCardItem(
            modifier = Modifier.clickable(
                onClick = { onEventItemClick(index, eventMarker.event) }
            ),
            event = eventMarker.event
        )
    }
}
