/*
 * Adapts a key function over markers into a lookup by index into items.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

private fun tripDetailsTimeLineKey(
    items: List<EventMarker>,
    key: (index: Int, item: EventMarker) -> Any
): (index: Int) -> Any {
    return { index ->
        key(index, items[index])
    }
}
