package me.greenlight.domain.invest.dashboard

import me.greenlight.platform.core.data.invest.RecommendedEtfListResponse

internal object FetchRecommendedEtfSuccess : (RecommendedEtfListResponse) -> InvestDashboardState {
    override fun invoke(recommendedEtfList: RecommendedEtfListResponse): InvestDashboardState {
        // only the first instrument flagged as recommended is used, or null if none is
        val recommendedEtf = recommendedEtfList.firstOrNull { recommendation ->
            recommendation.isRecommended
        }
        // Success may carry null when nothing is recommended, which includes an empty list.
        return InvestDashboardState.RecommendedEtfFetched.Success(recommendedEtf)
    }
}
