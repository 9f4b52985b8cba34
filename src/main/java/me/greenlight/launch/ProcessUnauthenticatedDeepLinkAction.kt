/*
 * Deferred callback that hands the optional deep link to the view model's unauthenticated
 * deep-link processing.
 */
package me.greenlight.launch

internal class ProcessUnauthenticatedDeepLinkAction(
    private val viewModel: LaunchViewModel,
    private val destinationDeepLink: String?,
) : () -> Unit {
    override fun invoke() {
        viewModel.processDeepLinkForUnauthenticatedUser(destinationDeepLink)
    }
}
