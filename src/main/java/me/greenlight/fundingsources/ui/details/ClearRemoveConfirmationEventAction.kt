/*
 * Builds a callback clearing a ShowRemoveConfirmationDialog event by id; the cast on uiEvent
 * happens at call time, not here.
 */
package me.greenlight.fundingsources.ui.details

private fun ClearRemoveConfirmationEventAction(
  viewModel: FundingSourceDetailsViewModel,
  uiEvent: FundingSourceDetailsViewModel.Event,
): () -> Unit {
  return {
    viewModel.clearEvent((uiEvent as FundingSourceDetailsViewModel.Event.ShowRemoveConfirmationDialog).id)
  }
}
