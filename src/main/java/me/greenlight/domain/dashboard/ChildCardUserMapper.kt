/*
 * Combines a user response and a social profile response into one Pair, with the user first, which
 * matches the Pair<UserResponse, SocialProfileResponse> input that ChildCardMapper takes.
 */
package me.greenlight.domain.dashboard

import kotlin.Pair
import me.greenlight.platform.core.data.social.ProfilesListResponse.SocialProfileResponse
import me.greenlight.platform.core.data.user.UserResponse

internal object ChildCardUserMapper : (UserResponse, SocialProfileResponse) -> Pair<UserResponse, SocialProfileResponse> {

    override fun invoke(
        user: UserResponse,
        socialProfileResponse: SocialProfileResponse
    ): Pair<UserResponse, SocialProfileResponse> = user to socialProfileResponse

}
