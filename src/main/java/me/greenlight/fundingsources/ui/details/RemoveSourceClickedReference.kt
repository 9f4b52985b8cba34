/*
 * Exposes the view model's remove-source click handler as a bound, no-argument callback.
 */
package me.greenlight.fundingsources.ui.details

private fun RemoveSourceClickedReference(
  viewModel: FundingSourceDetailsViewModel,
): () -> Unit {
  return viewModel::onRemoveSourceClicked
}
