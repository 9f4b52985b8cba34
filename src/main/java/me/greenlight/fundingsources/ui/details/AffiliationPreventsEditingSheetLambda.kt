package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.Composable

/**
 * Composable content that shows [AffiliationPreventsEditingFundingSourceBottomSheet] wired to the view model.
 */
private fun AffiliationPreventsEditingSheetLambda(
  viewModel: FundingSourceDetailsViewModel,
): @Composable () -> Unit {
  // Dismissing and contacting support go to separate view model handlers, so the two outcomes
  // stay distinguishable.
  return { AffiliationPreventsEditingFundingSourceBottomSheet(
    closeBottomSheet = viewModel::onDismissBottomSheet,
    contactSupport = viewModel::onContactSupport,
  ) }
}
