/*
 * Function object that forwards a tap on the "to" selection to the view model.
 */
package me.greenlight.movemoney.v2.sendmoney

internal class ToClickedAction(
    private val viewModel: SendMoneyViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onToClicked()
}
