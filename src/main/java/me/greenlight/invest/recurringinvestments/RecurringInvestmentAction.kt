/*
 * Defines the actions a recurring-investment screen can dispatch: done, four frequency choices, a
 * button-group selection by position, Navigated and Noop.
 */
package me.greenlight.invest.recurringinvestments

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class RecurringInvestmentAction : BaseAction() {
    object ClickDoneButton : RecurringInvestmentAction()
    object ClickWeeklyInvestment : RecurringInvestmentAction()
    object ClickTwoWeeksInvestment : RecurringInvestmentAction()
    object ClickMonthlyInvestment : RecurringInvestmentAction()
    object ClickOneTimeInvestment : RecurringInvestmentAction()
    data class ClickRecurringButtonGroup(val selectionPosition: Int) : RecurringInvestmentAction()
    object Navigated : RecurringInvestmentAction()
    object Noop : RecurringInvestmentAction()
}
