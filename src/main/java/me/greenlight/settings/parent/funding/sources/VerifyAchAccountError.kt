/*
 * Picks the state for a failed ACH verification, using the first-open flag and plan type fixed at
 * construction.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.core.data.FamilyPlanType

internal class VerifyAchAccountError(
    private val isFirstAppOpen: Boolean,
    private val planType: FamilyPlanType
) : (Throwable) -> FundingAccountsState {
    override fun invoke(err: Throwable): FundingAccountsState {
        return when {
            // Only a first app open on the INFINITY plan gives this dedicated state, and it drops
            // the throwable.
            isFirstAppOpen && planType == FamilyPlanType.INFINITY -> FundingAccountsState.FundingAccountUpdated.ErrorFirstAppOpenInfinityPlan
            else -> FundingAccountsState.FundingAccountUpdated.Error(err)
        }
    }
}
