package me.greenlight.fundingsources.ui.add.funds

private class DismissErrorDialog(
    private val viewModel: AddFundsViewModel,
    private val uiEvent: AddFundsViewModel.Event,
) : () -> Unit {
    override fun invoke() {
        // Only valid when uiEvent is an ErrorDialog; otherwise the cast throws.
        viewModel.clearEvent(id = (uiEvent as AddFundsViewModel.Event.ErrorDialog).id)
    }
}
