/*
 * Sealed set of user inputs the amount screen can send. CannedClicked carries a preset value and
 * DialPadConfirmClicked the dial pad's amount. The other three are singletons, so they have no
 * fields.
 */
package me.greenlight.invest.recurringinvestmenteditamount

import com.drameza.ui.invest.view.cannedamounts.CannedAmount

sealed class RecurringInvestmentAmountSelectionUserAction {
    object ConfirmRequestToEdit : RecurringInvestmentAmountSelectionUserAction()

    object ViewCreated : RecurringInvestmentAmountSelectionUserAction()

    data class CannedClicked(val cannedAmount: CannedAmount) : RecurringInvestmentAmountSelectionUserAction()

    /**
     * The amount arrives as raw text; nothing here parses or checks it.
     */
    data class DialPadConfirmClicked(val amount: String) : RecurringInvestmentAmountSelectionUserAction()

    object ConfirmClicked : RecurringInvestmentAmountSelectionUserAction()
}
