package me.greenlight.safety.familylocationsharing.requestlocation.radar

import android.content.Context
import android.location.Location
import io.radar.sdk.Radar
import io.radar.sdk.RadarReceiver
import io.radar.sdk.model.RadarEvent
import io.radar.sdk.model.RadarUser
import javax.inject.Inject
import me.greenlight.common.utils.GLLog

/**
 * Receives Radar's callbacks. Each location fix Radar reports from the device is shared through
 * captureRadarLocation, which swallows its own errors; the other callbacks are only logged.
 */
class RadarReceiverImpl @Inject constructor(
    private val radarLocationRepository: RadarLocationRepository
) : RadarReceiver() {

    override fun onClientLocationUpdated(
        context: Context,
        location: Location,
        stopped: Boolean,
        source: Radar.RadarLocationSource
    ) {
        radarLocationRepository.captureRadarLocation(location, source).subscribe()
    }

    override fun onEventsReceived(context: Context, events: Array<RadarEvent>, user: RadarUser?) {
        GLLog.d(TAG, "Radar events received: ${events.size}")
    }

    override fun onLocationUpdated(context: Context, location: Location, user: RadarUser) {
        GLLog.d(TAG, "Radar location updated")
    }

    override fun onError(context: Context, status: Radar.RadarStatus) {
        GLLog.e(TAG, "Radar error: $status")
    }

    override fun onLog(context: Context, message: String) {
        GLLog.d(TAG, message)
    }

    private companion object {
        const val TAG = "RadarReceiverImpl"
    }
}
