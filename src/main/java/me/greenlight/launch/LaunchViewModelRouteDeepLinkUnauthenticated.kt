/*
 * Routes a deep link while keeping the user from the state captured at construction, not from the
 * state passed to invoke.
 */
package me.greenlight.launch

import android.net.Uri

class LaunchViewModelRouteDeepLinkUnauthenticated(
    private val currentState: LaunchViewState,
    private val deepLink: Uri
) : (LaunchViewState) -> LaunchViewState {
    override fun invoke(state: LaunchViewState): LaunchViewState {
        return LaunchViewState.Unauthenticated(
            user = (currentState as LaunchViewState.Unauthenticated).user,
            destinationDeepLink = deepLink.toString()
        )
    }
}
