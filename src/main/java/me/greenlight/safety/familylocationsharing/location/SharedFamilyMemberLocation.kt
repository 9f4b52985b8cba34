/*
 * Pairs a family member's location with that member's location sharing status.
 */
package me.greenlight.safety.familylocationsharing.location

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.core.location.LocationSharingStatus

@ExcludeFromGeneratedCoverageReport
data class SharedFamilyMemberLocation(
    val location: FamilyMemberLocation,
    val sharingStatus: LocationSharingStatus
) {
    /**
     * True only for SHARING, so any other LocationSharingStatus value counts as not sharing.
     */
    fun isSharingLocation(): Boolean =
        sharingStatus == LocationSharingStatus.SHARING
}
