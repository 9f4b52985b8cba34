/*
 * Converts an onboarding status response, saves it in the shared InvestDataHolder and picks a
 * dashboard state from it. The isParentInvest flag chooses which holder slot is written, and the
 * use case gives access to the active parent for the approver check. The holder write happens on
 * every call, before any state is chosen.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.domain.invest.InvestDataHolder
import me.greenlight.domain.invest.model.OnboardingStatus
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse

internal class FetchOnboardingStatusSuccess(
    private val isParentInvest: Boolean,
    private val useCase: InvestDashboardUseCaseImpl
) : (InvestOnboardingStatusResponse) -> InvestDashboardState {
    override fun invoke(investOnboardingStatus: InvestOnboardingStatusResponse): InvestDashboardState {
        val onboardingStatus = OnboardingStatus.setFromInvestOnboardingStatusResponse(investOnboardingStatus)
        if (isParentInvest) {
            InvestDataHolder.parentOnboardingStatus = onboardingStatus
        } else {
            InvestDataHolder.currentChildOnboardingStatus = onboardingStatus
        }
        return when (onboardingStatus.riskProfileCompleted) {
            true -> InvestDashboardState.OnboardingStatusFetched.SuccessRiskProfileCompleted
            false -> {
                // Reached only for an incomplete risk profile; the active parent's approver flag
                // picks which empty-profile state is returned.
                if (useCase.familyManager.activeParent.isApprover) {
                    InvestDashboardState.OnboardingStatusFetched.SuccessEmptyRiskProfileApproverAccount
                } else {
                    InvestDashboardState.OnboardingStatusFetched.SuccessEmptyRiskProfileNotApproverAccount
                }
            }
        }
    }
}
