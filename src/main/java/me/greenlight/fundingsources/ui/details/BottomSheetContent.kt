/*
 * Chooses which bottom sheet body to draw from the view model's sheet state, and routes each
 * sheet's callbacks back into the view model through small function objects.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.Composable
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsViewModel.BottomSheetState

@Composable
internal fun BottomSheetContent(bottomSheetState: BottomSheetState, viewModel: FundingSourceDetailsViewModel) {
  when (bottomSheetState) {
    BottomSheetState.NotShown -> {
      // Nothing is shown while the sheet is hidden
    }

    is BottomSheetState.SelectFundingSourceData,
    BottomSheetState.SelectFundingSourceLoading -> {
      // The loading and data states share one sheet, which gets the whole state object.
      SelectFundingSourceBottomSheet(
        bottomSheetState,
        SourceSelectedFunction(viewModel),
        SelectBottomSheetDismissFunction(viewModel),
      )
    }

    BottomSheetState.AffiliationPreventsEditingFundingSource -> {
      AffiliationPreventsEditingFundingSourceBottomSheet(
        contactSupport = ContactSupportFunction(viewModel),
        closeBottomSheet = ContactSheetDismissFunction(viewModel),
      )
    }
  }
}
