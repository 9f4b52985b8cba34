/*
 * Retrofit interface for chores. The two PATCH calls send a form-encoded date_complete value for
 * the chore whose id is in the path, and the GET call fetches a child's summary. Each call returns
 * a cold Single wrapped in Result, so HTTP and network failures arrive as Result values.
 */
package me.greenlight.platform.core.data.chores

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ChoresApi {
    @FormUrlEncoded
    @PATCH("chores/child-actual/{id}")
    fun updateDateCompletedWeeklyChore(
        @Field("date_complete") dateComplete: String,
        @Path("id") actualChoreId: String
    ): Single<Result<ChoreActualResponse>>

    @FormUrlEncoded
    @PATCH("chores/child-onetime/{id}")
    fun updateDateCompletedChildOneTimeChore(
        @Field("date_complete") dateComplete: String,
        @Path("id") pathId: String
    ): Single<Result<UpdatedChoreChildOneTime>>

    /**
     * Unlike the PATCH ids, the child id here is an Int.
     */
    @GET("chores/child/{child_id}/partial-summary")
    fun getChoresPartialSummary(
        @Path("child_id") childId: Int
    ): Single<Result<ChoresPartialSummaryResponse>>
}
