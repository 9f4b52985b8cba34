/*
 * Contract for fetching a user's actions of a given type and for dismissing one by resource id,
 * each returning an action list.
 */
package me.greenlight.data.repository

import io.reactivex.Single

import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse

interface UserActionFeaturesRepository {

    fun getUserActions(userId: Int, type: String): Single<List<UserActionResponse>>

    fun dismissUserAction(resourceId: String): Single<List<UserActionResponse>>

}
