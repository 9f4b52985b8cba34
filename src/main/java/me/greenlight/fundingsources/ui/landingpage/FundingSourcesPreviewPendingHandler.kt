/*
 * Empty setter for the pending-funding-source sheet state; the preview ignores every state passed
 * to it.
 */
package me.greenlight.fundingsources.ui.landingpage

import me.greenlight.fundingsources.ui.landingpage.FundingSourcesViewModel.PendingFundingSourceBottomSheetState

internal val previewSetPendingFundingSourceBottomSheetState: (PendingFundingSourceBottomSheetState) -> Unit =
  {}
