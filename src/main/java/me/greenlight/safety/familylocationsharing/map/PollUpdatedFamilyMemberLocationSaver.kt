/*
 * Persists polled locations for one family member: each non-null location passed in is stored
 * through the view model's preferences under that member's id, as its last known location.
 */
package me.greenlight.safety.familylocationsharing.map

import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation
import me.greenlight.safety.familylocationsharing.location.SharedFamilyMemberLocation

private class PollUpdatedFamilyMemberLocationSaver(
    private val viewModel: FamilyLocationSharingMapViewModel,
    private val familyMember: FamilyMemberWithLocation
) : suspend (SharedFamilyMemberLocation?) -> Unit {

    /**
     * Saves the updated location of [familyMember] as its last known location.
     */
    override suspend fun invoke(location: SharedFamilyMemberLocation?) {
        // A null location makes no preferences call, so whatever was saved before stays unchanged.
        location?.let {
            viewModel.flsPreferences.saveLastKnowLocationForFamilyMember(familyMember.id, it)
        }
    }

}
