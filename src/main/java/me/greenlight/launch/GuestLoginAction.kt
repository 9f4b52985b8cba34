/*
 * Updates the view state through UnauthenticatedReducer before launching the free flow, and takes
 * the email from stored credentials rather than from the preloaded user.
 */
package me.greenlight.launch

import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.platform.core.data.user.legacy.User

// Guest login: show the unauthenticated state, then launch the free-trial first-time experience
internal class GuestLoginAction(
    private val viewModel: LaunchViewModel,
    private val destinationDeepLink: String?,
    private val preLoadedUser: User,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateState(UnauthenticatedReducer(preLoadedUser))
        // A null stored username becomes an empty email; the flow is always flagged as a free
        // trial.
        val email = viewModel.credentialsStorage.credentials().username
        viewModel.launchLevelUpFree(
            flow = FirstTimeExperienceFlow.None(
                email = email.orEmpty(),
                isFreeTrial = true,
            ),
            destinationDeepLink = destinationDeepLink,
        )
    }
}
