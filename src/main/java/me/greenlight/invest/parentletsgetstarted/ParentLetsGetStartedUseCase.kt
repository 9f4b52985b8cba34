/*
 * Turns the parent's actions on the get-started screen into states. Navigated and Noop are echoed
 * straight back. The two click actions fetch the active parent's invest onboarding status and map
 * it to a destination. A failed fetch yields Noop, so the stream ends with a state instead of an
 * error.
 */
package me.greenlight.invest.parentletsgetstarted

import androidx.annotation.VisibleForTesting
import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.hasNotCompletedRiskAndCompliance

/**
 * Onboarding status comes from investRepository and the parent id from familyManager. The skip
 * flag is written to settings. schedulers is held but not referenced in this class.
 */
class ParentLetsGetStartedUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    val investRepository: InvestRepositoryInterface,
    val familyManager: FamilyManagerInterface,
    val settings: Settings
) : UseCase<ParentLetsGetStartedAction, ParentLetsGetStartedState> {
    /**
     * Each action produces a Flowable. The two clicks share one fetch and differ only in
     * isSkipToDashboard, with isCreditFlow passed along.
     */
    override fun perform(action: ParentLetsGetStartedAction): Flowable<out ParentLetsGetStartedState> = when (action) {
        is ParentLetsGetStartedAction.Navigated -> Flowable.just<ParentLetsGetStartedState>(ParentLetsGetStartedState.Navigated)
        is ParentLetsGetStartedAction.Noop -> Flowable.just<ParentLetsGetStartedState>(ParentLetsGetStartedState.Noop)
        is ParentLetsGetStartedAction.ClickContinue -> fetchOnboardingStatus(isSkipToDashboard = false, isCreditFlow = action.isCreditFlow)
        is ParentLetsGetStartedAction.ClickExploreListView -> fetchOnboardingStatus(isSkipToDashboard = true, isCreditFlow = action.isCreditFlow)
    }

    private fun fetchOnboardingStatus(
        isSkipToDashboard: Boolean,
        isCreditFlow: Boolean
    ): Flowable<out ParentLetsGetStartedState> {
        // With no active parent, the request uses id 0. Any error from the repository or the
        // mapping becomes Noop.
        return investRepository
            .onboardingStatus(familyManager.activeParent?.id ?: 0)
            .toFlowable()
            .map<ParentLetsGetStartedState> { status ->
                if (isSkipToDashboard) skipToDashboardNextStep(status, isCreditFlow) else continueNextStep(status)
            }
            .onErrorReturn { ParentLetsGetStartedState.Noop }
    }

    @VisibleForTesting
    fun continueNextStep(status: InvestOnboardingStatusResponse): ParentLetsGetStartedState {
        // Continue always leads to the risk questions. Unfinished risk and compliance only decides
        // whether the combined question set is shown.
        return if (status.hasNotCompletedRiskAndCompliance()) {
            ParentLetsGetStartedState.NavigateToInvestRiskQuestions(showCombinedQuestions = true)
        } else {
            ParentLetsGetStartedState.NavigateToInvestRiskQuestions(showCombinedQuestions = false)
        }
    }

    @VisibleForTesting
    fun skipToDashboardNextStep(
        status: InvestOnboardingStatusResponse,
        isCreditFlow: Boolean
    ): ParentLetsGetStartedState {
        // With terms accepted, the skip is recorded for the parent before a dashboard is chosen.
        // Without them, the terms screen comes first and nothing is recorded.
        return if (status.isTermsAndConditionsAccepted) {
            settings.setHasSkippedInvestOnboarding(familyManager.activeParent?.id.toString())

            // isCreditFlow chooses the credit investment options screen over the invest dashboard.
            if (isCreditFlow) {
                ParentLetsGetStartedState.NavigateToCreditInvestmentOptions
            } else {
                ParentLetsGetStartedState.NavigateToInvestDashboard
            }
        } else {
            ParentLetsGetStartedState.NavigateToTermsAndConditions
        }
    }
}
