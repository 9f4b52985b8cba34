/*
 * Routes a loaded user to the right dashboard. A cached dashboard short-circuits to Noop. A child
 * chains an avatar fetch into LoadUserAvatarFlowMapper. Any other role becomes the active parent
 * and gets StartParentDashboard merged with one avatar stream per child. A response without a user
 * becomes the fetch-error message.
 */
package me.greenlight.app.refresh.main

import io.reactivex.Flowable
import io.reactivex.functions.Function

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.UserResponse
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.util.CacheUtil

internal class LoadUserMapper(
    val refreshUseCase: RefreshUseCaseImpl
) : Function<UserResponse, Flowable<RefreshState>> {

    override fun apply(it: UserResponse): Flowable<RefreshState> {
        val user = it.user
        if (user != null) {
            // The cache check comes before the role check, so when it is true neither the child
            // nor the parent setup runs.
            if (CacheUtil.getDashboardCache()) {
                return Flowable.just<RefreshState>(RefreshState.Noop)
            }
            // This is a reference comparison, so it relies on Role.CHILD being a single shared
            // instance.
            if (user.role() === Role.CHILD) {
                return refreshUseCase
                    .userRepository
                    .getAvatar(user.id(), "avatar")
                    .toFlowable()
                    .flatMap(LoadUserAvatarFlowMapper(user, this))
            }
            // A null children list gives no avatar streams, and then only StartParentDashboard is
            // emitted.
            val streams = user.children()?.map { child ->
                refreshUseCase.userRepository
                    .getAvatar(child.id(), "avatar")
                    .toFlowable()
                    .map(ChildImagesMapper(child))
            } ?: listOf()
            // The active parent is set before the merged stream is returned, so it is in place
            // before any state is emitted.
            refreshUseCase.activeParent.setUser(user)
            // merge does not wait for the avatar fetches, so the start state is not held back by
            // them. For example, two children give three states in total: one start state and two
            // LoadedImages.
            return Flowable.merge(listOf(Flowable.just<RefreshState>(RefreshState.StartParentDashboard)) + streams)
        }
        return Flowable.just<RefreshState>(RefreshState.ErrorMessage(R.string.user_fetch_error))
    }
}
