/*
 * Turns a Trip and its Events into values for a trip detail map and summary: a formatted duration,
 * formatted times, the route's bounding box, the route polyline and map markers. Every marker is
 * built by getEventMarkerForEvent, which is used by the unsafe-event list and by the start and end
 * markers. Trip endpoints and other events differ only in their anchor offset. The class holds no
 * state, so its methods can be called in any order.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.MarkerState
import me.greenlight.safety.drivinginsights.domain.model.Event
import me.greenlight.safety.drivinginsights.domain.model.EventType
import me.greenlight.safety.drivinginsights.domain.model.Trip
import org.threeten.bp.DateTimeException
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject

class UnsafeEventsDataProvider @Inject constructor() {

    fun getTripDuration(startTime: String?, endTime: String?): String {
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) return ""

        // Counts whole minutes between the two ISO timestamps with offsets; a parse failure here
        // is not caught, unlike in getParsedTime.
        val minutesDiff = ChronoUnit.MINUTES.between(OffsetDateTime.parse(startTime), OffsetDateTime.parse(endTime))
        val rawHours = minutesDiff / 60
        val rawMinutes = minutesDiff % 60
        // Pads single digits to two, so 125 minutes gives "02:05" and 600 minutes gives "10:00";
        // hours of 100 or more keep all their digits.
        val hours = if (rawHours in 0..9) "0$rawHours" else rawHours.toString()
        val minutes = if (rawMinutes in 0..9) "0$rawMinutes" else rawMinutes.toString()
        return "$hours:$minutes"
    }

    fun getParsedTime(time: String?, pattern: String): String {
        if (time.isNullOrEmpty()) return ""
        var formattedTimeDate: String
        try {
            // Locale.US keeps am/pm markers and month names in English whatever the device locale.
            // A malformed input or a pattern that cannot format the value is caught as
            // DateTimeException and gives an empty string.
            formattedTimeDate = OffsetDateTime.parse(time).format(DateTimeFormatter.ofPattern(pattern, Locale.US))
        } catch (e: DateTimeException) {
            formattedTimeDate = ""
        }
        return formattedTimeDate
    }

    fun getEventMarkerForEvent(event: Event): EventMarker {
        val offset = when (event.type) {
            EventType.TRIP_START, EventType.TRIP_END -> {
                Offset(TRIP_START_X_OFFSET, TRIP_START_Y_OFFSET)
            }
            else -> Offset(EVENT_X_OFFSET, EVENT_Y_OFFSET)
        }
        // The first argument joins the start and end times, so two events with the same times get
        // the same value; the marker state is placed at the event's start coordinate.
        val eventMarker = EventMarker(
            "${event.startTime}${event.endTime}",
            MarkerState(event.startCoordinate.toLatLng()),
            offset,
            eventType = event.type,
            startCoordinate = event.startCoordinate,
            endCoordinate = event.endCoordinate,
            event = event
        )
        return eventMarker
    }

    fun getLatLongBounds(trip: Trip): LatLngBounds {
        // minOf and maxOf throw on an empty route, so the route needs at least one point. Each
        // axis is reduced on its own: points (1,5) and (3,2) give southwest (1,2) and northeast
        // (3,5).
        val south = trip.route.minOf { it.lat }
        val west = trip.route.minOf { it.long }
        val southWest = LatLng(south, west)

        val north = trip.route.maxOf { it.lat }
        val east = trip.route.maxOf { it.long }
        val northEast = LatLng(north, east)

        return LatLngBounds(southWest, northEast)
    }

    fun buildUnsafeEventMarkersList(trip: Trip): List<EventMarker> {
        val unsafeEventMarkers = mutableListOf<EventMarker>()
        // Keeps every event except trip start and end, in the trip's event order.
        trip.events.forEach { event ->
            if (event.type != EventType.TRIP_START && event.type != EventType.TRIP_END) {
                unsafeEventMarkers.add(getEventMarkerForEvent(event))
            }
        }
        return unsafeEventMarkers
    }

    fun buildTripLinesList(trip: Trip): List<TripLine> {
        val tripLines = mutableListOf<TripLine>()
        // The whole route becomes one RegularLine, with its points in route order.
        tripLines.add(TripLine.RegularLine(tripPoints = trip.route.map { LatLng(it.lat, it.long) }))
        return  tripLines
    }

    fun getStartMarker(trip: Trip): EventMarker {
        // first throws if there is no TRIP_START event; when there are several, the first one in
        // the list is used.
        return getEventMarkerForEvent(trip.events.first { it.type == EventType.TRIP_START })
    }

    fun getEndMarker(trip: Trip): EventMarker {
        return getEventMarkerForEvent(trip.events.first { it.type == EventType.TRIP_END })
    }

    companion object {
        const val PATTERN_EVENT_TIME = "h:mm a"
        const val PATTERN_TRIP_SUMMARY = "MMMM d, yyyy"

        private const val EVENT_X_OFFSET = 0.5f // horizontally center the marker
        private const val EVENT_Y_OFFSET = 0.9333f // anchor the bottom of the marker to the route

        private const val TRIP_START_X_OFFSET = 0.5f // horizontally center the marker
        private const val TRIP_START_Y_OFFSET = 0.5f // vertically center the marker
    }
}
