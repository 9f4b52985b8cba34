/*
 * A no-argument callback that passes a verify tap to the view model.
 */
package me.greenlight.fundingsources.ui.add.funds

private class OnVerifyClick(
    private val viewModel: AddFundsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onVerifyClick()
    }
}
