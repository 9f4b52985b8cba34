package me.greenlight.fundingsources.ui.details

/**
 * Action that removes the funding source after the auto funding check
 *
 * @property viewModel the view model
 */
private class CheckAutoFundingRemoveSourceAction(
    private val viewModel: FundingSourceDetailsViewModel
) : () -> Unit {
    /**
     * Delegates straight to removeFundingSource and holds no state beyond the view model.
     */
    override fun invoke() {
        viewModel.removeFundingSource()
    }
}
