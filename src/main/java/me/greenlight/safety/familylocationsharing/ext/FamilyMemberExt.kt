/*
 * Extensions that merge family members with server location overviews into display items. They
 * pick the name shown to the viewer by role and replace one member's location in an existing item
 * list.
 */
package me.greenlight.safety.familylocationsharing.ext

import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.safety.SafetyLocationOverviewResponse
import me.greenlight.platform.core.data.user.Role
import me.greenlight.safety.core.location.LocationSharingStatus
import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation
import me.greenlight.safety.familylocationsharing.location.SharedFamilyMemberLocation

/**
 * Returns one item per member in list order, so familyPosition is the member's index. The first
 * overview whose owner id matches is used. A member whose id or role is null fails with
 * NullPointerException.
 */
fun List<FamilyMember>.toItemsWithLocation(
    familyLocationOverview: List<SafetyLocationOverviewResponse>,
    activeUserRole: Role,
): List<FamilyMemberWithLocation> {
    return mapIndexed { i, familyMember ->
        val memberLocation = familyLocationOverview.firstOrNull { familyMember.id != null && it.owner.familyMemberId == familyMember.id }
        val location = memberLocation?.location?.toFamilyMemberLocation()

        FamilyMemberWithLocation(
            id = familyMember.id!!,
            familyPosition = i,
            name = familyMember.effectiveName(activeUserRole),
            role = familyMember.role!!,
            location = location,
            sharingStatus = when {
                // No location means NOT_ACTIVATED even if the owner flag says sharing; otherwise
                // the owner's isSharingLocation flag decides.
                memberLocation?.location == null -> LocationSharingStatus.NOT_ACTIVATED
                memberLocation.owner.isSharingLocation -> LocationSharingStatus.SHARING
                else -> LocationSharingStatus.NOT_SHARING
            },
            imageUrl = familyMember.imageUrl,
            phoneNumber = familyMember.phoneNumber,
        )
    }
}

/**
 * A CHILD viewer sees the parental unit name when it is set; every other role sees firstName.
 */
fun FamilyMember.effectiveName(activeUserRole: Role): String {
    return if (activeUserRole == Role.CHILD) parentalOrFirstName() else firstName
}

fun FamilyMember.parentalOrFirstName(): String {
    return parentalUnitName?.takeIf { it.isNotNullOrEmpty() } ?: firstName
}

/**
 * Builds a new list in which every item with a matching id gets the new location and status. Other
 * items are kept as the same instances, and a missing id leaves the contents unchanged.
 */
fun List<FamilyMemberWithLocation>.updateLocationForMember(
    memberId: Int,
    sharedLocation: SharedFamilyMemberLocation,
) = map {
    if (it.id == memberId) {
        it.copy(
            location = sharedLocation.location,
            sharingStatus = sharedLocation.sharingStatus,
        )
    } else {
        it
    }
}
