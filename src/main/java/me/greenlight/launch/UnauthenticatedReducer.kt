/*
 * Ignores the incoming state and returns an unauthenticated state with the preloaded user and a
 * fixed deep-link string.
 */
package me.greenlight.launch

import me.greenlight.platform.core.data.user.legacy.User

internal class UnauthenticatedReducer(
    private val preLoadedUser: User,
) : (LaunchViewState) -> LaunchViewState {
    override fun invoke(state: LaunchViewState): LaunchViewState =
        LaunchViewState.Unauthenticated(preLoadedUser, "greenlightme://growth")
}
