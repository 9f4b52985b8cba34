package me.greenlight.fundingsources.ui.details

/**
 * Action for Preferred Toggle update action
 *
 * @property viewModel the view model
 * @property fromDeletionFlow whether the action is from deletion flow
 */
private class PreferredToggleUpdateAction(
    private val viewModel: FundingSourceDetailsViewModel,
    private val fromDeletionFlow: Boolean
) : () -> Unit {
    override fun invoke() {
        // A new removal action is built on every call and carries this action's fromDeletionFlow
        // into removeDeletionDisqualification.
        viewModel.updatePreferredSource(
            removeDisqualificationAction = PreferredToggleDisqualificationRemovalAction(
                viewModel = viewModel,
                fromDeletionFlow = fromDeletionFlow
            )
        )
    }
}
