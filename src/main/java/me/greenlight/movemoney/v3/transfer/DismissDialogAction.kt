/*
 * Forwards a dialog-dismiss event to the transfer view model.
 */
package me.greenlight.movemoney.v3.transfer

internal class DismissDialogAction(
    private val viewModel: TransferMoneyViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}
