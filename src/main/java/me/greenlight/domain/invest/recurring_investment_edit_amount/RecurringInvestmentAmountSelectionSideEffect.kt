/*
 * One-shot effects the amount-selection screen is told to perform: open a dial pad, show the
 * edit-request dialog, or apply an amount.
 */
package me.greenlight.domain.invest.recurring_investment_edit_amount

import androidx.compose.runtime.Stable

@Stable
sealed class RecurringInvestmentAmountSelectionSideEffect {

  @Stable
  object ShowDialPad: RecurringInvestmentAmountSelectionSideEffect()

  @Stable
  object ShowChildRequestToEditDialog: RecurringInvestmentAmountSelectionSideEffect()

  /**
   * The amount is passed as raw text, not parsed into a number.
   */
  @Stable
  data class SetSelectedAmountAndUpdateResult(val amount: String): RecurringInvestmentAmountSelectionSideEffect()
}
