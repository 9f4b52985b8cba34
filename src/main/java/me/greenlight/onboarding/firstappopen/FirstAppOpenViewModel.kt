/*
 * Drives the first-app-open onboarding flow: user actions come into handleUserAction and are
 * routed to private handlers that update FirstAppOpenViewState, write flags to Settings, log
 * analytics events and emit side effects for the screen to act on. Experiment data must be set
 * first, because navigation and the funding-step check read the plan type, payload and index it
 * stores. Network work for investing and for skipping it runs as Rx subscriptions added to the
 * composite disposable, and their results come back as side effects or errors.
 */
package me.greenlight.onboarding.firstappopen

import io.reactivex.SingleTransformer
import javax.inject.Inject
import me.greenlight.onboarding.FirstAppOpenNavigator
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestApi
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.logEvent
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import retrofit2.adapter.rxjava2.Result

class FirstAppOpenViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val settings: Settings,
    private val familyManager: FamilyManager,
    private val investApi: InvestApi,
    private val fundingRepository: FundingRepository,
    private val firstAppOpenNavigator: FirstAppOpenNavigator
) :
    MVIViewModel<FirstAppOpenAction, FirstAppOpenViewState, FirstAppOpenSideEffect>(
        FirstAppOpenViewState.INITIAL_STATE,
        schedulersProvider
    ) {
    override fun handleUserAction(action: FirstAppOpenAction, currentState: FirstAppOpenViewState) {
        when (action) {
            is FirstAppOpenAction.SetExperimentationData -> {
                setExperimentationData(action, currentState)
            }
            is FirstAppOpenAction.Navigate -> {
                navigate(currentState)
            }
            is FirstAppOpenAction.SkipVerifyFundingStep -> {
                skipVerifyFundingStep(action, currentState)
            }
            is FirstAppOpenAction.LogScreenViewedEvent -> {
                logLoadedScreen(action.screenName)
            }

            is FirstAppOpenAction.ClickStartInvesting -> {
                navigateToInvesting(action.kidToSetup)
            }

            is FirstAppOpenAction.ClickSkipInvesting -> {
                handleSkipInvesting()
            }
        }
    }

    /**
     * A child passed in is used as is. Otherwise a parent with more than one child is sent to kid
     * selection, and a parent with one child gets that child. With no children, first() throws
     * NoSuchElementException.
     */
    private fun navigateToInvesting(activeChild: ActiveChild?) {
        if (activeChild != null) {
            familyManager.activeChild.setActiveChild(activeChild)
            startInvestRiskProfileStatus(activeChild.id)
        } else if (familyManager.activeParent.children.size > 1) {
            emitSideEffect(FirstAppOpenSideEffect.NavigateToInvestKidSelection)
        } else {
            familyManager.activeChild.setActiveChild(familyManager.activeParent.children.first())
            startInvestRiskProfileStatus(familyManager.activeParent.children.first().id)
        }

    }

    /**
     * Both investing status calls for the child must succeed before NavigateToInvestQuestions is
     * emitted. Their values are not read. A failure of either call is passed to emitError, whether
     * it arrives as SafeZipResult.Error or through the error callback.
     */
    private fun startInvestRiskProfileStatus(childId: Int) {
        safeZip(
            investApi.profileStatus(childId).compose(singleErrorTransformer()),
            investApi.onboardingStatus(childId).compose(singleErrorTransformer())
        ).subscribe(
            {
                when (it) {
                    is SafeZipResult.Error -> {
                        emitError(it.throwable)
                    }
                    is SafeZipResult.Success -> {
                        emitSideEffect(FirstAppOpenSideEffect.NavigateToInvestQuestions)
                    }
                }
            },
            {
                emitError(it)
            }
        ).addToCompositeDisposable()
    }

    /**
     * The side effect carries the state from before the index is incremented, so the next screen
     * is resolved from the current index. The state then moves to the following position.
     */
    private fun navigate(state: FirstAppOpenViewState) {
        // A deep link is stored only when the navigator returns one, and one-time skipping of app
        // launch events is switched on with it.
        firstAppOpenNavigator.getDeepLink(state)?.let {
            settings.oneTimeSkipAppLaunchEvents(true)
            settings.setCurrentDeeplink(it)
        }
        emitSideEffect(
            FirstAppOpenSideEffect.NavigateToNextScreen(state)
        )
        updateState {
            copy(
                index = this.index + 1
            )
        }
    }

    private fun logLoadedScreen(source: String) {
        // The screen name is used as the event name, and the source property is always "1st App
        // Open".
        analytics.logEvent(source, mapOf(SegmentKeys.SOURCE.value to "1st App Open"))
    }

    private fun setExperimentationData(
        action: FirstAppOpenAction.SetExperimentationData,
        currentState: FirstAppOpenViewState
    ) {
        // Only the first SetExperimentationData is applied, and it resets index to 0. Later ones
        // are ignored while experimentDataSet stays true.
        if (!currentState.experimentDataSet) {
            updateState {
                copy(
                    planType = action.planType,
                    index = 0,
                    faoPayload = action.firstAppOpenPayload,
                    hasAFundingSource = action.hasAFundingSource,
                    pendingVerificationInfo = action.pendingVerificationInfo,
                    userRole = action.userRole,
                    experimentDataSet = true
                )
            }
        }
    }

    private fun skipVerifyFundingStep(
        action: FirstAppOpenAction.SkipVerifyFundingStep,
        currentState: FirstAppOpenViewState
    ) {
        currentState.run {
            // On the custom card order screen the error message is saved for the dashboard and the
            // index does not advance. A null payload makes the comparison false, so the flow
            // navigates.
            if (faoPayload?.getScreenAtIndex(planType, index) == "orderCustomCardScreen") {
                settings.setErrorMessageOnDashboard(action.errorMessage)
            } else {
                navigate(currentState)
            }
        }
    }

    /**
     * SkipInvesting is emitted whether the funding account lookup succeeds or fails, so the user
     * is never held on this screen.
     */
    private fun handleSkipInvesting() {
        logCTASkipInvest()
        fundingRepository.fundingAccounts()
            .subscribe(
                { fundingAccounts ->
                    // Only flag a missing funding source when both account lists are known to be empty
                    if (fundingAccounts.achAccounts?.isEmpty() == true && fundingAccounts.debitAccounts?.isEmpty() == true) {
                        settings.setHasValidFundingSourceFAO(false)
                    }
                    emitSideEffect(FirstAppOpenSideEffect.SkipInvesting)
                }, {
                    emitSideEffect(FirstAppOpenSideEffect.SkipInvesting)
                }
            )
            .addToCompositeDisposable()
    }

    private fun logCTASkipInvest() {
        analytics.logEvent(
            event = SegmentEvent.CTA_TAPPED.event,
            properties = mapOf(
                SegmentKeys.NAME.value to "Create your kid’s invest profile",
                SegmentKeys.GOAL.value to "Skip setup"
            )
        )
    }

    /**
     * Adapts a Single of a Retrofit Result into a Single of its body.
     */
    private fun <T : Any> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult()

}
