/*
 * Deferred no-argument callback that asks the view model to run the app-update check for this
 * account's user and optional deep link.
 */
package me.greenlight.launch

import me.greenlight.launch.account.AccountInfo

// Existing user: check for an app update
internal class CheckForAppUpdateAction(
    private val viewModel: LaunchViewModel,
    private val info: AccountInfo,
    private val destinationDeepLink: String?,
) : () -> Unit {
    override fun invoke() {
        viewModel.checkForAppUpdate(info.user, destinationDeepLink)
    }
}
