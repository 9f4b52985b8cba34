package me.greenlight.fundingsources.ui.add.funds

private class DismissErrorDialogSecond(
    private val viewModel: AddFundsViewModel,
    private val uiEvent: AddFundsViewModel.Event,
) : () -> Unit {
    override fun invoke() {
        // Same clearing as DismissErrorDialog; either dismiss path ends the same event.
        viewModel.clearEvent(id = (uiEvent as AddFundsViewModel.Event.ErrorDialog).id)
    }
}
