/*
 * Turns each terms-and-conditions action into a Flowable of screen states. Click actions emit
 * their matching click state at once. Log actions send an analytics event and emit a reported
 * state. Accepting the terms calls the invest repository and then picks the next screen; for a
 * parent-invest flow it first fetches the active parent's onboarding status. Failures from either
 * repository call come back as Error states instead of erroring the stream.
 */
package me.greenlight.domain.invest.terms_and_conditions

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.data.repository.InvestRepository
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.invest.getGLProduct
import me.greenlight.platform.refresh.segment.SegmentEvent

class TermsAndConditionsUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val investRepository: InvestRepository,
    val familyManager: FamilyManager,
    val analytics: Analytics,
    val settings: Settings
) : TermsAndConditionsUseCase {

    /**
     * The when covers every action type, and each click branch emits one fixed state without
     * touching the repository or analytics.
     */
    override fun perform(action: TermsAndConditionsAction): Flowable<out TermsAndConditionsState> = when (action) {
        is TermsAndConditionsAction.Navigated -> navigated(action)
        is TermsAndConditionsAction.Noop -> noop(action)
        is TermsAndConditionsAction.TermsAcceptClick -> Flowable.just(TermsAndConditionsState.TermsAcceptClicked)
        is TermsAndConditionsAction.AcceptTermsAndConditions -> acceptTermsAndConditions(action)
        is TermsAndConditionsAction.LogTermsAndConditionsScreenViewed -> logTermsAndConditionsScreenViewed(action)
        is TermsAndConditionsAction.LogTermsAndConditionsAccepted -> logTermsAndConditionsAccepted(action)
        is TermsAndConditionsAction.InvestTermsAndConditionsClick -> Flowable.just(TermsAndConditionsState.InvestmentAgreementClicked)
        is TermsAndConditionsAction.InvestAdvisoryAgreementClick -> Flowable.just(TermsAndConditionsState.InvestAdvisoryAgreementClicked)
        is TermsAndConditionsAction.DriveWealthAgreementsAndDisclosuresClick -> Flowable.just(TermsAndConditionsState.DriveWealthAgreementsAndDisclosuresClicked)
        is TermsAndConditionsAction.MorningStarDisclosureClick -> Flowable.just(TermsAndConditionsState.MorningStarDisclosureClicked)
        is TermsAndConditionsAction.PrivacyPolicyClick -> Flowable.just(TermsAndConditionsState.PrivacyPolicyClicked)
        is TermsAndConditionsAction.BrochureClick -> Flowable.just(TermsAndConditionsState.BrochureClicked)

    }

    override fun navigated(action: TermsAndConditionsAction.Navigated): Flowable<out TermsAndConditionsState> =
        Flowable.just(TermsAndConditionsState.Navigated)

    override fun noop(action: TermsAndConditionsAction.Noop): Flowable<out TermsAndConditionsState> =
        Flowable.just(TermsAndConditionsState.Noop)

    /**
     * Runs the acceptance request with the action's device id; the next-step branch runs only
     * after the request succeeds.
     */
    override fun acceptTermsAndConditions(action: TermsAndConditionsAction.AcceptTermsAndConditions): Flowable<out TermsAndConditionsState> =
        investRepository.acceptTermsAndConditions(action.deviceId).toFlowable().flatMap() {
            // Branch order matters: if isParentInvest and isMoveMoneyFlow are both true, only the
            // onboarding fetch runs and the move-money event is not logged.
            when {
                action.isParentInvest -> fetchOnboardingStatus(action.isCreditFlow)
                action.isMoveMoneyFlow -> {
                    // This event is logged when the acceptance result arrives, not when perform is
                    // called.
                    analytics.logEvent(SegmentEvent.PARENT_OPENS_CHILD_CASH_TO_INVEST_ON_PARENT_DASHBOARD.event)
                    Flowable.just(TermsAndConditionsState.NavigateToMoveMoneyFragment)
                }
                else -> Flowable.just(TermsAndConditionsState.AcceptTermsAndConditions.Success(it))
            }
        }.onErrorReturn {
            TermsAndConditionsState.AcceptTermsAndConditions.Error(it)
        }

    /**
     * Reads the onboarding status of familyManager.activeParent and maps it to one of four
     * navigation states.
     */
    override fun fetchOnboardingStatus(isCreditFlow: Boolean): Flowable<out TermsAndConditionsState> =
        investRepository.onboardingStatus(familyManager.activeParent.id)
            .toFlowable()
            .map {
                // For example, a completed risk profile in the credit flow goes to the credit
                // recommendation, and an incomplete profile outside the credit flow goes to the
                // parents dashboard.
                when (it.isRiskProfileCompleted) {
                    true -> {
                        return@map when (isCreditFlow) {
                            true -> TermsAndConditionsState.NavigateToParentCreditInvestRecommendation
                            false -> TermsAndConditionsState.NavigateToParentInvestRecommendation
                        }
                    }
                    false -> {
                        // This side effect runs only for an incomplete risk profile and stores the
                        // skipped-onboarding flag under the parent id as a string.
                        settings.setHasSkippedInvestOnboarding(familyManager.activeParent.id.toString())
                        return@map when (isCreditFlow) {
                            true -> TermsAndConditionsState.NavigateToCreditInvestmentOptions
                            false -> TermsAndConditionsState.NavigateToInvestForParentsDashboard
                        }
                    }
                }
            }
            .onErrorReturn {
                TermsAndConditionsState.OnboardingStatusFetched.Error(it)
            }

    /**
     * The analytics call runs as soon as perform is called, before anything subscribes; the
     * returned Flowable only reports that it happened.
     */
    private fun logTermsAndConditionsScreenViewed(action: TermsAndConditionsAction.LogTermsAndConditionsScreenViewed): Flowable<out TermsAndConditionsState> {
        analytics.logEvent(
            "view-invest-terms-and-conditions-viewed",
            mapOf("gl_product" to action.getGLProduct())
        )
        return Flowable.just(TermsAndConditionsState.LogTermsAndConditionsEventReported)
    }

    /**
     * Like the screen-viewed log, this sends the event right away, tags it with the gl_product
     * value from the action, and emits the same reported state.
     */
    private fun logTermsAndConditionsAccepted(action: TermsAndConditionsAction.LogTermsAndConditionsAccepted): Flowable<out TermsAndConditionsState> {
        analytics.logEvent(
            SegmentEvent.INVEST_TERMS_AND_CONDITIONS_ACCEPTED.event,
            mapOf("gl_product" to action.getGLProduct())
        )
        return Flowable.just(TermsAndConditionsState.LogTermsAndConditionsEventReported)
    }

}
