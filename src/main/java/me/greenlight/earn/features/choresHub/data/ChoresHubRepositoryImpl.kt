/*
 * Implements the repository by packing the child id, family uid and status into a
 * StateUpdatePayload and forwarding it to the matching ChoresHubApi call.
 */
package me.greenlight.earn.features.choresHub.data

class ChoresHubRepositoryImpl (
    private val choresHubApi: ChoresHubApi
) : ChoresHubRepository {

    override suspend fun updateChoreStatus(choreId: String, status: String, childId: String, familyUid: String) {
        // The payload constructor takes childId, familyUid, status, which is not the order of this
        // method's parameters.
        choresHubApi.updateChoreState(choreId, StateUpdatePayload(childId, familyUid, status))
    }
    override suspend fun updateJobStatus(jobId: String, status: String, childId: String, familyUid: String) {
        choresHubApi.updateJobState(jobId, StateUpdatePayload(childId, familyUid, status))
    }
}
