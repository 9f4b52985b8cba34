/*
 * Turns an onboarding status response into the stream of states for the screen after the risk
 * profile. The response is parsed into an OnboardingStatus. The action's isParentInvest flag then
 * picks the use case's parent or child next-screen method. The mapper holds the triggering action
 * so the use case gets it along with the parsed status.
 */
package me.greenlight.domain.invest.investprofilesetup

import me.greenlight.domain.invest.InvestDataHolder
import me.greenlight.domain.invest.model.OnboardingStatus
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse

import org.reactivestreams.Publisher

internal class FinishRiskProfileFlowMapper(
    private val action: InvestProfileSetUpAction.FinishRiskProfileFlow,
    private val useCase: InvestProfileSetUpUseCase
) : (InvestOnboardingStatusResponse) -> Publisher<out InvestProfileSetUpState> {
    override fun invoke(it: InvestOnboardingStatusResponse): Publisher<out InvestProfileSetUpState> {
        val state = OnboardingStatus.setFromInvestOnboardingStatusResponse(it)
        return if (action.isParentInvest) {
            // Only the parent branch writes the parsed status to the shared InvestDataHolder, and
            // it does so before the use case is called, so the child flow leaves that cached value
            // untouched.
            InvestDataHolder.parentOnboardingStatus = state
            useCase.getParentRiskProfileNextScreen(action, state)
        } else {
            useCase.getChildRiskProfileNextScreen(action, state)
        }
    }
}
