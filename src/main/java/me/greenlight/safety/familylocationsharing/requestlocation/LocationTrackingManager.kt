/*
 * Declares the location tracking contract; its one default method sends a sharing config built
 * from family members, then starts tracking location.
 */
package me.greenlight.safety.familylocationsharing.requestlocation

import android.location.Location
import io.reactivex.Completable
import io.reactivex.Single
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.safety.SafetyLocationShareConfig

interface LocationTrackingManager {
    fun setup()

    fun startTracking()

    fun stopTracking()

    /**
     * retry(2) resubscribes up to twice, so the config update gets three attempts; a final error
     * is swallowed, and trackLocation runs with no request id either way.
     */
    fun updateUserLocationAndSharingConfig(familyMembers: List<FamilyMember>): Completable =
        updateLocationSharingConfig(
            familyMembers.toLocationSharingConfigItem(),
        )
            .retry(2)
            .onErrorComplete()
            .andThen(trackLocation())

    fun trackLocation(locationRequestId: String? = null): Completable

    fun getCurrentLocation(): Single<Location>

    fun updateLocationSharingConfig(sharingConfig: List<SafetyLocationShareConfig>): Completable

    fun tearDownPreviousManager()

    private fun List<FamilyMember>.toLocationSharingConfigItem(): List<SafetyLocationShareConfig> =
        map {
            SafetyLocationShareConfig(
                sharingEnabled = true,
                familyMemberId = it.id!!,
            )
        }
}
