/*
 * Declares Retrofit endpoints for a child's chores: standard chores, weekly templates, dated
 * actual chores, custom chores, one-time chores, the daily view and the earnings summary. Every
 * call returns a Single of Result, so HTTP and network failures arrive as values the caller must
 * inspect rather than as onError. Most methods key the request by a child id, while the
 * actual-chore and one-time get, update and delete calls take the id of the chore itself. Bulk
 * calls send their whole list as the request body through the configured converter.
 */
package me.greenlight.api.next.data.api.v1

import io.reactivex.Single

import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.request.CustomChoreId
import me.greenlight.api.next.data.api.v1.request.CustomChoreRequest
import me.greenlight.api.next.data.api.v1.request.StandardChoreId
import me.greenlight.api.next.data.api.v1.request.WeeklyChoresRequest
import me.greenlight.api.next.data.api.v1.response.ChoreActualResponse
import me.greenlight.api.next.data.api.v1.response.ChoreEarnDataResponse
import me.greenlight.api.next.data.api.v1.response.ChoreOneTimeResponse
import me.greenlight.api.next.data.api.v1.response.Template
import me.greenlight.api.next.data.api.v1.response.UpdatedChoreChildOneTime
import me.greenlight.api.next.data.api.v1.response.chores.ChoresDailyResponse

import okhttp3.ResponseBody

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChoresApi {
    /**
     * Returns the raw body unparsed, leaving decoding to the caller.
     */
    @GET("chores/standard-chore")
    fun getStandardChores(@Query("child_id") childId: String): Single<Result<ResponseBody>>

    @GET("chores/child-template/child/{id}/bulk")
    fun getChildTemplates(@Path("id") childId: String): Single<Result<List<Template>>>

    /**
     * Both range values are always sent, since they are non-null Int query parameters.
     */
    @GET("chores/child-actual/child/{id}/bulk")
    fun getActualChores(
        @Path("id") childId: String,
        @Query("past_range") pastRange: Int,
        @Query("future_range") futureRange: Int,
    ): Single<Result<List<ChoreActualResponse>>>

    /**
     * The key=name query is part of the relative URL and is kept alongside the substituted child
     * id. This call expects a nested list of templates, unlike addWeeklyChores.
     */
    @PATCH("chores/child-template/child/{id}/bulk?key=name")
    fun updateWeeklyChores(@Body weeklyChores: List<WeeklyChoresRequest>, @Path("id") childId: String):
            Single<Result<List<List<Template>>>>

    @POST("chores/child-template/child/{id}/bulk?key=name")
    fun addWeeklyChores(@Body weeklyChores: List<WeeklyChoresRequest>, @Path("id") childId: String):
            Single<Result<List<Template>>>

    /**
     * Uses the generic HTTP annotation because Retrofit rejects a body on a plain DELETE
     * annotation. deleteCustomChores sends to the same path with custom chore ids instead.
     */
    @HTTP(path = "chores/child-template/child/{id}/bulk", method = "DELETE", hasBody = true)
    fun deleteStandardChores(@Body weeklyChores: List<StandardChoreId>, @Path("id") childId: String):
            Single<Result<List<Template>>>

    /**
     * Passing null for dateComplete leaves the field out of the form body entirely rather than
     * sending an empty value.
     */
    @PATCH("chores/child-actual/{id}")
    @FormUrlEncoded
    fun updateDateCompletedWeeklyChore(
        @Field("date_complete") dateComplete: String?,
        @Path("id") actualChoreId: String
        ):
        Single<Result<ChoreActualResponse>>

    @POST("chores/custom-chore/child/{id}/bulk")
    fun addCustomChores(@Body customChores: List<CustomChoreRequest>, @Path("id") childId: String):
            Single<Result<ResponseBody>>

    @PATCH("chores/custom-chore/child/{id}/bulk")
    fun updateCustomChores(@Body customChores: List<CustomChoreRequest>, @Path("id") childId: String):
            Single<Result<ResponseBody>>

    @HTTP(path = "chores/child-template/child/{id}/bulk", method = "DELETE", hasBody = true)
    fun deleteCustomChores(@Body weeklyChores: List<CustomChoreId>, @Path("id") childId: String):
            Single<Result<List<Template>>>

    @GET("chores/child-onetime/child/{id}")
    fun getChoreOneTimes(@Path("id") id: String): Single<Result<List<ChoreOneTimeResponse>>>

    @GET("chores/child-onetime/{id}")
    fun getChoreOneTime(@Path("id") id: String): Single<Result<ChoreOneTimeResponse>>

    @DELETE("chores/child-onetime/{id}")
    fun deleteChoreChildOneTime(@Path("id") id: String): Single<Result<ResponseBody>>

    /**
     * Sends every editable field at once. A null spendingRuleId is omitted from the form, and
     * amount goes out through BigDecimal.toString, so 5.00 stays 5.00.
     */
    @PATCH("chores/child-onetime/{id}")
    @FormUrlEncoded
    fun updateChildOneTimeChore(
        @Field("name") name: String,
        @Field("description") description: String,
        @Field("thedate") dueDate: String,
        @Field("amount") amount: BigDecimal,
        @Field("spending_rule_id") spendingRuleId: Int?,
        @Path("id") pathId: String
        ):
        Single<Result<UpdatedChoreChildOneTime>>

    /**
     * Shares the one-time chore PATCH endpoint with updateChildOneTimeChore and the payment
     * variant. Each sends only its own field, so the other fields are not part of the request.
     */
    @PATCH("chores/child-onetime/{id}")
    @FormUrlEncoded
    fun updateDateCompletedChildOneTimeChore(
        @Field("date_complete") dateComplete: String?,
        @Path("id") pathId: String
    ):
            Single<Result<UpdatedChoreChildOneTime>>

    @PATCH("chores/child-onetime/{id}")
    @FormUrlEncoded
    fun updateDatePaymentCompletedChildOneTimeChore(
        @Field("date_payment_complete") datePaymentComplete: String?,
        @Path("id") pathId: String
    ):
            Single<Result<UpdatedChoreChildOneTime>>

    @POST("chores/child-onetime/child/{id}")
    @FormUrlEncoded
    fun addChildOneTimeChore(
        @Field("name") name: String,
        @Field("description") description: String,
        @Field("thedate") dueDate: String,
        @Field("amount") amount: BigDecimal,
        @Field("spending_rule_id") spendingRuleId: Int?,
        @Path("id") pathId: String
    ): Single<Result<ChoreOneTimeResponse>>

    @GET("chores/child/{id}/daily")
    fun getDailyChores(@Path("id") id: String): Single<Result<ChoresDailyResponse>>

    /**
     * getAll is always sent, as true or false.
     */
    @GET("chores/child/{id}/summary")
    fun getChoreEarnSummary(
        @Path("id") childId: String,
        @Query("get_all") getAll: Boolean
    ): Single<Result<ChoreEarnDataResponse>>
}
