/*
 * Lists the states the onboarding-completed model can emit, which the view renders. They cover
 * add-money choices, navigation to the invest dashboard, a no-op and several log markers.
 */
package me.greenlight.invest.investonboarding.completed

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class InvestOnboardingCompletedState : BaseState() {

    sealed class FirstAppOpen : InvestOnboardingCompletedState() {
        object NavigateToInvestDashboard : InvestOnboardingCompletedState()
    }

    object AddMoneyClicked : InvestOnboardingCompletedState()

    object AddMoneyLaterClicked : InvestOnboardingCompletedState()

    object Noop : InvestOnboardingCompletedState()

    object Navigated : InvestOnboardingCompletedState()

    /**
     * These log states carry no data, so code can tell them apart only by their type.
     */
    object LogAddFundsViewed : InvestOnboardingCompletedState()

    object LogAddFundsTapped : InvestOnboardingCompletedState()

    object LogOnboardingGotToDashboard : InvestOnboardingCompletedState()
}
