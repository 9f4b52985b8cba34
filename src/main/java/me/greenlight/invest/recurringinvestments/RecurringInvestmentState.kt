/*
 * Sealed set of states for the recurring-investment screen: the use case turns each action into
 * one of these, and the three error variants carry nothing, a string resource id, or a throwable.
 */
package me.greenlight.invest.recurringinvestments

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class RecurringInvestmentState : BaseState() {

    object Navigated : RecurringInvestmentState()

    /**
     * selectionPosition is copied unchanged from ClickRecurringButtonGroup.
     */
    data class RecurringButtonGroupClicked(val selectionPosition: Int) : RecurringInvestmentState()

    object OneTimeInvestTypeSelected : RecurringInvestmentState()

    object WeeklyInvestTypeSelected : RecurringInvestmentState()

    object TwoWeeksInvestTypeSelected : RecurringInvestmentState()

    object MonthlyInvestTypeSelected : RecurringInvestmentState()

    object Noop : RecurringInvestmentState()

    object DoneButtonClicked : RecurringInvestmentState()

    object GenericError : RecurringInvestmentState()

    data class ErrorMessage(val stringRes: Int) : RecurringInvestmentState()

    data class Error(val throwable: Throwable) : RecurringInvestmentState()
}
