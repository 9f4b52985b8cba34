/*
 * Wraps the view model's from-account click handler as a no-argument function value.
 */
package me.greenlight.movemoney.v3.transfer

internal class TransferMoneyScreenFromClicked(private val viewModel: TransferMoneyViewModel) :
    () -> Unit {

    override fun invoke() {
        viewModel.onFromClicked()
    }
}
