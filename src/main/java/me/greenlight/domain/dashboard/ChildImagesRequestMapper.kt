/*
 * Builds the image model for one child from an avatar response. It pairs the child's id, fixed at
 * construction, with the response's signed request as the image URL.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.user.UserAvatarResponse
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.base.RefreshDataModel

private class ChildImagesRequestMapper(
    private val child: User
) : (UserAvatarResponse) -> RefreshDataModel.ChildImagesDataModel {
    override fun invoke(result: UserAvatarResponse): RefreshDataModel.ChildImagesDataModel {
        return RefreshDataModel.ChildImagesDataModel(
            childId = child.id,
            imageUrl = result.signedRequest
        )
    }
}
