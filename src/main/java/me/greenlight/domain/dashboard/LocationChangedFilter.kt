/*
 * Filters location updates for one family member by comparing each one with the location captured
 * at construction.
 */
package me.greenlight.domain.dashboard

import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation
import me.greenlight.safety.familylocationsharing.location.SharedFamilyMemberLocation

/** Returns true when location was updated for family member. */
internal class LocationChangedFilter(
  private val familyMember: FamilyMemberWithLocation
) : (SharedFamilyMemberLocation) -> Boolean {
  /**
   * The captured location never changes, so a location equal to the original is always dropped,
   * even after other updates have passed.
   */
  override fun invoke(sharedLocation: SharedFamilyMemberLocation): Boolean =
      sharedLocation.location != familyMember.location
}
