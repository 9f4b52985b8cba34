/*
 * Turns each emitted list of family members with locations into a new map state. For every list,
 * it rebuilds the markers through the view model and pushes the updated state downstream via
 * updateState.
 */
package me.greenlight.safety.familylocationsharing.map

import kotlinx.coroutines.flow.FlowCollector

import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation

private class ProduceStatesCollector(
    private val viewModel: FamilyLocationSharingMapViewModel,
    private val stateFlow: FlowCollector<FamilyLocationSharingMapViewModel.State>,
    private val focusedMemberId: Int?,
    private val withLargerPins: Boolean
) : FlowCollector<List<FamilyMemberWithLocation>> {
    override suspend fun emit(allMarkers: List<FamilyMemberWithLocation>) {
        with(viewModel) {
            stateFlow.updateState {
                // focusedMemberId, which may be null, and withLargerPins are passed through to
                // getLocationMarker, which builds the markers.
                val locationMarker = viewModel.getLocationMarker(focusedMemberId, allMarkers, withLargerPins)
                // Only familyMarkers is replaced; all other state fields keep their current
                // values.
                copy(familyMarkers = locationMarker)
            }
        }
    }
}
