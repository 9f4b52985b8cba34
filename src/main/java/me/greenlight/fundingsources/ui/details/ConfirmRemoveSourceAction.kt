package me.greenlight.fundingsources.ui.details

import kotlinx.coroutines.CoroutineScope

/**
 * Action confirming the removal of the funding source
 *
 * @property viewModel the view model
 */
private class ConfirmRemoveSourceAction(
    private val viewModel: FundingSourceDetailsViewModel
) {
    suspend fun invoke(
        coroutineScope: CoroutineScope
    ) {
        // Suspends until confirmRemoveFundingSource returns, so this must be called from a
        // coroutine.
        viewModel.confirmRemoveFundingSource()
    }
}
