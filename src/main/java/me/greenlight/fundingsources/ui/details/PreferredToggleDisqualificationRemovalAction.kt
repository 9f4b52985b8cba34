package me.greenlight.fundingsources.ui.details

import me.greenlight.fundingsources.data.dto.FundingSourcesDTO

/**
 * Action removing the preferred deletion disqualification
 *
 * @property viewModel the view model
 * @property fromDeletionFlow whether the action is from deletion flow
 */
private class PreferredToggleDisqualificationRemovalAction(
    private val viewModel: FundingSourceDetailsViewModel,
    private val fromDeletionFlow: Boolean
) : () -> Unit {
    override fun invoke() {
        // The flag passes through unchanged, so one action serves both the deletion flow and a
        // standalone preferred toggle.
        viewModel.removeDeletionDisqualification(
            type = FundingSourcesDTO.DeletionDisqualificationType.PREFERRED,
            fromDeletionFlow = fromDeletionFlow
        )
    }
}
