/*
 * Implements the location tracking contract with the default tracker after shutting down any Radar
 * tracking. Setup tears Radar down first. Start and stop then delegate to the default tracker, and
 * only start is gated on family location sharing being activated. One-off captures, current
 * location reads and sharing-config updates go straight to the repositories.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.defaultTracking

import android.location.Location
import io.radar.sdk.Radar
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.core.data.safety.SafetyLocationShareConfig
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.core.repository.SafetyRepository
import me.greenlight.safety.familylocationsharing.provider.DeviceIdProvider
import me.greenlight.safety.familylocationsharing.repository.SafetyLocationRepository
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager

internal class DefaultLocationTrackingManager @Inject constructor(
    private val deviceIdProvider: DeviceIdProvider,
    private val safetyRepository: SafetyRepository,
    private val safetyLocationRepository: SafetyLocationRepository,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
    private val defaultLocationTracker: DefaultLocationTracker

) : LocationTrackingManager {

    override fun setup() {
        // This runs before any tracking starts, so a Radar receiver or tracking session left
        // running does not work alongside the default tracker.
        tearDownPreviousManager()
        GLLog.d(TAG, "DefaultLocationTrackingManager is initialized")
    }

    override fun startTracking() {
        val isLocationSharingEnabled =
            safetyFeatureStatusReporter
                .statusOf(SafetyFeature.FAMILY_LOCATION_SHARING)
                .isActivated
        // When the feature is not activated, this returns without scheduling anything. Stop has no
        // such check, so stopping always reaches the tracker.
        if (!isLocationSharingEnabled) {
            GLLog.d(TAG, "Family Location Sharing is not activated, so not starting the location tracking")
            return
        }

        defaultLocationTracker.startTracking()
        GLLog.d(TAG, "Default location tracking started")
    }

    override fun stopTracking() {
        defaultLocationTracker.stopTracking()
        GLLog.d(TAG, "Default location tracking stopped")
    }

    override fun trackLocation(locationRequestId: String?): Completable {
        return safetyLocationRepository.captureCurrentLocation(locationRequestId)
            .doOnError { e ->
                GLLog.e(
                    TAG,
                    "Error capturing location. Reason: $e"
                )
            }
            .doOnComplete { GLLog.i( TAG, "Captured current location") }
            .onErrorComplete()
    }

    override fun getCurrentLocation(): Single<Location> {
        return safetyLocationRepository.getCurrentLocation()
    }

    override fun tearDownPreviousManager() {
        // Any exception from the Radar calls is logged and not rethrown, so setup still goes on to
        // log that initialization finished.
        try {
            Radar.setReceiver(null)
            Radar.stopTracking()
        } catch (e: Exception) {
            GLLog.e(TAG, "Error tearing down Radar - $e")
        }
    }

    override fun updateLocationSharingConfig(sharingConfig: List<SafetyLocationShareConfig>): Completable {
        // The device id is fetched from the provider on every call and sent along with the config
        // list.
        return safetyRepository.updateLocationSharingConfig(sharingConfig, deviceIdProvider())
    }

    companion object {
        private const val TAG = "DefaultLocationTrackingManager"
    }
}
