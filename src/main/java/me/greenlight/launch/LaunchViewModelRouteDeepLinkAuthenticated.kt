/*
 * Replaces any state with Authenticated carrying the deep link as a string; its timestamp defaults
 * to when invoke runs.
 */
package me.greenlight.launch

import android.net.Uri

class LaunchViewModelRouteDeepLinkAuthenticated(
    private val deepLink: Uri
) : (LaunchViewState) -> LaunchViewState {
    override fun invoke(state: LaunchViewState): LaunchViewState {
        return LaunchViewState.Authenticated(destinationDeepLink = deepLink.toString())
    }
}
