package me.greenlight.safety.drivinginsights.ui.trip.detail

class TripSummaryItemContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Item is read but no content type is assigned
        items[index]
        // Null for every index, so all items share one default content type.
        return null
    }
}
