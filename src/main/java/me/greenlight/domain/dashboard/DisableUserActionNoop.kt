package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.user.actions.UserActionResponse

/**
 * Maps a successful disabling of the user action fly-up to a no-op state.
 */
object DisableUserActionNoop : (List<UserActionResponse>) -> DashboardState {
    /**
     * The response list is ignored, whether empty or not, and nothing changes.
     */
    override fun invoke(response: List<UserActionResponse>) = DashboardState.Noop
}
