/*
 * Lists the side effects the schedule view model sends to the fragment: return the selected
 * frequency and close the screen, drop the one-time option, or set the toolbar.
 */
package me.greenlight.domain.invest.recurring_investments_schedule

import me.greenlight.platform.refresh.ToolBarConfigurationImpl

sealed class RecurringInvestmentScheduleSideEffect {
    object SetResultAndNavigateBack : RecurringInvestmentScheduleSideEffect()
    object HideRecurringOnce : RecurringInvestmentScheduleSideEffect()
    data class ConfigureToolbar(val toolbarConfiguration: ToolBarConfigurationImpl) : RecurringInvestmentScheduleSideEffect()
}
