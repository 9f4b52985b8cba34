package me.greenlight.safety.familylocationsharing.repository

import android.location.Location
import androidx.annotation.VisibleForTesting
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.safety.SafetyCaptureLocation
import me.greenlight.platform.core.data.safety.SafetyCaptureLocationRequest
import me.greenlight.platform.core.data.safety.SafetyLocationShareConfig
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.core.location.SafetyLocationDataSource
import me.greenlight.safety.core.repository.SafetyRepository
import me.greenlight.safety.familylocationsharing.analytics.BackgroundViewCaptureLocationSource
import me.greenlight.safety.familylocationsharing.provider.DeviceIdProvider
import me.greenlight.safety.familylocationsharing.requestlocation.SafetyGeoFencingManager

/**
 * Repository for location related actions.
 */
class SafetyLocationRepository @Inject constructor(
	private val safetyRepository: SafetyRepository,
	private val schedulers: SchedulersProvider,
	private val locationDataSource: SafetyLocationDataSource,
	private val geoFencingManager: SafetyGeoFencingManager,
	private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
	private val deviceIdProvider: DeviceIdProvider,
) {

	/**
	 * This lives in the companion, so every instance shares one throttle. It starts at zero, so
	 * the first geofence capture after class load is sent.
	 */
	companion object {
		/**
		 * Time of the last geofence-triggered location capture, initially zero.
		 */
		var startDate = 0L
	}

	/**
	 * Fetches a new location from the provider and returns it.
	 */
	fun getCurrentLocation(): Single<Location> {
		return locationDataSource.getCurrentLocation()
	}

	/**
	 * Continuous location updates observable.
	 */
	fun getContinuousLocation(): Flowable<Location> {
		return locationDataSource.locationObservable
	}

	/**
	 * Fetches a new location from the provider and sends it to the backend to update the users
	 * location.
	 */
	fun captureCurrentLocation(
		locationRequestId: String? = null,
		backgroundViewCaptureLocationSource: BackgroundViewCaptureLocationSource? = null
	): Completable {
		return getCurrentLocation()
			.subscribeOn(schedulers.io())
			.observeOn(schedulers.main())
			.doAfterSuccess { location ->
				if (safetyFeatureStatusReporter.statusOf(SafetyFeature.FAMILY_LOCATION_SHARING)
						.isActivated
				) {
					// This runs on the main thread because of observeOn. The geofence is refreshed
					// even when the upload below is throttled.
					geoFencingManager.updateGeoFenceFromCurrentLocation(
						location.latitude,
						location.longitude
					)
				}
			}
			.map { location ->
				SafetyCaptureLocationRequest(
					SafetyCaptureLocation(
						location.latitude.toString(),
						location.longitude.toString(),
						location.accuracy.toInt()
					), deviceIdProvider(), locationDataSource.getCurrentLocationTimeStamp(),
					locationRequestId
				)
			}
			.flatMapCompletable {
				// The throttle is checked only after a location has been fetched, so a skipped
				// capture still costs a location fix.
				if (shouldUpdateCaptureLocationForGeofence(backgroundViewCaptureLocationSource))
					safetyRepository.captureLocation(it)
				else
					Completable.complete()
			}
	}

	/**
	 * Updates the location sharing preferences for each family member.
	 */
	@VisibleForTesting
	fun updateLocationSharingConfig(
		sharingConfig: List<SafetyLocationShareConfig>
	): Completable {
		return safetyRepository.updateLocationSharingConfig(sharingConfig, deviceIdProvider())
	}

	/**
	 * Enables location sharing with the given family members (retrying twice and ignoring a
	 * failure) and then captures the current location.
	 *
	 * @param familyMembers the members the location is shared with.
	 */
	@VisibleForTesting
	fun updateUserLocationAndSharingConfig(familyMembers: List<FamilyMember>): Completable {
		// retry(2) allows up to three attempts. A final failure is swallowed so the location
		// capture still runs.
		return updateLocationSharingConfig(familyMembers.toLocationSharingConfigItem())
			.retry(2)
			.onErrorComplete()
			.andThen(captureCurrentLocation())
	}

	/**
	 * Converts a list of [FamilyMember] to [SafetyLocationShareConfig] to update the location
	 * preferences.
	 */
	private fun List<FamilyMember>.toLocationSharingConfigItem(): List<SafetyLocationShareConfig> {
		// The mapping runs eagerly, so a member with a null id throws before the Completable
		// exists. retry and onErrorComplete never see that error.
		return this.map {
			SafetyLocationShareConfig(
				sharingEnabled = true,
				familyMemberId = it.id!!
			)
		}
	}

	/**
	 * Checks if a current location should be captured or not from GeoFencing
	 *
	 * @param backgroundViewCaptureLocationSource What triggered the location to be updated in the background. Could be null.
	 * @return true if Capture location should be triggered else false.
	 */
	private fun shouldUpdateCaptureLocationForGeofence(
		backgroundViewCaptureLocationSource: BackgroundViewCaptureLocationSource?
	): Boolean {
		// Only geofence-triggered captures are throttled. A null or any other source always
		// uploads.
		return if (backgroundViewCaptureLocationSource != null &&
			backgroundViewCaptureLocationSource == BackgroundViewCaptureLocationSource.GEOFENCING
		) {
			val now = Calendar.getInstance().timeInMillis
			// Integer division truncates, so 59,999 ms gives 59 and is skipped, while 60,000 ms
			// gives 60 and is sent.
			val differenceTimeInSeconds = (now - startDate) / 1000
			if (differenceTimeInSeconds < 60) {
				false
			} else {
				// The timer restarts only when a capture is allowed, so skipped triggers do not
				// push the window back.
				startDate = Calendar.getInstance().timeInMillis
				true
			}
		} else {
			true
		}
	}
}
