/*
 * Retrofit endpoints to list a user's actions and dismiss one by its resourceId. Both reply with a
 * list of UserActionResponse wrapped in Result.
 */
package me.greenlight.api.next.data.api.v2

import io.reactivex.Single
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserActionsFeaturesApi {

    /**
     * types is passed as one string, so combining several types is up to the caller's format.
     */
    @GET("user-actions")
    fun getUserActions(@Query("userId") userId: Int, @Query("types")types: String): Single<Result<List<UserActionResponse>>>

    /**
     * Dismiss is a body-less PUT on the action's resourceId. It also returns a list of actions
     * rather than a single status.
     */
    @PUT("user-action/{resourceId}")
    fun dismissUserAction(@Path("resourceId") resourceId: String): Single<Result<List<UserActionResponse>>>
}
