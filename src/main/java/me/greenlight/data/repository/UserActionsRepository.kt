/*
 * Declares the one read operation for a user's notifications, returned as a list of actions.
 */
package me.greenlight.data.repository

import io.reactivex.Single

import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse

interface UserActionsRepository {

    fun getNotifications(userId: Int): Single<List<UserActionResponse>>
}
