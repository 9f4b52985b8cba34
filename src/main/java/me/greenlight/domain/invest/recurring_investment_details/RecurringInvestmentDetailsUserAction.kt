/*
 * Lists the user and screen events for the recurring investment details view as a sealed
 * hierarchy, so a `when` over them can be exhaustive. Events without input are singleton objects,
 * and events that carry input are data classes.
 */
package me.greenlight.domain.invest.recurring_investment_details

import me.greenlight.domain.invest.model.RecurringInvestmentDetail
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import me.greenlight.platform.refresh.invest.RecurringFrequency

sealed class RecurringInvestmentDetailsUserAction {
    object UpdateFrequencyClicked : RecurringInvestmentDetailsUserAction()
    object EditAmountClicked : RecurringInvestmentDetailsUserAction()
    /**
     * The new amount arrives as raw text, and nothing here parses or validates it.
     */
    data class AmountUpdated(val updatedAmount: String) : RecurringInvestmentDetailsUserAction()
    data class FrequencyUpdated(val frequency: RecurringFrequency) : RecurringInvestmentDetailsUserAction()
    data class ToggleRecurringInvestmentActive(val active: Boolean) : RecurringInvestmentDetailsUserAction()
    data class ViewCreated(val recurringInvestmentDetails: RecurringInvestmentDetail) : RecurringInvestmentDetailsUserAction()
    object CancelRecurringInvestmentClicked : RecurringInvestmentDetailsUserAction()
    object ConfirmCancelRequest : RecurringInvestmentDetailsUserAction()
    /**
     * `value` is typed `Any`, so whoever handles this event must interpret it according to
     * `request`.
     */
    data class SendRequestToEdit(val request: ChangeRequestType, val value: Any) : RecurringInvestmentDetailsUserAction()
    object ConfirmCancellationRecurringInvestmentClicked : RecurringInvestmentDetailsUserAction()
    object ChildClicksOnCancelRequestToEdit : RecurringInvestmentDetailsUserAction()
    data class UndoStatusChange(val status : RecurringInvestmentStatus) : RecurringInvestmentDetailsUserAction()
}
