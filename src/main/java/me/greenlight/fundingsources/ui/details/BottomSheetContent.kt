package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.Composable
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsViewModel.BottomSheetState

@Composable
internal fun BottomSheetContent(bottomSheetState: BottomSheetState, viewModel: FundingSourceDetailsViewModel) {
  when (bottomSheetState) {
    BottomSheetState.Hidden -> {
      // Nothing is shown while the sheet is hidden
    }

    // Passes the current state through; selection and dismissal both go to viewModel.
    BottomSheetState.LinkedSources -> {
      SelectFundingSourceBottomSheet(
        bottomSheetState,
        SourceSelectedFunction(viewModel),
        SelectBottomSheetDismissFunction(viewModel),
      )
    }

    // Dismissing uses the same onDismissBottomSheet target as the linked-sources sheet.
    BottomSheetState.ContactSheet -> {
      ContactSupportBottomSheet(
        onContactSupport = ContactSupportFunction(viewModel),
        onDismiss = ContactSheetDismissFunction(viewModel),
      )
    }
  }
}
