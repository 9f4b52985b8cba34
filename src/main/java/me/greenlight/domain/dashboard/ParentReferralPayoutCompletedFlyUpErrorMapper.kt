/*
 * Maps any failure while loading the referral payout fly-up to Noop instead of a fly-up state.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.Noop

internal object ParentReferralPayoutCompletedFlyUpErrorMapper: (Throwable) -> DashboardState {

    override fun invoke(error: Throwable): DashboardState {
        return Noop
    }

}
