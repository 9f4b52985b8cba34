/*
 * Pairs a required sharing status with a location that may be null.
 */
package me.greenlight.safety.familylocationsharing.location

import me.greenlight.safety.core.location.LocationSharingStatus

data class LatestFamilyMemberLocation(
    val sharingStatus: LocationSharingStatus,
    val location: FamilyMemberLocation?
)
