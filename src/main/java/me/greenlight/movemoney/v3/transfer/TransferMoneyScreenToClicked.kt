/*
 * Wraps the view model's to-account click handler as a no-argument function value.
 */
package me.greenlight.movemoney.v3.transfer

internal class TransferMoneyScreenToClicked(private val viewModel: TransferMoneyViewModel) :
    () -> Unit {

    override fun invoke() {
        viewModel.onToClicked()
    }
}
