/*
 * Turns an onboarding status response into the next set-up state. It maps the response to a domain
 * model, asks the use case for the next parent or child action, and emits that action as a
 * single-item Flowable.
 */
package me.greenlight.invest.investprofilesetup

import io.reactivex.Flowable
import me.greenlight.invest.InvestDataHolder
import me.greenlight.invest.model.OnboardingStatus
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import org.reactivestreams.Publisher

internal data class OnboardingStatusNextActionFunction(
    private val isParentInvest: Boolean,
    private val useCase: InvestProfileSetUpUseCase,
    private val shouldPopBackToSpecificScreen: Boolean,
    private val isCreditFlow: Boolean,
    private val isInvestRewardsFlow: Boolean
) : (InvestOnboardingStatusResponse) -> Publisher<out InvestProfileSetUpState> {
    override fun invoke(
        onboardingStatusResponse: InvestOnboardingStatusResponse
    ): Publisher<out InvestProfileSetUpState> {
        val domainModel = OnboardingStatus
            .setFromInvestOnboardingStatusResponse(onboardingStatusResponse)
        return if (isParentInvest) {
            // Only the parent branch writes the model to the shared InvestDataHolder, and it does
            // so on every call; the child branch leaves the holder unchanged.
            InvestDataHolder.parentOnboardingStatus = domainModel
            Flowable.just(
                useCase.getNextParentOnboardingAction(
                    domainModel,
                    shouldPopBackToSpecificScreen,
                    isCreditFlow
                )
            )
        } else {
            // The child branch ignores the pop-back and credit flags. It passes the same model as
            // parentOnboardingStatus and adds only the rewards flag.
            Flowable.just(
                useCase.getNextChildOnboardingAction(
                    parentOnboardingStatus = domainModel,
                    isInvestRewardsFlow = isInvestRewardsFlow
                )
            )
        }
    }
}
