/*
 * Builds bottom-sheet state for picking a new preferred ACH or instant funding source. It loads
 * funding sources from the view model's repository, drops the source shown in the current state,
 * and keeps only those eligible for the requested kind. It then stores a SelectFundingSourceData
 * in the view model's state flow. The primary button wraps the caller's callback in
 * PreferredSheetPrimaryClickAction, and the sheet has no negative button.
 */
package me.greenlight.fundingsources.ui.details

import kotlinx.coroutines.flow.update
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.data.dto.FundingSourceDetailDTO
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsViewModel.BottomSheetState
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsViewModel.CTAData
import me.greenlight.ui.util.UiMessage

private suspend fun loadPreferredFundingSourceSheet(
    isAchFundingSource: Boolean,
    viewModel: FundingSourceDetailsViewModel,
    onPrimaryButtonClicked: () -> Unit
) {
    val title = if (isAchFundingSource) {
        R.string.select_preferred_ach_funding_source_dialog_title
    } else {
        R.string.select_preferred_instant_funding_source_dialog_title
    }
    // A failed fetch or null list returns without touching state, so any earlier bottom sheet
    // stays. An empty list after filtering is not null, so the sheet still opens with no rows.
    val fundingSources = viewModel.repository.getFundingSources()
        .getOrNull()
        ?.fundingSources
        ?.filterNot { it.id == viewModel._state.value.fundingSource.id }
        ?.filter {
            if (isAchFundingSource) {
                it.isPreferredAchEligible
            } else {
                it.isPreferredInstantEligible
            }
        }
        ?: return
    // With remaining sources [A, B, C], A is marked selected and B and C are not.
    viewModel._state.update { oldState ->
        oldState.copy(
            bottomSheetData = BottomSheetState.SelectFundingSourceData(
                type = FundingSourceDetailDTO.SelectFundingSourceType.PREFERRED,
                header = UiMessage(title),
                description = UiMessage(R.string.select_preferred_funding_source_dialog_description),
                fundingSources = fundingSources.mapIndexed { index, fundingSource ->
                    FundingSourceDetailDTO.FundingSourceSummary(
                        id = fundingSource.id,
                        logoImage = fundingSource.image,
                        vendor = fundingSource.vendor,
                        subText = fundingSource.details,
                        selected = index == 0
                    )
                },
                primaryCTAData = CTAData(
                    text = UiMessage(R.string.select_preferred_funding_source_dialog_cta),
                    isLoading = false,
                    onClickAction = PreferredSheetPrimaryClickAction(onPrimaryButtonClicked)
                ),
                secondaryNegativeCTAData = null,
                secondaryCTAText = UiMessage(R.string.select_preferred_funding_source_dialog_cancel)
            )
        )
    }
}
