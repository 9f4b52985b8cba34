/*
 * Empty setter for the Plaid re-verification sheet state; the preview ignores every state passed
 * to it.
 */
package me.greenlight.fundingsources.ui.landingpage

import me.greenlight.fundingsources.ui.landingpage.FundingSourcesViewModel.PlaidReVerificationBottomSheetState

internal val previewSetPlaidReVerificationBottomSheetState: (PlaidReVerificationBottomSheetState) -> Unit =
  {}
