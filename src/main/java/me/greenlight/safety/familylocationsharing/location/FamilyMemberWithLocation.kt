/*
 * Describes one family member with their optional latest location and sharing status, and derives
 * from them whether a location request makes sense.
 */
package me.greenlight.safety.familylocationsharing.location

import java.io.Serializable
import me.greenlight.platform.core.data.user.Role
import me.greenlight.safety.core.location.LocationSharingStatus

data class FamilyMemberWithLocation(
    val id: Int,
    val familyPosition: Int,
    val name: String,
    val role: Role,
    val location: FamilyMemberLocation? = null,
    val sharingStatus: LocationSharingStatus? = null,
    val imageUrl: String? = null,
    val phoneNumber: String? = null
) : Serializable {
    fun isSharingLocation(): Boolean = sharingStatus == LocationSharingStatus.SHARING

    /**
     * A missing location counts as not fresh.
     */
    fun isLocationFresh(): Boolean = location?.isFresh ?: false

    /**
     * Any status counts here, including non-sharing ones; only null means unknown.
     */
    fun hasLocationSharingInformation(): Boolean = sharingStatus != null

    fun canBeRequestedLocation(): Boolean {
        // Example: SHARING with a stale or null location gives true; SHARING with a fresh
        // location, or any other or null status, gives false.
        return isSharingLocation() && !isLocationFresh()
    }
}
