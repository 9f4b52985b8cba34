/*
 * The closed set of inputs the use case switches over; the `isFirstAppOpen` flags default to
 * false, so plain clicks take the ordinary path.
 */
package me.greenlight.domain.invest.invest_onboarding_completed

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class InvestOnboardingCompletedAction: BaseAction() {
    object Noop: InvestOnboardingCompletedAction()
    object Navigate : InvestOnboardingCompletedAction()
    data class ClickAddMoneyLater(val isFirstAppOpen: Boolean = false) : InvestOnboardingCompletedAction()
    data class ClickAddMoney(val isFirstAppOpen: Boolean = false) : InvestOnboardingCompletedAction()
    data class LogOnboardingCompleteEvents(
        val logName: String
    ) : InvestOnboardingCompletedAction()
}
