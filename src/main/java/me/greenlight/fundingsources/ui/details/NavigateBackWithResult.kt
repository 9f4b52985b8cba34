/*
 * Builds a back-navigation callback whose result carries wasFundingSourceUpdated, read from the
 * state when the callback runs rather than when it is built.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.State

private fun NavigateBackWithResult(
  navigateBack: (FundingSourceDetailsScreenResult) -> Unit,
  stateDelegate: State<FundingSourceDetailsViewModel.State>,
): () -> Unit {
  return { navigateBack(FundingSourceDetailsScreenResult(wasFundingSourceUpdated = stateDelegate.value.wasFundingSourceUpdated)) }
}
