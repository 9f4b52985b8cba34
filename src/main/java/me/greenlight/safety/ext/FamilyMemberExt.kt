/*
 * Joins family members with location overview responses into display items, choosing each name by
 * the viewer's role, and later updates one member's location by id.
 */
package me.greenlight.safety.ext

import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.safety.SafetyLocationOverviewResponse
import me.greenlight.platform.core.data.user.Role
import me.greenlight.safety.core.location.LocationSharingStatus
import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation
import me.greenlight.safety.familylocationsharing.location.SharedFamilyMemberLocation

fun List<FamilyMember>.toItemsWithLocation(
    familyLocationOverview: List<SafetyLocationOverviewResponse> = listOf(),
    activeUserRole: Role
) = mapIndexed { index, member ->

    val locationResponse = familyLocationOverview.firstOrNull {
        // The first overview whose owner id matches is used.
        member.id == it.owner.familyMemberId
    }
    val location = locationResponse?.location?.toFamilyMemberLocation()

    val name = member.effectiveName(activeUserRole)

    val sharingStatus = when {
        // No response, or a response without a location, means NOT_ACTIVATED; with a location, the
        // owner's sharing flag chooses SHARING or NOT_SHARING.
        locationResponse == null || locationResponse.location == null -> LocationSharingStatus.NOT_ACTIVATED
        locationResponse.owner.isSharingLocation -> LocationSharingStatus.SHARING
        else -> LocationSharingStatus.NOT_SHARING
    }

    // familyPosition is the member's index in this list, and every member needs a non-null id and
    // role or the !! throws.
    FamilyMemberWithLocation(
        id = member.id!!,
        familyPosition = index,
        name = name.orEmpty(),
        role = member.role!!,
        location = location,
        sharingStatus = sharingStatus,
        imageUrl = member.imageUrl,
        phoneNumber = member.phoneNumber
    )
}

/**
 * Child viewers get parentalOrFirstName, and other roles get firstName.
 */
fun FamilyMember.effectiveName(activeUserRole: Role): String? {
    return if (activeUserRole == Role.CHILD) {
        parentalOrFirstName()
    } else {
        firstName
    }
}

fun List<FamilyMemberWithLocation>.updateLocationForMember(
    memberId: Int,
    sharedLocation: SharedFamilyMemberLocation
): List<FamilyMemberWithLocation> {
    return map {
        // Matching entries get the new location and status, while other entries and the list order
        // are kept.
        if (it.id == memberId) {
            it.copy(
                location = sharedLocation.location,
                sharingStatus = sharedLocation.sharingStatus
            )
        } else {
            it
        }
    }
}
