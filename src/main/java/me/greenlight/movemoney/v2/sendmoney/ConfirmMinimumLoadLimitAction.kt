/*
 * Function object that forwards confirmation of the minimum load limit to the view model.
 */
package me.greenlight.movemoney.v2.sendmoney

internal class ConfirmMinimumLoadLimitAction(
    private val viewModel: SendMoneyViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onConfirmMinimumLoadLimit()
}
