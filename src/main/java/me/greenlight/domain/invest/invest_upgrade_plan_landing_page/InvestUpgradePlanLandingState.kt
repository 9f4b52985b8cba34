/*
 * Screen outcomes the landing page can reach, produced by the use case in reply to actions. Most
 * are singletons; four variants carry data: a flag, a string resource or a throwable.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page

import androidx.annotation.StringRes
import me.greenlight.platform.arch.legacy.base.BaseState

sealed class InvestUpgradePlanLandingState : BaseState() {
    /**
     * isCombinedQuestions is true when the onboarding status reports compliance not completed, so
     * an incomplete status yields true.
     */
    data class CheckoutOrGetStartedClicked(val isCombinedQuestions: Boolean) : InvestUpgradePlanLandingState()
    data class ErrorMessage(@StringRes val stringRes: Int) : InvestUpgradePlanLandingState()
    data class Error(val throwable: Throwable) : InvestUpgradePlanLandingState()
    data class OnboardingStatusError(val throwable: Throwable) : InvestUpgradePlanLandingState()
    object AnalyticsScreenViewEventLogged : InvestUpgradePlanLandingState()
    object GenericError : InvestUpgradePlanLandingState()
    object Navigated : InvestUpgradePlanLandingState()
    object Noop : InvestUpgradePlanLandingState()
    object OpenPlanOptions : InvestUpgradePlanLandingState()
    object ShowExploreInvestSection : InvestUpgradePlanLandingState()
}
