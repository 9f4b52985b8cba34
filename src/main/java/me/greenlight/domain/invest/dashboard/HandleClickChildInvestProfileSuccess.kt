/*
 * Decides where a child invest profile click leads: a completed risk profile opens the profile,
 * otherwise it goes to getting a recommendation.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.domain.invest.model.OnboardingStatus
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse

internal object HandleClickChildInvestProfileSuccess : (InvestOnboardingStatusResponse) -> InvestDashboardState {
    override fun invoke(investOnboardingStatus: InvestOnboardingStatusResponse): InvestDashboardState {
        // Unlike the onboarding fetch success mapper, this one does not save the converted status
        // in InvestDataHolder.
        return when (
            OnboardingStatus.setFromInvestOnboardingStatusResponse(investOnboardingStatus)
                .riskProfileCompleted
        ) {
            true -> InvestDashboardState.ChildInvestProfileClicked
            false -> InvestDashboardState.GetRecommendationClicked
        }
    }
}
