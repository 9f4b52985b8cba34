/*
 * Forwards a refresh click to the transfer view model.
 */
package me.greenlight.movemoney.v3.transfer

internal class TransferMoneyRefreshAction(
    private val viewModel: TransferMoneyViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRefreshClicked()
    }
}
