/*
 * Returns a callback that clears a ShowRemoveConfirmationDialog event by its id; the cast runs
 * only when the callback is invoked.
 */
package me.greenlight.fundingsources.ui.details

private fun ClearRemoveConfirmationEvent(
  viewModel: FundingSourceDetailsViewModel,
  uiEvent: FundingSourceDetailsViewModel.Event,
): () -> Unit {
  return {
    viewModel.clearEvent((uiEvent as FundingSourceDetailsViewModel.Event.ShowRemoveConfirmationDialog).id)
  }
}
