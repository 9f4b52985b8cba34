/*
 * Fetches a user's notifications from UserActionsApi and passes the Single through
 * ApiErrorSingleTransformer before returning it. No mapping or caching happens here, so the list
 * reaches callers in the response type.
 */
package me.greenlight.data.repository

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.UserActionsApi
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse

class UserActionsRepositoryImpl @Inject constructor(val api: UserActionsApi) :
    UserActionsRepository {
    private fun <T> singleErrorTransformer() = ApiErrorSingleTransformer<T>()

    override fun getNotifications(userId: Int): Single<List<UserActionResponse>> = api.getNotifications(userId)
        .compose(singleErrorTransformer())
}
