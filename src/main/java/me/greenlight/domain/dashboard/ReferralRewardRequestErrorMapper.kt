/*
 * Maps any failure of a referral reward request to the dedicated failure state, dropping the
 * throwable itself.
 */
package me.greenlight.domain.dashboard

internal object ReferralRewardRequestErrorMapper : (Throwable) -> DashboardState {
    override fun invoke(throwable: Throwable): DashboardState {
        return DashboardState.ShowTeenReferralRewardRequestFailure
    }
}
