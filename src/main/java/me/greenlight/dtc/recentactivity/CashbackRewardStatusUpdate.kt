/*
 * Reducer built from a rewards status response that ends loading and decides whether cashback is
 * shown.
 */
package me.greenlight.dtc.recentactivity

import me.greenlight.platform.core.data.rewards.RewardsStatusResponse

internal class CashbackRewardStatusUpdate(private val response: RewardsStatusResponse) :
    (RecentActivityViewState) -> RecentActivityViewState {
    /**
     * Cashback shows only when the user is not an excluded referral partner, has verified ACH, and
     * isMax holds; for example, isMax false hides it even with verified ACH.
     */
    override fun invoke(state: RecentActivityViewState) = state.copy(
        showCashback = !response.isExcludedReferralPartner && response.hasVerifiedAch && response.isMax,
        isLoading = false
    )
}
