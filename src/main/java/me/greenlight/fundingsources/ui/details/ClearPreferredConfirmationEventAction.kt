/*
 * Builds a callback clearing a ShowPreferredConfirmationDialog event by id; the cast on uiEvent
 * happens at call time, not here.
 */
package me.greenlight.fundingsources.ui.details

private fun ClearPreferredConfirmationEventAction(
  viewModel: FundingSourceDetailsViewModel,
  uiEvent: FundingSourceDetailsViewModel.Event,
): () -> Unit {
  return {
    viewModel.clearEvent((uiEvent as FundingSourceDetailsViewModel.Event.ShowPreferredConfirmationDialog).id)
  }
}
