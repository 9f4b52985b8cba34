/*
 * One-shot commands the schedule view model sends to the fragment: configure the toolbar, hide the
 * once option, return the result and leave, or show an edit request dialog.
 */
package me.greenlight.invest.recurringinvestmentschedule

import me.greenlight.invest.base.ToolBarConfigurationImpl

sealed class RecurringInvestmentScheduleSideEffect {
    object SetResultAndNavigateBack : RecurringInvestmentScheduleSideEffect()
    data class ConfigureToolbar(val toolbarConfiguration: ToolBarConfigurationImpl) :
        RecurringInvestmentScheduleSideEffect()
    object ShowChildRequestToEditDialog : RecurringInvestmentScheduleSideEffect()
    object HideRecurringOnce : RecurringInvestmentScheduleSideEffect()
}
