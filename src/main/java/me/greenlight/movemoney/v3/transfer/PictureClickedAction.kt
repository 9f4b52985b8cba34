/*
 * Forwards a picture click to the transfer view model as a callback.
 */
package me.greenlight.movemoney.v3.transfer

internal class PictureClickedAction(
    private val viewModel: TransferMoneyViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onPictureClicked()
    }
}
