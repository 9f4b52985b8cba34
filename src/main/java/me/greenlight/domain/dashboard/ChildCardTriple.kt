/*
 * Combines an avatar, a user and a social profile response into one Triple in that order, as a
 * three-argument function. Its first, second and third slots match what ChildCardModuleState
 * reads.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.social.ProfilesListResponse
import me.greenlight.platform.core.data.user.UserAvatarResponse
import me.greenlight.platform.core.data.user.UserResponse

object ChildCardTriple :
    Function3<UserAvatarResponse, UserResponse, ProfilesListResponse.SocialProfileResponse, Triple<UserAvatarResponse, UserResponse, ProfilesListResponse.SocialProfileResponse>> {
    override fun invoke(
        avatar: UserAvatarResponse,
        user: UserResponse,
        socialProfile: ProfilesListResponse.SocialProfileResponse
    ): Triple<UserAvatarResponse, UserResponse, ProfilesListResponse.SocialProfileResponse> {
        return Triple(avatar, user, socialProfile)
    }
}
