/*
 * Turns each landing-screen action into a Flowable of states. perform dispatches on the action
 * type. Most branches emit one fixed state at once, while the explore action asks the repository
 * for the active child's onboarding status and the feature-flag action reads the toggle provider.
 * The screen-view branch is the only one that also logs analytics directly.
 */
package me.greenlight.invest.investupgradeplan.landingpage

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

class InvestUpgradePlanLandingUseCaseImpl @Inject constructor(
    private val analytics: Analytics,
    private val investRepository: InvestRepositoryInterface,
    private val familyManager: FamilyManagerInterface,
    private val featureToggleProvider: FeatureToggleProvider,
    private val toggleRegistrarInterface: InvestFeatureToggleRegistrarInterface
) : InvestUpgradePlanLandingUseCase {
    /**
     * The when has no else branch, so it compiles only while it covers every action subtype; a new
     * action needs a branch here.
     */
    override fun perform(action: InvestUpgradePlanLandingAction): Flowable<out InvestUpgradePlanLandingState> {
        return when (action) {
            is InvestUpgradePlanLandingAction.Navigated -> navigated(action)
            is InvestUpgradePlanLandingAction.Noop -> noop(action)
            is InvestUpgradePlanLandingAction.ExploreInvestClick -> checkOnboardingStatus()
            is InvestUpgradePlanLandingAction.LogAnalyticsScreenViewEvent -> logAnalyticsEvent()
            is InvestUpgradePlanLandingAction.UpGradeOptionsClick -> clickUpgradePlan()
            is InvestUpgradePlanLandingAction.CheckExploreInvestFeatureFlag -> checkExploreInvestFeatureFlag()
        }
    }

    private fun checkExploreInvestFeatureFlag(): Flowable<out InvestUpgradePlanLandingState> {
        // Emits ShowExploreInvestSection only when the research-before-upgrade toggle is enabled;
        // otherwise it emits Noop.
        return if (featureToggleProvider.isFeatureToggleEnabled(toggleRegistrarInterface.enableInvestResearchBeforeUpgrade())){
            Flowable.just(InvestUpgradePlanLandingState.ShowExploreInvestSection)
        }else{
            Flowable.just(InvestUpgradePlanLandingState.Noop)
        }
    }

    override fun checkOnboardingStatus(): Flowable<out InvestUpgradePlanLandingState> {
        val activeChild = familyManager.activeChild
        return investRepository.onboardingStatus(
            activeChild?.id ?: 0
        ).toFlowable()
            .map<InvestUpgradePlanLandingState> { response ->
                InvestUpgradePlanLandingState.CheckoutOrGetStartedClicked(
                    response.isComplianceStatusCompleted.not()
                )
            }
            .onErrorReturn { error ->
                InvestUpgradePlanLandingState.OnboardingStatusError(error)
            }
    }

    override fun navigated(action: InvestUpgradePlanLandingAction.Navigated): Flowable<out InvestUpgradePlanLandingState> {
        return Flowable.just(InvestUpgradePlanLandingState.Navigated)
    }

    override fun noop(action: InvestUpgradePlanLandingAction.Noop): Flowable<out InvestUpgradePlanLandingState> {
        return Flowable.just(InvestUpgradePlanLandingState.Noop)
    }

    private fun logAnalyticsEvent(): Flowable<out InvestUpgradePlanLandingState> {
        // The event is logged when perform runs, not when the returned Flowable is subscribed.
        analytics.logEvent("Welcome to Invest Viewed")
        return Flowable.just(InvestUpgradePlanLandingState.AnalyticsScreenViewEventLogged)
    }

    private fun clickUpgradePlan(): Flowable<out InvestUpgradePlanLandingState> {
        return Flowable.just(InvestUpgradePlanLandingState.OpenPlanOptions)
    }

}
