/*
 * Replaces any current state with an in-app update state marked immediate, carrying the user and
 * deep link and ignoring the incoming state.
 */
package me.greenlight.launch

import me.greenlight.launch.inappupdates.AppUpdateUseCase
import me.greenlight.platform.core.data.user.legacy.User

// Immediate update: shown as a required update
internal class ImmediateUpdateStateReducer(
    private val status: AppUpdateUseCase.UpdateStatus,
    private val user: User,
    private val destinationDeepLink: String?,
) : (LaunchViewState) -> LaunchViewState {
    /**
     * The cast throws ClassCastException unless status is the Immediate subtype.
     */
    override fun invoke(state: LaunchViewState): LaunchViewState = LaunchViewState.InAppUpdate(
        result = (status as AppUpdateUseCase.UpdateStatus.Immediate).result,
        immediate = true,
        user = user,
        destinationDeepLink = destinationDeepLink,
    )
}
