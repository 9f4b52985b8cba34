/*
 * Turns actions from the get-started screen into screen states. Navigated and Noop map straight to
 * matching states. Both click actions fetch the active parent's invest onboarding status and
 * choose the next screen from it. A failed fetch yields Noop instead of an error.
 */
package me.greenlight.domain.invest.parent_lets_get_started

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.data.repository.InvestRepository
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.hasNotCompletedRiskAndCompliance
import me.greenlight.platform.refresh.family.FamilyManager

class ParentLetsGetStartedUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    val investRepository: InvestRepository,
    val familyManager: FamilyManager,
    val settings: Settings
) :
    UseCase<ParentLetsGetStartedAction, ParentLetsGetStartedState> {

    /**
     * Continue takes the risk-questions path, and Explore tries to skip straight to a dashboard.
     * Both pass the action's isCreditFlow, but only the skip path reads it.
     */
    override fun perform(action: ParentLetsGetStartedAction): Flowable<out ParentLetsGetStartedState> = when (action) {
        is ParentLetsGetStartedAction.Navigated -> Flowable.just(ParentLetsGetStartedState.Navigated)
        is ParentLetsGetStartedAction.Noop -> Flowable.just(ParentLetsGetStartedState.Noop)
        is ParentLetsGetStartedAction.ClickContinue -> fetchOnboardingStatus(
            isSkipToDashboard = false,
            isCreditFlow = action.isCreditFlow
        )
        is ParentLetsGetStartedAction.ClickExploreListView -> fetchOnboardingStatus(
            isSkipToDashboard = true,
            isCreditFlow = action.isCreditFlow
        )
    }

    /**
     * The active parent's id is read each time this is called. Errors from the fetch or from the
     * mapping below are both replaced by Noop.
     */
    private fun fetchOnboardingStatus(
        isSkipToDashboard: Boolean,
        isCreditFlow: Boolean
    ): Flowable<out ParentLetsGetStartedState> = investRepository.onboardingStatus(familyManager.activeParent.id)
        .toFlowable()
        .map {
            if (isSkipToDashboard) {
                skipToDashboardNextStep(it, isCreditFlow)
            } else {
                continueNextStep(it)
            }
        }
        .onErrorReturn { ParentLetsGetStartedState.Noop }

    /**
     * Always leads to the risk questions. The flag is true only while risk and compliance are
     * still incomplete, so false means they are already done.
     */
    fun continueNextStep(response: InvestOnboardingStatusResponse): ParentLetsGetStartedState = if (response.hasNotCompletedRiskAndCompliance()) {
        ParentLetsGetStartedState.NavigateToInvestRiskQuestions(true)
    } else {
        ParentLetsGetStartedState.NavigateToInvestRiskQuestions(false)
    }

    fun skipToDashboardNextStep(
        response: InvestOnboardingStatusResponse,
        isCreditFlow: Boolean
    ): ParentLetsGetStartedState = if (response.isTermsAndConditionsAccepted) {
        // A side effect inside the map: the skip is recorded, keyed by the parent id as a string,
        // and only when terms are already accepted.
        settings.setHasSkippedInvestOnboarding(familyManager.activeParent.id.toString())
        if (isCreditFlow) {
            ParentLetsGetStartedState.NavigateToCreditInvestmentOptions
        } else {
            ParentLetsGetStartedState.NavigateToInvestDashboard
        }
    } else {
        // Without accepted terms, neither dashboard is offered and no skip is recorded.
        ParentLetsGetStartedState.NavigateToTermsAndConditions
    }
}
