/*
 * Builds a callback clearing a ShowCannotContinueDialog event by id; the cast on uiEvent happens
 * at call time.
 */
package me.greenlight.fundingsources.ui.details

private fun ClearCannotContinueEventAction(
  viewModel: FundingSourceDetailsViewModel,
  uiEvent: FundingSourceDetailsViewModel.Event,
): () -> Unit {
  return {
    viewModel.clearEvent((uiEvent as FundingSourceDetailsViewModel.Event.ShowCannotContinueDialog).id)
  }
}
