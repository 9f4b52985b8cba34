/*
 * Picks the next risk profile screen once an onboarding status response arrives, using the
 * triggering action and a use case that builds the resulting state publisher. The response is
 * first converted to an OnboardingStatus. The action's isParentInvest flag then chooses the parent
 * or the child path of the use case.
 */
package me.greenlight.invest.investprofilesetup

import me.greenlight.invest.InvestDataHolder
import me.greenlight.invest.model.OnboardingStatus
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse

import org.reactivestreams.Publisher

internal class FinishRiskProfileFlowMapper(
    private val action: InvestProfileSetUpAction.FinishRiskProfileFlow,
    private val useCase: InvestProfileSetUpUseCase
) : (InvestOnboardingStatusResponse) -> Publisher<out InvestProfileSetUpState> {
    override fun invoke(it: InvestOnboardingStatusResponse): Publisher<out InvestProfileSetUpState> {
        // The status is converted once here, so either branch passes the same value to the use
        // case.
        val status = OnboardingStatus.setFromInvestOnboardingStatusResponse(it)
        return if (action.isParentInvest) {
            // The parent's status is cached before picking the next screen
            InvestDataHolder.parentOnboardingStatus = status
            useCase.getParentRiskProfileNextScreen(action, status)
        } else {
            // The child path leaves InvestDataHolder untouched and passes the status straight to
            // the use case.
            useCase.getChildRiskProfileNextScreen(action, status)
        }
    }
}
