/*
 * Turns device locations from the Radar SDK into capture requests and uploads them through the
 * safety repository. captureRadarCurrentLocation asks Radar for a one-off fix via
 * getCurrentLocation, maps it with getSafetyCaptureLocationRequest and uploads it.
 * captureRadarLocation uploads a location Radar has already delivered, logging and swallowing
 * upload errors. For background-sourced locations it runs the upload on the calling thread,
 * bounded by a remote-config timeout, and then returns an already-completed Completable.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.radar

import android.location.Location
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.radar.sdk.Radar
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.safety.SafetyCaptureLocation
import me.greenlight.platform.core.data.safety.SafetyCaptureLocationRequest
import me.greenlight.safety.core.repository.SafetyRepository
import me.greenlight.safety.familylocationsharing.provider.DeviceIdProvider

class RadarLocationRepository @Inject constructor(
    private val safetyRepository: SafetyRepository,
    private val schedulers: SchedulersProvider,
    private val deviceIdProvider: DeviceIdProvider
) {
    companion object {
        private const val TAG = "RadarLocationRepository"

        /**
         * Remote config key holding the timeout, in milliseconds, for blocking background uploads.
         */
        private const val SAFETY_LOCATION_FETCH_TIMEOUT_MS_KEY =
            "safetyLocationFetchTimeoutMs"
        /**
         * Fallback of 10,000 ms, used when the remote config value reads as 0.
         */
        private const val RADAR_LOCATION_FETCH_DEFAULT_TIMEOUT_MS = 10L * 1000
    }

    /**
     * Nothing runs until subscription. The Radar request is subscribed on the io scheduler, and
     * mapping and upload happen after the switch to main. Errors from either step reach the
     * subscriber unhandled. A null locationRequestId becomes a null request id.
     */
    fun captureRadarCurrentLocation(locationRequestId: String? = null): Completable {
        return getCurrentLocation()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .map { location ->
                getSafetyCaptureLocationRequest(location, locationRequestId)
            }
            .flatMapCompletable {
                safetyRepository.captureLocation(it)
            }
    }

    fun captureRadarLocation(
        location: Location,
        source: Radar.RadarLocationSource,
        locationRequestId: String? = null
    ): Completable {
        // The request, with its timestamp and device id, is built right away, but the upload
        // itself only runs when the resulting Completable is subscribed.
        val data = safetyRepository.captureLocation(
            getSafetyCaptureLocationRequest(
                location,
                locationRequestId
            )
        )
            .doOnError { error -> GLLog.e(TAG, "Radar error capturing location. Reason: $error") }
            .doOnComplete { GLLog.i(TAG, "Radar receiver captured location for $source") }
            .onErrorComplete()  // safe to complete always

        if (source == Radar.RadarLocationSource.BACKGROUND_LOCATION) {
            /*
             * Make the location share call blocking when the location comes from the background radar receiver.
             * The call times out after the remote config value, or 10 sec when that is not set.
             */
            val timeOutDurationMs = FirebaseRemoteConfig.getInstance().getLong(SAFETY_LOCATION_FETCH_TIMEOUT_MS_KEY)
            // Remote config yields 0 when the key has no value, so 0 counts as unset. For example,
            // 0 becomes 10000 ms while 5000 stays 5000.
            val safeTimeoutDurationMs =
                if (timeOutDurationMs == 0L) RADAR_LOCATION_FETCH_DEFAULT_TIMEOUT_MS else timeOutDurationMs
            // delay holds back only the completion signal by one second, and that second counts
            // against the timeout. With 10000 ms the upload has about 9 s. A timeout is logged and
            // turned into completion, and blockingAwait parks the calling thread until then.
            data.delay(1, TimeUnit.SECONDS)
                .timeout(safeTimeoutDurationMs, TimeUnit.MILLISECONDS)
                .onErrorResumeNext {
                    GLLog.e(TAG, "Radar capture location failing with exception: $it")
                    Completable.complete()
                }.blockingAwait()
            // The work has already finished, so subscribing to this returned Completable does
            // nothing further.
            return Completable.complete()
        }

        // Non-background sources get the lazy Completable, which uploads only when the caller
        // subscribes.
        return data
    }

    /**
     * Wraps one Radar.trackOnce callback in a Single. A SUCCESS status with a location emits that
     * location. SUCCESS with a null location, or any other status, fails with a Throwable naming
     * the status. tryOnError drops the error instead of raising it globally if the subscriber has
     * already disposed.
     */
    fun getCurrentLocation(): Single<Location> {
        return Single.create { emitter ->
            Radar.trackOnce { status, location, _, _ ->
                when (status) {
                    Radar.RadarStatus.SUCCESS -> {
                        if (location != null) {
                            emitter.onSuccess(location)
                        } else {
                            emitter.tryOnError(Throwable("Radar capturing location failed, location is null, status - $status"))
                            GLLog.e(TAG, "Radar capturing location failed, location is null, status - $status")
                        }
                    }
                    else -> emitter.tryOnError(Throwable("Radar capturing location failed, reason - $status")).also {
                        GLLog.e(TAG, "Radar capturing location failed, reason - $status")
                    }
                }
            }
        }
    }

    private fun getSafetyCaptureLocationRequest(
        location: Location,
        locationRequestId: String?
    ): SafetyCaptureLocationRequest {
        // Coordinates become decimal strings. The capture timestamp is taken when the request is
        // built, not from the Location's own time.
        return SafetyCaptureLocationRequest(
            location = SafetyCaptureLocation(
                latitude = location.latitude.toString(),
                longitude = location.longitude.toString(),
                // Accuracy in metres, truncated to a whole number.
                accuracyInMeters = location.accuracy.toInt()
            ),
            deviceId = deviceIdProvider(),
            captureTimestamp = DateExt.getCurrentTimeStamp(),
            requestId = locationRequestId
        )
    }
}
