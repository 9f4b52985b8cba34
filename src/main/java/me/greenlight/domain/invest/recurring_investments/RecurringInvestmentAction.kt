package me.greenlight.domain.invest.recurring_investments

import me.greenlight.platform.arch.legacy.base.BaseAction

/**
 * Actions for the recurring investment screen. ClickRecurringButtonGroup carries the tapped
 * position. The Click objects cover the done button and each schedule: one time, weekly, two weeks
 * and monthly. Navigated marks that navigation happened. Noop stands for an action with no effect.
 */
sealed class RecurringInvestmentAction : BaseAction() {
    /**
     * Represents when the recurring button group is selected and tapped
     * @param selectionPosition the position where is the selected button resides on the recurring button group
     */
    data class ClickRecurringButtonGroup(val selectionPosition: Int) : RecurringInvestmentAction()
    /**
     * Represents when the done button is tapped
     */
    object ClickDoneButton : RecurringInvestmentAction()
    /**
     * Represents when the invest one time is tapped
     */
    object ClickOneTimeInvestment : RecurringInvestmentAction()
    /**
     * Represents when the invest weekly is tapped
     */
    object ClickWeeklyInvestment : RecurringInvestmentAction()
    /**
     * Represents when the invest two weeks is tapped
     */
    object ClickTwoWeeksInvestment : RecurringInvestmentAction()
    /**
     * Represents when the monthly investment is tapped
     */
    object ClickMonthlyInvestment : RecurringInvestmentAction()
    /**
     * Represents when navigation has happened
     */
    object Navigated : RecurringInvestmentAction()
    /**
     * To be used if an action does nothing
     */
    object Noop : RecurringInvestmentAction()

}
