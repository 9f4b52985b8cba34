/*
 * Models each one-off screen action as a subtype of a sealed class, so a `when` over it can be
 * checked for exhaustiveness. Cases without data are singleton objects. Cases with data are data
 * classes carrying it, such as a resource id or the full set of confirmation fields.
 */
package me.greenlight.invest.recurringinvestment.details

import java.math.BigDecimal
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus

sealed class RecurringInvestmentDetailsSideEffect {
    object NavigateOut : RecurringInvestmentDetailsSideEffect()
    data class NavigateToEditFrequency(val currentFrequency: RecurringFrequency) : RecurringInvestmentDetailsSideEffect()
    /**
     * The button text arrives as an Int resource id, whereas NavigateToEditAmount carries no text.
     */
    data class NavigateToEditAmountWithText(val confirmButtonTextResId: Int) : RecurringInvestmentDetailsSideEffect()
    object NavigateToEditAmount : RecurringInvestmentDetailsSideEffect()
    object ShowCancelConfirmationDialog : RecurringInvestmentDetailsSideEffect()
    object ShowCancelRequestDialog : RecurringInvestmentDetailsSideEffect()
    /**
     * Pairs the current status with the kind of change and its new value, held as a String.
     */
    data class ShowChildRequestToEditDialog(
        val fromStatus: RecurringInvestmentStatus,
        val requestType: ChangeRequestType,
        val changedValue: String,
        val message: String,
    ) : RecurringInvestmentDetailsSideEffect()

    /**
     * Amount stays a BigDecimal while startDate is passed as a String.
     */
    data class NavigateToRecurringInvestmentConfirmation(
        val amount: BigDecimal,
        val frequency: RecurringFrequency,
        val symbol: String,
        val title: String,
        val startDate: String,
        val status: RecurringInvestmentStatus,
        val id: String,
        val isParentInvest: Boolean,
    ) : RecurringInvestmentDetailsSideEffect()
    /**
     * Being an object, every emission is the same instance.
     */
    object SetResultForSuccessCancellation : RecurringInvestmentDetailsSideEffect()
}
