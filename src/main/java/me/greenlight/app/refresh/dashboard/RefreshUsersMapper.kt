/*
 * Turns a fetched user response into dashboard states, branching on the user's role. For a child
 * user, the avatar is fetched first. The use case's active child is then set with the user, card
 * and signed avatar request, and UsersRefreshed is emitted. Any other role sets the active parent
 * and emits UsersRefreshed together with one LoadedImages state per child avatar. A response with
 * no user yields a single ErrorMessage state.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.Flowable
import io.reactivex.functions.Function

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.UserResponse
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.refresh.main.RefreshDataModel

class RefreshUsersMapper(private val useCase: DashboardUseCaseImpl)
    : Function<UserResponse, Flowable<DashboardState>> {
    override fun apply(response: UserResponse): Flowable<DashboardState> {
        val me = response.user
        return me?.let {
            if (me.role() == Role.CHILD) {
                useCase.userRepository.getAvatar(me.id(), "avatar")
                    .toFlowable()
                    .flatMap {
                        // Runs only after the avatar request succeeds. If that request fails, the
                        // active child is not updated and the error goes downstream.
                        useCase.activeChild.setUser(me, me.card(), it.signedRequest)
                        return@flatMap Flowable.just<DashboardState>(
                            DashboardState.UsersRefreshed
                        )
                    }
            } else {
                // A null children list becomes empty, so the merge then emits only UsersRefreshed.
                val childrenFlow = me.children()?.map { child ->
                    return@map useCase.userRepository.getAvatar(child.id(), "avatar")
                        .toFlowable()
                        .map<DashboardState> {
                            DashboardState.LoadedImages(
                                RefreshDataModel.ChildImagesDataModel(child.id(), it.signedRequest)
                            )
                        }
                } ?: listOf()

                // Runs during apply, before anything subscribes, unlike the child branch, where
                // setUser waits for the avatar.
                useCase.activeParent.setUser(me)
                val eager = mutableListOf(
                    Flowable.just<DashboardState>(DashboardState.UsersRefreshed)
                )
                eager.addAll(childrenFlow)
                // merge subscribes to every avatar request together, so LoadedImages states arrive
                // in completion order, not child order.
                Flowable.merge(eager)
            }
        } ?: Flowable.just(DashboardState.ErrorMessage(R.string.user_fetch_error))
    }
}
