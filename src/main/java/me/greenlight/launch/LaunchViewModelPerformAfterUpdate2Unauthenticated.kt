/*
 * Builds an Unauthenticated state for the given user whatever prevState was; a null deep link
 * becomes the same registration default its sibling reducer uses.
 */
package me.greenlight.launch

import me.greenlight.platform.core.data.user.legacy.User

class LaunchViewModelPerformAfterUpdate2Unauthenticated(
    private val user: User,
    private val destinationDeepLink: String?
) : (LaunchViewState) -> LaunchViewState {
    override fun invoke(prevState: LaunchViewState): LaunchViewState {
        return LaunchViewState.Unauthenticated(
            user = user,
            destinationDeepLink = destinationDeepLink ?: "greenlightme://growth/registration"
        )
    }
}
