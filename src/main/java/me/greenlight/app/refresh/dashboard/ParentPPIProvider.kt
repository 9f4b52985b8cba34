/*
 * Builds a ParentPPIFragment for the generalSavingsId held in the state; the state must be
 * OpenParentPaidInterest, or the cast throws.
 */
package me.greenlight.app.refresh.dashboard

import me.greenlight.app.refresh.save.parentpaidinterest.ParentPPIFragment

internal class ParentPPIProvider constructor(
    private val state: DashboardState
) : () -> ParentPPIFragment {
    override fun invoke(): ParentPPIFragment {
        return ParentPPIFragment.newInstance((state as DashboardState.UserActionState.OpenParentPaidInterest).generalSavingsId)
    }
}
