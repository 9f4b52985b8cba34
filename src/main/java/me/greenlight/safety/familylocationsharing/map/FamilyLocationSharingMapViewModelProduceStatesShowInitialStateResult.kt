/*
 * Builds the map's initial state from work that may already be running. It awaits the family
 * locations and, if one is given, the active user's location, then copies both into the current
 * state together with the home marker.
 */
package me.greenlight.safety.familylocationsharing.map

import android.location.Location

import kotlinx.coroutines.Deferred

import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation
import me.greenlight.safety.familylocationsharing.map.FamilyLocationSharingMapViewModel.State

private suspend fun FamilyLocationSharingMapViewModel.showInitialStateResult(
  currentState: State,
  flsEventId: Int?,
  familyLocationResult: Deferred<List<FamilyMemberWithLocation>>,
  withLargerPins: Boolean,
  activeUserLocationResult: Deferred<Location>?,
  homeAddressMarker: HomeAddressMarker?
): State {
  // Family locations are awaited first, so a failure there is thrown before the user location is
  // awaited; flsEventId is passed on as the focused member.
  val familyMembersMarkers = getLocationMarker(
    focusedMemberId = flsEventId,
    familyMembers = familyLocationResult.await(),
    withLargerPins = withLargerPins
  )
  // A null deferred leaves activeUserMarker null, which replaces any marker held in the current
  // state.
  val activeUserMarker = activeUserLocationResult?.await()?.toActiveUserMarker()
  return currentState.copy(
    activeUserMarker = activeUserMarker,
    familyMarkers = familyMembersMarkers,
    homeAddressMarker = homeAddressMarker
  )
}
