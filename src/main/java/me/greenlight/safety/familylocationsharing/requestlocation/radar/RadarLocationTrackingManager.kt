/*
 * Implements LocationTrackingManager on top of the Radar SDK. setup only stops the default
 * location tracker. startTracking does nothing unless family location sharing is activated;
 * otherwise it ensures Radar has a positive user id, registers the injected receiver, sets
 * foreground service options and starts continuous tracking if Radar is not already tracking.
 * stopTracking reverses this and sets the user id to -1. One-off captures and reads are delegated
 * to RadarLocationRepository, and sharing config updates go to the safety repository tagged with
 * this device's id.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.radar

import android.location.Location
import io.radar.sdk.Radar
import io.radar.sdk.RadarReceiver
import io.radar.sdk.RadarTrackingOptions
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.core.data.safety.SafetyLocationShareConfig
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.core.repository.SafetyRepository
import me.greenlight.safety.familylocationsharing.provider.DeviceIdProvider
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager
import me.greenlight.safety.familylocationsharing.requestlocation.defaultTracking.DefaultLocationTracker

class RadarLocationTrackingManager @Inject constructor(
    private val deviceIdProvider: DeviceIdProvider,
    private val safetyRepository: SafetyRepository,
    private val identityProvider: IdentityProvider,
    private val radarLocationRepository: RadarLocationRepository,
    private val radarReceiver: RadarReceiver,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
    private val defaultLocationTracker: DefaultLocationTracker
) : LocationTrackingManager {

    companion object {
        private const val TAG = "RadarLocationTrackingManager"
    }

    override fun setup() {
        tearDownPreviousManager()
    }

    override fun startTracking() {
        val isFamilyLocationShareEnabled = safetyFeatureStatusReporter.statusOf(
            SafetyFeature.FAMILY_LOCATION_SHARING,
        ).isActivated
        // No point in starting tracking when the feature is not activated
        if (!isFamilyLocationShareEnabled) {
            GLLog.d(TAG, "Family Location Sharing is not activated, so not starting the location tracking")
            return
        }

        // Set the Radar user id when it isn't a valid positive id yet
        val radarUserId = Radar.getUserId()?.toIntOrNull() ?: 0

        if (radarUserId <= 0) {
            identityProvider.provideIdentity().id.toString().also {
                Radar.setUserId(it)
                GLLog.d(TAG, "Setting userId after login to $it")
            }
        }
        // Set the receiver to get callbacks when location is received
        Radar.setReceiver(radarReceiver)

        val foregroundServiceOptions = RadarTrackingOptions.RadarTrackingOptionsForegroundService(
            updatesOnly = true
        )

        // Applied on every call, even when Radar is already tracking.
        Radar.setForegroundServiceOptions(foregroundServiceOptions)

        // Start tracking only if Radar isn't already tracking
        if (!Radar.isTracking()) {
            // If Radar is already tracking, its current options stay in effect and these are never
            // applied.
            val trackingOptions: RadarTrackingOptions =
                RadarTrackingOptions.RESPONSIVE.apply {
                    desiredAccuracy =
                        RadarTrackingOptions
                            .RadarTrackingOptionsDesiredAccuracy.HIGH
                    foregroundServiceEnabled = true
                }
            Radar.startTracking(trackingOptions)
            GLLog.d(TAG, "Radar started tracking")
        }
    }

    /**
     * Tracking stops before the receiver is cleared. The id is then set to -1, the same marker
     * RadarSdkManager.onLogout uses, which startTracking later treats as not yet set.
     */
    override fun stopTracking() {
        Radar.stopTracking()
        Radar.setReceiver(null)
        Radar.setUserId("-1").also {
            GLLog.d(TAG, "Setting userId after logout to -1")
        }
        GLLog.d(TAG, "Radar stopped tracking")
    }

    /**
     * Failures are logged and swallowed, so the returned Completable never errors and callers need
     * no error handling.
     */
    override fun trackLocation(locationRequestId: String?): Completable {
        return radarLocationRepository.captureRadarCurrentLocation(locationRequestId)
            .doOnError { error -> GLLog.e(TAG, "Radar error capturing location. Reason: $error") }
            .doOnComplete { GLLog.i(TAG, "Radar captured current location") }
            .onErrorComplete()
    }

    /**
     * Unlike trackLocation, Radar failures reach the caller here as errors of the Single.
     */
    override fun getCurrentLocation(): Single<Location> = radarLocationRepository.getCurrentLocation()

    /**
     * Called from setup. It stops only the default tracker and leaves Radar's state untouched.
     */
    override fun tearDownPreviousManager() {
        // Cancel any work left by the default location tracker
        GLLog.d(TAG, "Cancelling any existing default location tracking manager work if any")
        defaultLocationTracker.stopTracking()
    }

    /**
     * The device id is read from the provider on each call.
     */
    override fun updateLocationSharingConfig(sharingConfig: List<SafetyLocationShareConfig>): Completable {
        return safetyRepository.updateLocationSharingConfig(
            sharingConfig = sharingConfig,
            deviceId = deviceIdProvider()
        )
    }
}
