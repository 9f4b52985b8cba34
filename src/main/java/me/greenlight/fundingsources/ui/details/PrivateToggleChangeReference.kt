/*
 * Passes the view model's private-toggle handler through as a Boolean callback.
 */
package me.greenlight.fundingsources.ui.details

private fun PrivateToggleChangeReference(
  viewModel: FundingSourceDetailsViewModel,
): (Boolean) -> Unit {
  return viewModel::onPrivateToggleChange
}
