/*
 * Retrofit interface that fetches a user's notifications, where Result wraps the response so HTTP
 * and network failures arrive as values rather than as Rx errors.
 */
package me.greenlight.platform.core.data.user.actions

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface UserActionsApi {

    /**
     * Returns list of notifications of user.
     */
    @GET("notifications")
    fun getNotifications(@Query("userId") userId: Int): Single<Result<List<UserActionResponse>>>
}
