/*
 * Geocodes the active parent's address text into an FLSAddress by calling the view model's radar
 * repository from a coroutine.
 */
package me.greenlight.safety.familylocationsharing.map

import kotlinx.coroutines.CoroutineScope

import me.greenlight.safety.familylocationsharing.radar.FLSAddress

private class FamilyAddressResolver(
    private val viewModel: FamilyLocationSharingMapViewModel,
    private val activeParentAddress: String,
) : suspend (CoroutineScope) -> FLSAddress {
    override suspend fun invoke(p1: CoroutineScope): FLSAddress {
        // Newlines become spaces before the lookup, so a two-line address "A\nB" is sent as "A B".
        return viewModel.flsRadarRepository.getCoordinatesFromAddress(activeParentAddress.replace("\n", " "))
    }
}
