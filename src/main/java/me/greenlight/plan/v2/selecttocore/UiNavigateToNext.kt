/*
 * Click handler that passes each call on to the view model's navigateToNext.
 */
package me.greenlight.plan.v2.selecttocore

private class UiNavigateToNext(
    private val viewModel: SelectToCoreEntryViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigateToNext()
    }
}
