/*
 * Declares two Retrofit PATCH calls that send a status change for a chore instance or a job
 * instance, each with a StateUpdatePayload body.
 */
package me.greenlight.earn.features.choresHub.data

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ChoresHubApi {
    @PATCH("/v1/chores-bff/chores/{choreInstanceId}/set-status")
    suspend fun updateChoreState(
        @Path("choreInstanceId") choreId: String,
        @Body payload: StateUpdatePayload
    )

    @PATCH("/v1/chores-bff/jobs/{jobInstanceId}/set-status")
    suspend fun updateJobState(
        @Path("jobInstanceId") jobId: String,
        @Body payload: StateUpdatePayload
    )
}
