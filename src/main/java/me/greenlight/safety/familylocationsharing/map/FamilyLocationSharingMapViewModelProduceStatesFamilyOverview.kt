/*
 * Suspends until the repository's Rx reload of the family overview finishes, then returns its list
 * of members with locations.
 */
package me.greenlight.safety.familylocationsharing.map

import kotlinx.coroutines.rx2.await

import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation

private suspend fun FamilyLocationSharingMapViewModel.familyOverview(): List<FamilyMemberWithLocation> {
  return flsRepository.reloadOverview().await()
}
