/*
 * Pairs one child's id with the avatar response's signedRequest and emits the pair as a
 * LoadedImages state.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.UserAvatarResponse
import me.greenlight.api.v1.model.User

/**
 * LoadUserMapper builds one instance per child, so each avatar stream is tagged with the child it
 * was requested for.
 */
internal class ChildImagesMapper(
    private val child: User
) : Function<UserAvatarResponse, RefreshState.LoadedImages> {
    override fun apply(avatar: UserAvatarResponse) = RefreshState.LoadedImages(
        RefreshDataModel.ChildImagesDataModel(child.id(), avatar.signedRequest)
    )
}
