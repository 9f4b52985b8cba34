/*
 * Status-update contract for chores and jobs that takes plain strings instead of a request
 * payload.
 */
package me.greenlight.earn.features.choresHub.data

interface ChoresHubRepository {
    suspend fun updateChoreStatus(choreId: String, status: String, childId: String, familyUid: String)
    suspend fun updateJobStatus(jobId: String, status: String, childId: String, familyUid: String)
}
