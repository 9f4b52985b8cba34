/*
 * Routes a deep link into Unauthenticated with the user cleared, discarding whatever state came
 * before, including any user it held.
 */
package me.greenlight.launch

import android.net.Uri

class LaunchViewModelRouteDeepLinkUnauthenticatedNoUser(
    private val deepLink: Uri
) : (LaunchViewState) -> LaunchViewState {
    override fun invoke(state: LaunchViewState): LaunchViewState {
        return LaunchViewState.Unauthenticated(
            user = null,
            destinationDeepLink = deepLink.toString()
        )
    }
}
