/*
 * Turns each terms-and-conditions screen action into a stream of screen states. Plain clicks map
 * straight to one matching state. Accepting the terms calls the repository, then reads flags on
 * the action to choose the next step: check the active parent's onboarding status, log an event
 * and route to moving money, or report success with the response. Failures of repository calls
 * become error states instead of ending the stream. The two logging actions send an analytics
 * event carrying the product property and emit one reported state.
 */
package me.greenlight.invest.termsandconditions

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.utils.InvestSegmentEventAction
import me.greenlight.invest.utils.gLProduct
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics

class TermsAndConditionsUseCaseImpl
    @Inject
    constructor(
        val schedulers: SchedulersProvider,
        val investRepository: InvestRepositoryInterface,
        val familyManager: FamilyManagerInterface,
        val analytics: Analytics,
        val settings: Settings,
    ) : TermsAndConditionsUseCase {
        override fun perform(action: TermsAndConditionsAction): Flowable<out TermsAndConditionsState> {
            // This `when` is an expression with no else branch, so every action subtype needs a
            // branch here for the code to compile.
            return when (action) {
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
        }

        override fun acceptTermsAndConditions(action: TermsAndConditionsAction.AcceptTermsAndConditions): Flowable<out TermsAndConditionsState> {
            val flowable: Flowable<TermsAndConditionsState> =
                investRepository.acceptTermsAndConditions(action.deviceId)
                    .toFlowable()
                    .flatMap<TermsAndConditionsState> { response ->
                        when {
                            // The flags are checked in order, so isParentInvest wins. If both
                            // flags are true, onboarding status is fetched and no move-money event
                            // is logged.
                            action.isParentInvest -> fetchOnboardingStatus(action.isCreditFlow)
                            action.isMoveMoneyFlow -> {
                                analytics.logEvent("Add Funds C2I Parent-Parent RFY Tapped")
                                // Move-money routing skips the onboarding check entirely and does
                                // not pass the repository response on.
                                Flowable.just(TermsAndConditionsState.NavigateToMoveMoneyFragment)
                            }
                            else -> Flowable.just(TermsAndConditionsState.AcceptTermsAndConditions.Success(response))
                        }
                    }
            // This covers the accept call and anything chained after it. The throwable is wrapped
            // in AcceptTermsAndConditions.Error, which becomes the last item before the stream
            // completes.
            return flowable.onErrorReturn { t -> TermsAndConditionsState.AcceptTermsAndConditions.Error(t) }
        }

        @Suppress("MagicNumber")
        override fun fetchOnboardingStatus(isCreditFlow: Boolean): Flowable<out TermsAndConditionsState> {
            // Falls back to id 0 when there is no active parent.
            return investRepository.onboardingStatus(
                familyManager.activeParent?.id ?: 0,
            ).toFlowable().map<TermsAndConditionsState> {
                // There are four outcomes. A completed risk profile leads to a recommendation
                // screen, credit or parent. Otherwise the skip is recorded first, then the flow
                // leads to credit investment options or the parents dashboard.
                if (it.isRiskProfileCompleted) {
                    if (isCreditFlow) {
                        TermsAndConditionsState.NavigateToParentCreditInvestRecommendation
                    } else {
                        TermsAndConditionsState.NavigateToParentInvestRecommendation
                    }
                } else {
                    val currentParent = familyManager.activeParent
                    // Stores that onboarding was skipped, keyed by the active parent's id as text,
                    // before the navigation state is emitted.
                    settings.setHasSkippedInvestOnboarding(
                        currentParent?.id.toString(),
                    )
                    if (isCreditFlow) {
                        TermsAndConditionsState.NavigateToCreditInvestmentOptions
                    } else {
                        TermsAndConditionsState.NavigateToInvestForParentsDashboard
                    }
                }
            }.onErrorReturn { t -> TermsAndConditionsState.OnboardingStatusFetched.Error(t) }
        }

        override fun navigated(action: TermsAndConditionsAction.Navigated): Flowable<out TermsAndConditionsState> {
            // Emits a single state and completes; the action's contents are not read.
            return Flowable.just<TermsAndConditionsState>(TermsAndConditionsState.Navigated)
        }

        override fun noop(action: TermsAndConditionsAction.Noop): Flowable<out TermsAndConditionsState> {
            return Flowable.just<TermsAndConditionsState>(TermsAndConditionsState.Noop)
        }

        private fun logTermsAndConditionsScreenViewed(action: TermsAndConditionsAction.LogTermsAndConditionsScreenViewed): Flowable<out TermsAndConditionsState> {
            analytics.logEvent(
                "view-invest-terms-and-conditions-viewed",
                mapOf("gl_product" to (action as InvestSegmentEventAction).gLProduct),
            )
            // The event is logged at once, when perform is called, not when the returned stream is
            // subscribed.
            return Flowable.just(TermsAndConditionsState.LogTermsAndConditionsEventReported)
        }

        private fun logTermsAndConditionsAccepted(action: TermsAndConditionsAction.LogTermsAndConditionsAccepted): Flowable<out TermsAndConditionsState> {
            // Same pattern as the screen-viewed event, with a different event name and the same
            // product property.
            analytics.logEvent(
                "T&C Accepted",
                mapOf("gl_product" to (action as InvestSegmentEventAction).gLProduct),
            )
            return Flowable.just(TermsAndConditionsState.LogTermsAndConditionsEventReported)
        }
    }
