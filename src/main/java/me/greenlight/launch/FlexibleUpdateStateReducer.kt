/*
 * Replaces any current state with an in-app update state marked non-immediate, carrying the user
 * and deep link and ignoring the incoming state.
 */
package me.greenlight.launch

import me.greenlight.launch.inappupdates.AppUpdateUseCase
import me.greenlight.platform.core.data.user.legacy.User

// Flexible update: shown as an optional update
internal class FlexibleUpdateStateReducer(
    private val status: AppUpdateUseCase.UpdateStatus,
    private val user: User,
    private val destinationDeepLink: String?,
) : (LaunchViewState) -> LaunchViewState {
    /**
     * The cast throws ClassCastException unless status is the Flexible subtype.
     */
    override fun invoke(state: LaunchViewState): LaunchViewState = LaunchViewState.InAppUpdate(
        result = (status as AppUpdateUseCase.UpdateStatus.Flexible).result,
        immediate = false,
        user = user,
        destinationDeepLink = destinationDeepLink,
    )
}
