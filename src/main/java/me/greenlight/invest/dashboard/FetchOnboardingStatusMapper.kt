/*
 * Converts an onboarding-status response into an OnboardingStatus, stores it in the shared
 * InvestDataHolder, and picks a dashboard state from it. A completed risk profile wins. Otherwise
 * the active parent from the use case's family manager decides between the approver and
 * non-approver empty-profile states.
 */
package me.greenlight.invest.dashboard

import me.greenlight.invest.InvestDataHolder
import me.greenlight.invest.model.OnboardingStatus
import me.greenlight.invest.utils.isApprover
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse

internal class FetchOnboardingStatusMapper(
    private val isParentInvest: Boolean,
    private val useCase: InvestDashboardUseCaseImpl
) : (InvestOnboardingStatusResponse) -> InvestDashboardState {
    override fun invoke(it: InvestOnboardingStatusResponse): InvestDashboardState {
        val onboardingStatus = OnboardingStatus.setFromInvestOnboardingStatusResponse(it)
        // isParentInvest picks the holder slot. True writes parentOnboardingStatus and false
        // overwrites currentChildOnboardingStatus, before any state is returned.
        when(isParentInvest) {
            true -> InvestDataHolder.parentOnboardingStatus = onboardingStatus
            else -> InvestDataHolder.currentChildOnboardingStatus = onboardingStatus
        }
        return when {
            onboardingStatus.riskProfileCompleted -> {
                InvestDashboardState.OnboardingStatusFetched.SuccessRiskProfileCompleted
            }
            else -> {
                val activeParent = useCase.familyManager.activeParent
                // A null active parent counts as not an approver.
                when (activeParent != null && activeParent.isApprover()) {
                    true -> InvestDashboardState.OnboardingStatusFetched.SuccessEmptyRiskProfileApproverAccount
                    else -> InvestDashboardState.OnboardingStatusFetched.SuccessEmptyRiskProfileNotApproverAccount
                }
            }
        }
    }
}
