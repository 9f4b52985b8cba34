package me.greenlight.safety.familylocationsharing.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

import me.greenlight.safety.familylocationsharing.ext.updateLocationForMember
import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation
import me.greenlight.safety.familylocationsharing.location.SharedFamilyMemberLocation

/**
 * Every time the flow emits an update to the location of [familyMember], make a copy of the
 * family members in the view model's last state markers while holding its state mutex. On that
 * copy, call [updateLocationForMember], updating the Family Member.
 */
internal class PollUpdatedFamilyLocationsFlow(
    private val flow: Flow<SharedFamilyMemberLocation>,
    private val viewModel: FamilyLocationSharingMapViewModel,
    private val familyMember: FamilyMemberWithLocation
) : Flow<List<FamilyMemberWithLocation>> {

    override suspend fun collect(collector: FlowCollector<List<FamilyMemberWithLocation>>) {
        flow.collect {
            // Read lastState only while holding lastStateMutex, so the marker list cannot be
            // replaced partway through the copy.
            val familyMembersWithUpdatedLocation = viewModel.lastStateMutex.withLock {
                viewModel.lastState.familyMarkers.map { marker -> marker.familyMember }
                    .updateLocationForMember(familyMember.id, it)
            }
            // Emit after withLock returns, so a slow collector does not hold lastStateMutex.
            collector.emit(familyMembersWithUpdatedLocation)
        }
    }
}
