package me.greenlight.safety.drivinginsights.ui.trip.detail

/**
 * Builds a lookup that gives null content type for every index, after reading that list entry.
 */
private fun tripDetailsTimeLineContentType(
    items: List<EventMarker>
): (index: Int) -> Any? {
    return { index ->
        items[index]
        null
    }
}
