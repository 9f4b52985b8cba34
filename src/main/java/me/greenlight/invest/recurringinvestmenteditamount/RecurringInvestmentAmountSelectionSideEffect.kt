/*
 * Sealed set of one-off effects for the amount selection screen. A when over it can cover all
 * three cases without an else branch. Only one case carries data: the chosen amount, as text.
 */
package me.greenlight.invest.recurringinvestmenteditamount

sealed class RecurringInvestmentAmountSelectionSideEffect {

    data class SetSelectedAmountAndUpdateResult (
        val amount: String
    ) : RecurringInvestmentAmountSelectionSideEffect()

    object ShowChildRequestToEditDialog : RecurringInvestmentAmountSelectionSideEffect()

    object ShowDialPad : RecurringInvestmentAmountSelectionSideEffect()
}
