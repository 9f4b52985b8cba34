/*
 * Maps a family member's location and sharing flag to a LocationInfoStatus. It handles a missing
 * location directly and otherwise derives the status from a located pillbox state.
 */
package me.greenlight.safety.profile.hub

import javax.inject.Inject
import me.greenlight.safety.familylocationsharing.location.FamilyMemberLocation
import me.greenlight.safety.familylocationsharing.location.LocationInfoStatus
import me.greenlight.safety.familylocationsharing.location.LocationPillboxState
import me.greenlight.safety.familylocationsharing.map.LocatedPillboxStateProvider

class LocationInfoStatusProvider @Inject constructor(
  private val locatedPillboxStateProvider: LocatedPillboxStateProvider,
) {
  /**
   * Not declared operator, so callers must write invoke(...) explicitly.
   */
  fun invoke(
    location: FamilyMemberLocation?,
    isSharingLocation: Boolean,
  ): LocationInfoStatus {
    return when {
      // A null location yields this status even when isSharingLocation is true.
      location == null -> LocationInfoStatus.AS_OF_NO_SHARING_LOCATION
      else -> {
        // Here the provider always returns the Located variant, which fromPillbox then converts.
        val locatedPillboxState: LocationPillboxState.Located =
          locatedPillboxStateProvider.invoke(location, isSharingLocation)
        LocationInfoStatus.fromPillbox(locatedPillboxState)
      }
    }
  }
}
