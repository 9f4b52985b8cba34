/*
 * Retrofit declaration that fetches a user's notifications by numeric user id sent as a query
 * parameter, answered as a Single of a Result list.
 */
package me.greenlight.api.next.data.api.v1

import io.reactivex.Single
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface UserActionsApi {
    @GET("notifications")
    fun getNotifications(@Query("userId") userId: Int): Single<Result<List<UserActionResponse>>>
}
