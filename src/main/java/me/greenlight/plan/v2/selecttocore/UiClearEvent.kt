/*
 * Click handler that passes an event id on to the view model's clearEvent.
 */
package me.greenlight.plan.v2.selecttocore

private class UiClearEvent(
    private val viewModel: SelectToCoreEntryViewModel
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        viewModel.clearEvent(id)
    }
}
