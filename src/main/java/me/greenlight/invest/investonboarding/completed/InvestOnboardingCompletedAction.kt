/*
 * Defines the closed set of actions the onboarding-completed screen sends to its model, covering
 * add-money choices, navigation, a no-op and event logging.
 */
package me.greenlight.invest.investonboarding.completed

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class InvestOnboardingCompletedAction : BaseAction() {
    /**
     * isFirstAppOpen defaults to false, so callers that omit it get the not-first-open case.
     */
    data class ClickAddMoney(val isFirstAppOpen: Boolean = false) : InvestOnboardingCompletedAction()
    data class ClickAddMoneyLater(val isFirstAppOpen: Boolean = false) : InvestOnboardingCompletedAction()
    object Navigate : InvestOnboardingCompletedAction()
    object Noop : InvestOnboardingCompletedAction()
    data class LogOnboardingCompleteEvents(val logName: String) : InvestOnboardingCompletedAction()
}
