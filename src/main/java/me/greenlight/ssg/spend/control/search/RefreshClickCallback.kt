/*
 * Adapts the view model's refresh-click handler into a no-argument function.
 */
package me.greenlight.ssg.spend.control.search

internal class RefreshClickCallback(
    private val viewModel: SearchStoreViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onRefreshClick()
    }
}
