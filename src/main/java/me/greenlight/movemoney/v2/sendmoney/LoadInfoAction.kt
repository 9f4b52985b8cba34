/*
 * Function object that asks the view model to load its info each time it is invoked.
 */
package me.greenlight.movemoney.v2.sendmoney

internal class LoadInfoAction(
    private val viewModel: SendMoneyViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.loadInfo()
}
