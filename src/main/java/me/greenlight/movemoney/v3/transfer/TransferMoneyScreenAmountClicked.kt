/*
 * Wraps the view model's amount handler as a function value, so a screen can pass each clicked
 * amount straight to it.
 */
package me.greenlight.movemoney.v3.transfer

import me.greenlight.movemoney.ui.amountgrid.SelectableAmount

internal class TransferMoneyScreenAmountClicked(
    private val viewModel: TransferMoneyViewModel
) : (SelectableAmount) -> Unit {

    override fun invoke(amount: SelectableAmount) {
        viewModel.onAmountClicked(amount)
    }
}
