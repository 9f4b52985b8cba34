/*
 * Wraps the view model's amount-selection handler as a function object, so a chosen
 * SelectableAmount can be passed along as a plain callback.
 */
package me.greenlight.movemoney.v2.sendmoney

import me.greenlight.movemoney.ui.amountgrid.SelectableAmount

internal class AmountSelectedAction(
    private val viewModel: SendMoneyViewModel,
) : Function1<SelectableAmount, Unit> {
    override fun invoke(amount: SelectableAmount) = viewModel.onAmountSelected(amount)
}
