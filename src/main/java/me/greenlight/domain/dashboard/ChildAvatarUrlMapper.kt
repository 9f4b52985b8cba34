/*
 * Pairs an avatar response's signed request with the child id fixed at construction, producing a
 * ChildAvatarUrlModel for that child.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.model.ChildAvatarUrlModel
import me.greenlight.platform.core.data.user.UserAvatarResponse

internal class ChildAvatarUrlMapper(val childId: Int) :
    (UserAvatarResponse) -> ChildAvatarUrlModel {

    override fun invoke(it: UserAvatarResponse): ChildAvatarUrlModel {
        return ChildAvatarUrlModel(childId, it.signedRequest)
    }

}
