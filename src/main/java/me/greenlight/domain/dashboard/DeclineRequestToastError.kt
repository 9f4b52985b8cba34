package me.greenlight.domain.dashboard

import me.greenlight.platform.refresh.util.getUserFriendlyApiError

/**
 * Shows an error toast when declining a request fails.
 */
object DeclineRequestToastError : (Throwable) -> DashboardState {
    /**
     * Turns the API failure into user-facing text instead of a full error state.
     */
    override fun invoke(throwable: Throwable) = DashboardState.ToastMessage.Error(
        getUserFriendlyApiError(throwable)
    )
}
