/*
 * Every event the recurring-investment amount screen can report, from the view appearing to
 * confirming a canned, typed or requested edit.
 */
package me.greenlight.domain.invest.recurring_investment_edit_amount

import androidx.compose.runtime.Stable
import com.drameza.ui.view.cannedamounts.CannedAmount

sealed class RecurringInvestmentAmountSelectionUserAction {

  @Stable
  object ViewCreated: RecurringInvestmentAmountSelectionUserAction()

  @Stable
  data class CannedClicked(val cannedAmount: CannedAmount): RecurringInvestmentAmountSelectionUserAction()

  @Stable
  object ConfirmClicked: RecurringInvestmentAmountSelectionUserAction()

  /**
   * The typed dial-pad entry arrives as a String, while CannedClicked carries a CannedAmount
   * value.
   */
  @Stable
  data class DialPadConfirmClicked(val amount: String): RecurringInvestmentAmountSelectionUserAction()

  @Stable
  object ConfirmRequestToEdit: RecurringInvestmentAmountSelectionUserAction()

}
