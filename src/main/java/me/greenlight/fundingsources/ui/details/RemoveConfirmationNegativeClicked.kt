/*
 * Returns a callback that runs the remove confirmation dialog's negative-button action first, then
 * clears that event by its id.
 */
package me.greenlight.fundingsources.ui.details

private fun RemoveConfirmationNegativeClicked(
  uiEvent: FundingSourceDetailsViewModel.Event,
  viewModel: FundingSourceDetailsViewModel,
): () -> Unit {
  return {
    (uiEvent as FundingSourceDetailsViewModel.Event.ShowRemoveConfirmationDialog).onNegativeButtonClicked()
    viewModel.clearEvent(uiEvent.id)
  }
}
