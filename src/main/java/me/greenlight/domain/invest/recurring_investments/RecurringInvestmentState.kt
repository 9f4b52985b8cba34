package me.greenlight.domain.invest.recurring_investments

import androidx.annotation.StringRes
import me.greenlight.platform.arch.legacy.base.BaseState

/**
 * Object states carry no data and are single shared instances, so they are told apart by type
 * alone.
 */
sealed class RecurringInvestmentState : BaseState() {

    object OneTimeInvestTypeSelected : RecurringInvestmentState()

    object WeeklyInvestTypeSelected : RecurringInvestmentState()

    object TwoWeeksInvestTypeSelected : RecurringInvestmentState()

    object MonthlyInvestTypeSelected : RecurringInvestmentState()

    object DoneButtonClicked : RecurringInvestmentState()

    /**
     * Position is copied from ClickRecurringButtonGroup unchanged; nothing here checks its range.
     */
    data class RecurringButtonGroupClicked(val selectionPosition: Int) : RecurringInvestmentState()

    /**
     * State demonstrating to View that it should handle navigation.
     * */
    object Navigated : RecurringInvestmentState()

    /**
     * State for when View should not take any actions (such as re-rendering with error message)
     * */
    object Noop : RecurringInvestmentState()

    data class Error(val throwable: Throwable) : RecurringInvestmentState()

    object GenericError : RecurringInvestmentState()

    data class ErrorMessage(@StringRes val stringRes: Int) : RecurringInvestmentState()
}
