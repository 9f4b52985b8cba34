/*
 * Forwards user-action feature requests to UserActionsFeaturesApi and composes each returned
 * Single with a new ApiErrorSingleTransformer. Fetching and dismissing both yield a list of
 * UserActionResponse.
 */
package me.greenlight.data.repository

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import me.greenlight.api.next.data.api.v2.UserActionsFeaturesApi

class UserActionFeaturesRepositoryImpl @Inject constructor(
    val userActionsApi: UserActionsFeaturesApi
) : UserActionFeaturesRepository {
    /**
     * Builds a new transformer on every call, with T inferred from the Single it is composed onto.
     */
    private fun <T> singleErrorTransformer() = ApiErrorSingleTransformer<T>()

    override fun getUserActions(userId: Int, type: String): Single<List<UserActionResponse>> {
        return userActionsApi.getUserActions(userId, type)
                .compose(singleErrorTransformer())
    }

    override fun dismissUserAction(resourceId: String): Single<List<UserActionResponse>> {
        return userActionsApi.dismissUserAction(resourceId)
                .compose(singleErrorTransformer())
    }
}
