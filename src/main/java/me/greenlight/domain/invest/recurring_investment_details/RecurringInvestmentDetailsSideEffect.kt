/*
 * Defines the one-off effects, which are dialogs, navigation and a cancellation result, as a
 * sealed hierarchy so that a when over them can be exhaustive. Cases without data are singleton
 * objects, and cases with data are data classes.
 */
package me.greenlight.domain.invest.recurring_investment_details

import java.math.BigDecimal

import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import me.greenlight.platform.refresh.invest.RecurringFrequency

sealed class RecurringInvestmentDetailsSideEffect {
    object ShowCancelConfirmationDialog : RecurringInvestmentDetailsSideEffect()
    object ShowCancelRequestDialog : RecurringInvestmentDetailsSideEffect()
    object NavigateOut : RecurringInvestmentDetailsSideEffect()
    data class NavigateToEditFrequency(val currentFrequency: RecurringFrequency) : RecurringInvestmentDetailsSideEffect()
    /**
     * Carries every value the confirmation step shows, with startDate held as a String rather than
     * a date type.
     */
    data class NavigateToRecurringInvestmentConfirmation(
        val amount: BigDecimal,
        val frequency: RecurringFrequency,
        val symbol: String,
        val title: String,
        val startDate: String,
        val status: RecurringInvestmentStatus,
        val id: String,
        val isParentInvest: Boolean
    ) : RecurringInvestmentDetailsSideEffect()

    object SetResultForSuccessCancellation : RecurringInvestmentDetailsSideEffect()
    object NavigateToEditAmount : RecurringInvestmentDetailsSideEffect()
    /**
     * Unlike NavigateToEditAmount, this carries an Int resource id for the confirm button label.
     */
    data class NavigateToEditAmountWithText(val confirmButtonTextResId: Int) : RecurringInvestmentDetailsSideEffect()
    /**
     * Pairs the current status and ChangeRequestType with the new value and message, both as
     * Strings.
     */
    data class ShowChildRequestToEditDialog(val fromStatus: RecurringInvestmentStatus, val requestType: ChangeRequestType, val changedValue: String, val message: String) : RecurringInvestmentDetailsSideEffect()
}
