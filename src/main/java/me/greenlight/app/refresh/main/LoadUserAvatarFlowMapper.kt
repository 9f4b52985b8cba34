/*
 * On a child login, stores the user, their card and the avatar's signedRequest in the use case's
 * activeChild, then emits a single StartChildDashboard state.
 */
package me.greenlight.app.refresh.main

import io.reactivex.Flowable
import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.UserAvatarResponse
import me.greenlight.api.v1.model.User

internal class LoadUserAvatarFlowMapper(
    private val user: User,
    private val outer: LoadUserMapper
) : Function<UserAvatarResponse, Flowable<RefreshState>> {

    override fun apply(avatar: UserAvatarResponse): Flowable<RefreshState> {
        val activeChild = outer.refreshUseCase.activeChild
        // This side effect runs before the state is emitted, so the active child is already set
        // when StartChildDashboard reaches subscribers.
        activeChild.setUser(user, user.card(), avatar.signedRequest)
        return Flowable.just<RefreshState>(RefreshState.StartChildDashboard)
    }
}
