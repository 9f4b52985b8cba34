/*
 * Deferred callback that hands the view model an ImmediateUpdateStateReducer built from the
 * captured status, user and deep link; status must be the Immediate subtype.
 */
package me.greenlight.launch

import me.greenlight.launch.inappupdates.AppUpdateUseCase
import me.greenlight.platform.core.data.user.legacy.User

internal class ImmediateUpdateAction(
    private val viewModel: LaunchViewModel,
    private val status: AppUpdateUseCase.UpdateStatus,
    private val user: User,
    private val destinationDeepLink: String?,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateState(ImmediateUpdateStateReducer(status, user, destinationDeepLink))
    }
}
