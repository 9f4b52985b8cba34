/*
 * Routes a child profile click by onboarding status. A completed risk profile gives
 * ChildInvestProfileClicked, and otherwise GetRecommendationClicked.
 */
package me.greenlight.invest.dashboard

import me.greenlight.invest.model.OnboardingStatus
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse

internal object HandleClickChildInvestProfileSuccessMapper : (InvestOnboardingStatusResponse) -> InvestDashboardState {
    /**
     * The parsed status is only read here and is not stored in InvestDataHolder, unlike in
     * FetchOnboardingStatusMapper.
     */
    override fun invoke(it: InvestOnboardingStatusResponse) = if (OnboardingStatus.setFromInvestOnboardingStatusResponse(it).riskProfileCompleted) {
        InvestDashboardState.ChildInvestProfileClicked
    } else {
        InvestDashboardState.GetRecommendationClicked
    }
}
