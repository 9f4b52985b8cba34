/*
 * Holds the amount screen's UI state: toolbar setup, the preset amounts offered, the amount picked
 * so far and the confirm button's label resource. INITIAL_STATE is the starting value, with five
 * presets, an empty selection and the default label.
 */
package me.greenlight.invest.recurringinvestmenteditamount

import com.drameza.ui.invest.view.cannedamounts.CannedAmount
import com.drameza.ui.invest.view.toolbar.ToolBarConfiguration
import me.greenlight.invest.R
import me.greenlight.invest.base.ToolBarConfigurationImpl

data class RecurringInvestmentAmountState(
        val toolbarConfiguration: ToolBarConfiguration,
        val cannedAmountConfiguration: List<CannedAmount>,
        var selectedAmount: String = "",
        val confirmButtonTitleResId: Int = R.string.recurring_investment_edit_amount_confirm,
) {
    companion object {
        /**
         * One shared instance: assigning selectedAmount on it changes it for every holder, while
         * copy(selectedAmount = ...) returns a separate state.
         */
        val INITIAL_STATE = RecurringInvestmentAmountState(
                toolbarConfiguration = ToolBarConfigurationImpl(),
                cannedAmountConfiguration = listOf(
                        CannedAmount.FIVE, CannedAmount.TEN, CannedAmount.FIFTEEN, CannedAmount.TWENTY_FIVE, CannedAmount.FIFTY)

        )

    }
}
