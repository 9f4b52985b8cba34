/*
 * Converts an onboarding status response into an OnboardingStatus, asks the use case for the next
 * onboarding step, and emits that one state as a single-item Flowable. The parent path also stores
 * the status in the shared InvestDataHolder, and the child path does not.
 */
package me.greenlight.domain.invest.investprofilesetup

import io.reactivex.Flowable
import me.greenlight.domain.invest.InvestDataHolder
import me.greenlight.domain.invest.model.OnboardingStatus
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import org.reactivestreams.Publisher

internal class OnboardingStatusFunction(
    private val isParentInvest: Boolean,
    private val useCase: InvestProfileSetUpUseCase,
    private val shouldPopBackToSpecificScreen: Boolean,
    private val isCreditFlow: Boolean,
    private val isInvestRewardsFlow: Boolean
) : (InvestOnboardingStatusResponse) -> Publisher<out InvestProfileSetUpState> {
    override fun invoke(onboardingStatusResponse: InvestOnboardingStatusResponse) =
        OnboardingStatus.setFromInvestOnboardingStatusResponse(onboardingStatusResponse).let {
            if (isParentInvest) {
                // This assignment and the use case call both run when invoke runs, not when the
                // Flowable is subscribed, because Flowable.just takes an already computed value.
                InvestDataHolder.parentOnboardingStatus = it
                Flowable.just<InvestProfileSetUpState>(
                    useCase.getNextParentOnboardingAction(
                        it,
                        shouldPopBackToSpecificScreen,
                        isCreditFlow
                    )
                )
            } else {
                // The child path ignores shouldPopBackToSpecificScreen and isCreditFlow, and
                // passes only isInvestRewardsFlow.
                Flowable.just<InvestProfileSetUpState>(
                    useCase.getNextChildOnboardingAction(
                        it,
                        isInvestRewardsFlow = isInvestRewardsFlow
                    )
                )
            }
        }
}
