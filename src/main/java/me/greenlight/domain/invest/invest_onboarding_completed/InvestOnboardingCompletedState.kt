/*
 * The results the use case emits, which the presenter renders or navigates on.
 * `NavigateToInvestDashboard` is declared inside `FirstAppOpen` but extends the base state
 * directly.
 */
package me.greenlight.domain.invest.invest_onboarding_completed

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class InvestOnboardingCompletedState : BaseState() {
    object Noop: InvestOnboardingCompletedState()
    object Navigated : InvestOnboardingCompletedState()
    object AddMoneyClicked : InvestOnboardingCompletedState()
    object AddMoneyLaterClicked : InvestOnboardingCompletedState()
    object LogOnboardingGotToDashboard: InvestOnboardingCompletedState()
    object LogAddFundsTapped: InvestOnboardingCompletedState()
    object LogAddFundsViewed: InvestOnboardingCompletedState()
    sealed class FirstAppOpen : InvestOnboardingCompletedState() {
        /**
         * An `is FirstAppOpen` check does not match this object; match it by its own name.
         */
        object NavigateToInvestDashboard: InvestOnboardingCompletedState()
    }
}
