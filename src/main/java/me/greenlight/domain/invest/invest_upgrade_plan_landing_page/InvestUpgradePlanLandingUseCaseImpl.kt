/*
 * Maps each landing-page action to a single-item or derived state stream. Most branches return one
 * fixed state via Flowable.just. The explore-invest click reads the active child's onboarding
 * status from the repository. The feature-flag check consults the toggle provider, and the
 * screen-view action logs an analytics event. Errors from the onboarding lookup become a state
 * instead of failing the stream.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.data.repository.InvestRepository
import me.greenlight.featuretoggle.delegates.InvestFeatureToggleRegistrar
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent

public class InvestUpgradePlanLandingUseCaseImpl @Inject constructor(
    private val analytics: Analytics,
    private val investRepository: InvestRepository,
    private val familyManager: FamilyManager,
    private val featureToggleProvider: FeatureToggleProvider,
) : InvestUpgradePlanLandingUseCase {
    /**
     * Navigated and Noop are matched by type because they are instances; the other four actions
     * are matched by equality as singletons.
     */
    override fun perform(action: InvestUpgradePlanLandingAction): Flowable<out InvestUpgradePlanLandingState> =
        when (action) {
            is InvestUpgradePlanLandingAction.Navigated -> navigated(action)
            is InvestUpgradePlanLandingAction.Noop -> noop(action)
            InvestUpgradePlanLandingAction.ExploreInvestClick -> checkOnboardingStatus()
            InvestUpgradePlanLandingAction.LogAnalyticsScreenViewEvent -> logAnalyticsEvent()
            InvestUpgradePlanLandingAction.UpGradeOptionsClick -> clickUpgradePlan()
            InvestUpgradePlanLandingAction.CheckExploreInvestFeatureFlag -> checkExploreInvestFeatureFlag()
        }

    private fun checkExploreInvestFeatureFlag(): Flowable<out InvestUpgradePlanLandingState> {
        // With the research-before-upgrade toggle on, the explore section is shown; otherwise Noop
        // is emitted and the view changes nothing.
        return if (featureToggleProvider.isFeatureToggleEnabled(InvestFeatureToggleRegistrar.enableInvestResearchBeforeUpgrade)) {
            Flowable.just(InvestUpgradePlanLandingState.ShowExploreInvestSection)
        } else {
            Flowable.just(InvestUpgradePlanLandingState.Noop)
        }
    }

    override fun checkOnboardingStatus(): Flowable<out InvestUpgradePlanLandingState> {
        // Reads activeChild.id at the moment of the call, not on subscription, so an active child
        // must already be set.
        return investRepository.onboardingStatus(familyManager.activeChild.id)
            .toFlowable()
            .map<InvestUpgradePlanLandingState> {
                // Inverts the compliance flag: a completed status gives
                // CheckoutOrGetStartedClicked(false), an incomplete one gives true.
                InvestUpgradePlanLandingState.CheckoutOrGetStartedClicked(!it.isComplianceStatusCompleted)
            }
            .onErrorReturn {
                InvestUpgradePlanLandingState.OnboardingStatusError(it)
            }
    }

    override fun navigated(
        action: InvestUpgradePlanLandingAction.Navigated,
    ): Flowable<out InvestUpgradePlanLandingState> = Flowable.just(InvestUpgradePlanLandingState.Navigated)

    override fun noop(action: InvestUpgradePlanLandingAction.Noop): Flowable<out InvestUpgradePlanLandingState> =
        Flowable.just(InvestUpgradePlanLandingState.Noop)

    private fun logAnalyticsEvent(): Flowable<out InvestUpgradePlanLandingState> {
        // The event is logged when perform runs, before anything subscribes, so each perform call
        // with this action logs once even if the returned Flowable is never subscribed.
        analytics.logEvent(SegmentEvent.INVEST_WELCOME_SCREEN_VIEWED.event)
        return Flowable.just(InvestUpgradePlanLandingState.AnalyticsScreenViewEventLogged)
    }

    private fun clickUpgradePlan(): Flowable<out InvestUpgradePlanLandingState> {
        return Flowable.just(InvestUpgradePlanLandingState.OpenPlanOptions)
    }
}
