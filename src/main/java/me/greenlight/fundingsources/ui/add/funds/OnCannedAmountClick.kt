/*
 * A callback that passes the tapped preset amount string unchanged to the view model.
 */
package me.greenlight.fundingsources.ui.add.funds

private class OnCannedAmountClick(
    private val viewModel: AddFundsViewModel,
) : (String) -> Unit {
    override fun invoke(amount: String) {
        viewModel.onCannedAmountClick(amount = amount)
    }
}
