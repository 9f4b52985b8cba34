/*
 * Combines the device location result with the family members' locations into one pair, which
 * FamilyLocationsToState then unpacks into the map widget state.
 */
package me.greenlight.domain.dashboard

import android.location.Location

import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation

/**
 * Pairs a location result with the family locations.
 */
object FamilyLocationsPairing : (Result<Location>, List<FamilyMemberWithLocation>) ->
                                Pair<Result<Location>, List<FamilyMemberWithLocation>> {
    /**
     * FamilyLocationsToState reads the location result from first and the family list from second,
     * so this order must stay.
     */
    override fun invoke(
        result: Result<Location>,
        familyLocations: List<FamilyMemberWithLocation>,
    ): Pair<Result<Location>, List<FamilyMemberWithLocation>> =
        result to familyLocations
}
