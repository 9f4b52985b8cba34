/*
 * Picks the first instrument flagged isRecommended from the list and wraps it in a success state.
 */
package me.greenlight.invest.dashboard

import me.greenlight.platform.core.data.invest.RecommendedEtfListResponse

internal object FetchRecommendedEtfSuccessMapper : (RecommendedEtfListResponse) -> InvestDashboardState {
    override fun invoke(it: RecommendedEtfListResponse): InvestDashboardState {
        // This is null when the list is empty or no instrument is flagged.
        val recommendedFund = it.firstOrNull{ instrument -> instrument.isRecommended }
        return InvestDashboardState.RecommendedEtfFetched.Success(recommendedFund)
    }
}
