/*
 * Passes the view model's preferred-toggle handler through as a Boolean callback.
 */
package me.greenlight.fundingsources.ui.details

private fun PreferredToggleChangeReference(
  viewModel: FundingSourceDetailsViewModel,
): (Boolean) -> Unit {
  return viewModel::onPreferredToggleChange
}
