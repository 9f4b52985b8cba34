/*
 * Exposes the view model's expiration-click handler as a bound, no-argument callback.
 */
package me.greenlight.fundingsources.ui.details

private fun ExpirationClickedReference(
  viewModel: FundingSourceDetailsViewModel,
): () -> Unit {
  return viewModel::onExpirationClicked
}
