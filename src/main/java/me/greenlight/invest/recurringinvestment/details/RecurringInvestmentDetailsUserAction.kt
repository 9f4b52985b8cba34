/*
 * Defines the user actions for the recurring investment details screen as subtypes of one sealed
 * class. Data subtypes carry a value the user chose or a loaded detail, and object subtypes are
 * bare signals.
 */
package me.greenlight.invest.recurringinvestment.details

import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.invest.model.RecurringInvestmentDetail
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus

/**
 * Because the class is sealed, a `when` over these actions can be exhaustive without an else
 * branch.
 */
sealed class RecurringInvestmentDetailsUserAction {

    data class ViewCreated(val recurringInvestmentDetails: RecurringInvestmentDetail) : RecurringInvestmentDetailsUserAction()
    object CancelRecurringInvestmentClicked : RecurringInvestmentDetailsUserAction()
    /**
     * The amount stays the raw String as entered; nothing here parses or validates it.
     */
    data class AmountUpdated(val updatedAmount: String) : RecurringInvestmentDetailsUserAction()
    data class FrequencyUpdated(val frequency: RecurringFrequency) : RecurringInvestmentDetailsUserAction()
    data class ToggleRecurringInvestmentActive(val active: Boolean) : RecurringInvestmentDetailsUserAction()
    object ChildClicksOnCancelRequestToEdit : RecurringInvestmentDetailsUserAction()

    // Child's actions
    data class SendRequestToEdit(val request: ChangeRequestType, val value: Any) : RecurringInvestmentDetailsUserAction()
    object ConfirmCancelRequest : RecurringInvestmentDetailsUserAction()

    data class UndoStatusChange(val status : RecurringInvestmentStatus) : RecurringInvestmentDetailsUserAction()
    object EditAmountClicked : RecurringInvestmentDetailsUserAction()
    object UpdateFrequencyClicked : RecurringInvestmentDetailsUserAction()
    object ConfirmCancellationRecurringInvestmentClicked : RecurringInvestmentDetailsUserAction()
}
