/*
 * Returns a callback that runs the preferred confirmation dialog's end-button action first, then
 * clears that event by its id.
 */
package me.greenlight.fundingsources.ui.details

private fun PreferredConfirmationEndClicked(
  uiEvent: FundingSourceDetailsViewModel.Event,
  viewModel: FundingSourceDetailsViewModel,
): () -> Unit {
  return {
    (uiEvent as FundingSourceDetailsViewModel.Event.ShowPreferredConfirmationDialog).onEndButtonClicked()
    viewModel.clearEvent(uiEvent.id)
  }
}
