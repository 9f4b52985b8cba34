/*
 * Results the landing model emits after handling actions, consumed by the reducer and by the
 * view's renderFromState. Most are payload-free singletons; only four data classes carry values: a
 * click flag, two throwables and an Int.
 */
package me.greenlight.invest.investupgradeplan.landingpage

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class InvestUpgradePlanLandingState: BaseState() {
    object OpenPlanOptions: InvestUpgradePlanLandingState()

    data class CheckoutOrGetStartedClicked(val isCombinedQuestions: Boolean): InvestUpgradePlanLandingState()

    object ShowExploreInvestSection: InvestUpgradePlanLandingState()

    object Navigated: InvestUpgradePlanLandingState()

    object AnalyticsScreenViewEventLogged: InvestUpgradePlanLandingState()

    object Noop: InvestUpgradePlanLandingState()

    object GenericError: InvestUpgradePlanLandingState()

    data class OnboardingStatusError(val throwable: Throwable): InvestUpgradePlanLandingState()

    data class Error(val throwable: Throwable): InvestUpgradePlanLandingState()

    data class ErrorMessage(val stringRes: Int): InvestUpgradePlanLandingState()
}
