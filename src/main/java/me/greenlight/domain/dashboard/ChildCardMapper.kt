package me.greenlight.domain.dashboard

import kotlin.Pair
import me.greenlight.platform.core.data.social.ProfilesListResponse.SocialProfileResponse
import me.greenlight.platform.core.data.user.UserResponse
import me.greenlight.social.domain.SocialProfileStatus

internal class ChildCardMapper(private val action: DashboardAction.OnCardSuccess) :
    (Pair<UserResponse, SocialProfileResponse>) -> DashboardState? {

    override fun invoke(usersToProfiles: Pair<UserResponse, SocialProfileResponse>): DashboardState? {

        // Card of the matching child as returned in the user's children list
        val childCard = usersToProfiles.first.user?.children?.find { child ->
            child.id == action.child.id
        }?.card

        val socialProfileStatus = SocialProfileStatus(
            childSocialProfileUrl = usersToProfiles.second.url,
            isChildSocialProfileEnabled = usersToProfiles.second.isEnabled
        )

        // Null, not an error state, when the child is missing from the user's children or has no
        // card there.
        return if (childCard != null) {
            // The name comes from the action's child, while the card and its number come from the
            // user response.
            DashboardState.StartChildModule(
                cardString = childCard.cardNumber ?: "No card number",
                childName = action.child.firstName,
                childIndex = action.childIndex,
                hisHerTheir = action.child.hisHerTheir,
                imageUrl = "",
                childCard = childCard,
                socialProfileStatus = socialProfileStatus
            )
        } else {
            null
        }
    }

}
