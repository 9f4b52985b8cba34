/*
 * Function object that forwards a tap on the "from" selection to the view model.
 */
package me.greenlight.movemoney.v2.sendmoney

internal class FromClickedAction(
    private val viewModel: SendMoneyViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onFromClicked()
}
