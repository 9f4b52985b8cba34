/*
 * Applies one shared location update for a single family member. It saves the location as that
 * member's last known one, merges it into the family map state held in a shared Ref, stores the
 * merged list and returns the new state.
 */
package me.greenlight.domain.dashboard

import kotlin.jvm.internal.Ref

import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation
import me.greenlight.safety.familylocationsharing.location.SharedFamilyMemberLocation

/**
 * Saves updated family member location info and returns updated [DashboardState] intent.
 */
internal class FamilyOverviewLocationUpdate(
  private val currentFamilyMapState: Ref.ObjectRef<DashboardState.StartSafetyFamilyMapWidget>,
  private val familyMember: FamilyMemberWithLocation,
  private val useCase: DashboardUseCase
) : (SharedFamilyMemberLocation) -> DashboardState.StartSafetyFamilyMapWidget {
  /**
   * Locking on the holder makes the read, copy and write of its element one step when more than
   * one update runs against the same holder.
   */
  override fun invoke(sharedLocation: SharedFamilyMemberLocation) =
      synchronized(currentFamilyMapState) {
        val updatedMember = familyMember.copy(location = sharedLocation.location, sharingStatus = sharedLocation.sharingStatus)
        useCase.flsPreferences.saveLastKnowLocationForFamilyMember(familyMember.id, sharedLocation)
        val updatedLocations =
            currentFamilyMapState.element.familyLocations?.let { useCase.updateFamilyMemberLocation(it, updatedMember) }
        if (updatedLocations != null) {
          useCase.safetyFamilyLocationsRepository.storeFamilyLocations(updatedLocations)
        }
        // When the current state has no family locations, the list stays null, nothing is stored
        // and the state is copied with null.
        currentFamilyMapState.element =
            currentFamilyMapState.element.copy(familyLocations = updatedLocations)
        currentFamilyMapState.element
      }
}
