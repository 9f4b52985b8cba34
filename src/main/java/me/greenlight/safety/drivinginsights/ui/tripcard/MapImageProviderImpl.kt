package me.greenlight.safety.drivinginsights.ui.tripcard

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import javax.inject.Inject
import me.greenlight.safety.core.providers.DrivingInsightsCredentialsProvider
import me.greenlight.safety.drivinginsights.ui.trip.detail.EventMarker
import me.greenlight.safety.drivinginsights.ui.trip.detail.TripLine

/**
 * Builds a Google Static Maps URL for the trip: the route as an encoded path, fitted to the bounds,
 * with the start and end markers. No route or no API key gives null.
 */
class MapImageProviderImpl @Inject constructor(
    private val drivingInsightsCredentialsProvider: DrivingInsightsCredentialsProvider,
) : MapImageProvider {

    override fun invoke(
        tripId: String,
        route: List<TripLine>,
        maxLatLngBounds: LatLngBounds,
        startMarker: EventMarker,
        endMarker: EventMarker,
    ): String? {
        val key = drivingInsightsCredentialsProvider.mapsStaticApiKey()
        val points = route.flatMap { it.points }
        if (key.isEmpty() || points.isEmpty()) return null
        return buildString {
            append(BASE_URL)
            append("?size=").append(IMAGE_SIZE)
            append("&scale=2")
            append("&visible=").append(maxLatLngBounds.southwest.asParam())
            append('|').append(maxLatLngBounds.northeast.asParam())
            append("&path=color:").append(PATH_COLOR).append("|weight:").append(PATH_WEIGHT)
            append("|enc:").append(encode(points))
            append("&markers=size:small|color:green|")
            append(startMarker.state.position.asParam())
            append("&markers=size:small|color:red|")
            append(endMarker.state.position.asParam())
            append("&key=").append(key)
        }
    }

    private fun LatLng.asParam() = "$latitude,$longitude"

    /** Google's encoded polyline format. */
    private fun encode(points: List<LatLng>): String {
        val result = StringBuilder()
        var lastLat = 0L
        var lastLng = 0L
        points.forEach {
            val lat = Math.round(it.latitude * 1e5)
            val lng = Math.round(it.longitude * 1e5)
            encodeValue(lat - lastLat, result)
            encodeValue(lng - lastLng, result)
            lastLat = lat
            lastLng = lng
        }
        return java.net.URLEncoder.encode(result.toString(), "UTF-8")
    }

    private fun encodeValue(value: Long, result: StringBuilder) {
        var v = if (value < 0) (value shl 1).inv() else value shl 1
        while (v >= 0x20) {
            result.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar())
            v = v shr 5
        }
        result.append((v + 63).toInt().toChar())
    }

    private companion object {
        const val BASE_URL = "https://maps.googleapis.com/maps/api/staticmap"
        const val IMAGE_SIZE = "640x320"
        const val PATH_COLOR = "0x1B4CF5"
        const val PATH_WEIGHT = 5
    }
}
