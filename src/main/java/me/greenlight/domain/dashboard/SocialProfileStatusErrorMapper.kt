package me.greenlight.domain.dashboard

import me.greenlight.social.domain.SocialProfileStatus

/**
 * Falls back to a default [SocialProfileStatus] on any error
 */
internal object SocialProfileStatusErrorMapper : (Throwable) -> DashboardState {
    /**
     * The error is ignored, so the dashboard still receives a status update.
     */
    override fun invoke(throwable: Throwable): DashboardState {
        return DashboardState.SocialProfileStatusUpdated(SocialProfileStatus())
    }
}
