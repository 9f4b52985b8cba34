package me.greenlight.fundingsources.ui.landingpage

import androidx.compose.runtime.Composable
import me.greenlight.fundingsources.ui.landingpage.FundingSourcesViewModel.AddFundingSourceBottomSheetState
import me.greenlight.fundingsources.ui.landingpage.FundingSourcesViewModel.PendingFundingSourceBottomSheetState
import me.greenlight.fundingsources.ui.landingpage.FundingSourcesViewModel.PlaidReVerificationBottomSheetState

// Preview content: the screen with no funding sources and no bottom sheet shown.
internal val fundingSourcesEmptyPreviewContent: @Composable () -> Unit = { 
    FundingSourcesScreen(
      state = fundingSourcesState.copy(
        fundingSources = emptyList()
      ),
      addFundingSourceBottomSheetState = AddFundingSourceBottomSheetState.NotShown,
      plaidReVerificationBottomSheetState = PlaidReVerificationBottomSheetState.NotShown,
      pendingFundingSourceBottomSheetState = PendingFundingSourceBottomSheetState.NotShown,
      onSelectedFundingSourceIdUpdated = previewOnSelectedFundingSourceIdUpdated,
      dispatchLogFundingSourceClicked = previewDispatchLogFundingSourceClicked,
      dispatchLogAddFundingSourceClicked = previewDispatchLogAddFundingSourceClicked,
      dispatchLogToastLearnMoreClicked = previewDispatchLogToastLearnMoreClicked,
      dispatchLoadFundingSources = previewDispatchLoadFundingSources,
      dispatchOnBackPressed = previewDispatchOnBackPressed,
      dispatchInitiateBrowserFlow = previewDispatchInitiateBrowserFlow,
      setPlaidReVerificationBottomSheetState = previewSetPlaidReVerificationBottomSheetState,
      setPendingFundingSourceBottomSheetState = previewSetPendingFundingSourceBottomSheetState,
      onAddAchAccountClicked = previewOnAddAchAccountClicked,
      onPlaidAccountSubTitleClicked = previewOnPlaidAccountSubTitleClicked
    )
}
