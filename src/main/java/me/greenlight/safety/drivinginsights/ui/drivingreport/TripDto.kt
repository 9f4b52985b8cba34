package me.greenlight.safety.drivinginsights.ui.drivingreport

import com.google.android.gms.maps.model.LatLngBounds
import me.greenlight.platform.core.data.user.Role
import me.greenlight.safety.drivinginsights.domain.model.EventType
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.ui.trip.detail.EventMarker
import me.greenlight.safety.drivinginsights.ui.trip.detail.TripLine

/**
 * One trip of the driving report with what its card shows: the viewer's and the trip owner's
 * roles, the owner's pronoun, and the route drawn as lines, bounds and start/end markers.
 */
data class TripDto(
    val trip: Trip?,
    val isProcessed: Boolean,
    val isCompung: Boolean,
    val identityRole: Role,
    val isSelfView: Boolean,
    val role: Role,
    val heading: String?,
    val driverName: String?,
    val pronoun: String,
    val eventType: EventType?,
    val tripLines: List<TripLine>,
    val latLngBounds: LatLngBounds?,
    val startMarker: EventMarker?,
    val endMarker: EventMarker?,
)
