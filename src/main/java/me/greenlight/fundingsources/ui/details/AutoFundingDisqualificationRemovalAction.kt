/*
 * Wraps a callback that asks the view model to remove the auto-funding deletion disqualification,
 * flagging the call as part of the deletion flow.
 */
package me.greenlight.fundingsources.ui.details

import me.greenlight.fundingsources.data.dto.FundingSourcesDTO

private class AutoFundingDisqualificationRemovalAction(
    private val viewModel: FundingSourceDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.removeDeletionDisqualification(
            type = FundingSourcesDTO.DeletionDisqualificationType.AUTO_FUNDING,
            fromDeletionFlow = true
        )
    }
}
