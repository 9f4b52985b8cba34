/*
 * Screen data for choosing a recurring investment amount: toolbar setup, canned choices, selected
 * amount text and confirm label resource.
 */
package me.greenlight.domain.invest.recurring_investment_edit_amount

import com.drameza.ui.view.cannedamounts.CannedAmount
import com.drameza.ui.view.toolbar.ToolBarConfiguration
import me.greenlight.R
import me.greenlight.platform.refresh.ToolBarConfigurationImpl

data class RecurringInvestmentAmountState(
  val toolbarConfiguration: ToolBarConfiguration,
  val cannedAmountConfiguration: List<CannedAmount>,
  var selectedAmount: String = "",
  val confirmButtonTitleResId: Int = R.string.recurring_investment_edit_amount_confirm,
) {

  companion object {
    /**
     * Starts with a default toolbar, five canned choices ordered FIVE to FIFTY, no selection and
     * the default confirm title.
     */
    val INITIAL_STATE = RecurringInvestmentAmountState(
      toolbarConfiguration = ToolBarConfigurationImpl(),
      cannedAmountConfiguration = listOf(
        CannedAmount.FIVE, CannedAmount.TEN, CannedAmount.FIFTEEN, CannedAmount.TWENTY_FIVE, CannedAmount.FIFTY
      )
    )
  }
}
