/*
 * Defines one shared composable lambda that draws SelectFundingSourceBottomSheet with fixed sample
 * data for choosing a preferred funding source. Like the lambdas above, it skips redrawing when
 * the composer reports that nothing changed.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import me.greenlight.fundingsources.data.dto.FundingSourceDetailDTO
import me.greenlight.ui.util.UiMessage

internal val SelectFundingSourceBottomSheetLambda1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-366473252, false) { `$composer`: Composer, `$changed`: Int ->
  // Nothing changed since the last composition, so skip this group
  if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
    `$composer`.skipToGroupEnd()
  } else {
    // Both call-to-action buttons are disabled and have empty click handlers. The list comes from
    // previewFundingSourcesList, and the selection and cancel callbacks do nothing, so tapping
    // anything in this sheet changes no state.
    SelectFundingSourceBottomSheet(
        bottomSheetState = FundingSourceDetailsViewModel.BottomSheetState.SelectFundingSourceData(
          actionType = FundingSourceDetailDTO.SelectFundingSourceType.PREFERRED,
          title = UiMessage("You must have one preferred funding source"),
          secondaryText = UiMessage("Please choose your preferred funding source"),
          fundingSources = previewFundingSourcesList,
          primaryCtaData = FundingSourceDetailsViewModel.CTAData(
            title = UiMessage("Switch and continue"),
            enabled = false,
            click = {
            }
          ),
          secondaryCtaData = FundingSourceDetailsViewModel.CTAData(
            title = UiMessage("Turn off autofunding and continue"),
            enabled = false,
            click = {
            }
          ),
          afterFundingSources = UiMessage("Cancel")
        ), onFundingSourceSelected = {}, onAfterFundingSourcesClicked = {},
        `$composer` = `$composer`, `$changed` = 440)
  }
} as Function2<Composer, Int, Unit>
