/*
 * Adapts the view model's clearEvent into a function taking the Long event value.
 */
package me.greenlight.ssg.spend.control.search

internal class ClearEventCallback(
    private val viewModel: SearchStoreViewModel
) : (Long) -> Unit {
    override fun invoke(event: Long) {
        viewModel.clearEvent(event)
    }
}
