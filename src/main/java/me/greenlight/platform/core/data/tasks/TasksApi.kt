/*
 * Retrofit declarations for chores and jobs, which share the same chores paths and differ only by
 * the type query value or by the response class Gson decodes into. Every call returns an RxJava
 * Single wrapping a Retrofit Result, so HTTP and network failures arrive as values inside a
 * successful emission. No request is sent until the Single is subscribed.
 */
package me.greenlight.platform.core.data.tasks

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TasksApi {

    /**
     * Callers usually omit type, so the request carries type=chore.
     */
    @GET("chores")
    fun getChores(
        @Query("assignedTo") assignedTo: Int,
        @Query("type") type: String = CHORE,
    ): Single<Result<List<ChoreResponse>>>

    /**
     * Same path as getChores; only the job default for type and the decoded element class differ.
     */
    @GET("chores")
    fun getJobs(
        @Query("assignedTo") assignedTo: Int,
        @Query("type") type: String = JOB,
    ): Single<Result<List<JobResponse>>>

    @GET("chores/summary")
    fun getTaskSummary(
        @Query("childId") childId: String,
    ): Single<Result<TaskSummaryResponse>>

    @POST("chores")
    fun createChore(
        @Body payload: AddChorePayload,
    ): Single<Result<ChoreResponse>>

    @POST("chores")
    fun createJob(
        @Body payload: AddJobPayload,
    ): Single<Result<JobResponse>>

    @PUT("chores/{choreId}")
    fun editChore(
        @Path("choreId") choreId: String,
        @Body payload: EditChorePayload,
    ): Single<Result<ChoreResponse>>

    @PUT("chores/{choreId}")
    fun editJob(
        @Path("choreId") choreId: String,
        @Body payload: EditJobPayload,
    ): Single<Result<JobResponse>>

    @DELETE("chores/{choreId}")
    fun deleteChore(
        @Path("choreId") choreId: String,
    ): Single<Result<TaskDeleteResponse>>

    /**
     * Same request as deleteChore; jobId still fills the choreId path segment.
     */
    @DELETE("chores/{choreId}")
    fun deleteJob(
        @Path("choreId") jobId: String,
    ): Single<Result<TaskDeleteResponse>>

    @PUT("chores/{choreId}/state")
    fun updateChoreState(
        @Path("choreId") choreId: String,
        @Body payload: TaskStateUpdatePayload,
    ): Single<Result<ChoreResponse>>

    @PUT("chores/{choreId}/state")
    fun updateJobState(
        @Path("choreId") jobId: String,
        @Body payload: TaskStateUpdatePayload,
    ): Single<Result<JobResponse>>

    /**
     * Private, so callers outside this interface can only change type by passing a literal string.
     */
    companion object {
        private const val JOB = "job"
        private const val CHORE = "chore"
    }
}
