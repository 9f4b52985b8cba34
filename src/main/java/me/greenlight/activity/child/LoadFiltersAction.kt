/*
 * Starts loading the filters and the preselected history through the view model when invoked.
 */
package me.greenlight.activity.child

internal class LoadFiltersAction(
    private val viewModel: ChildTransactionsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadFiltersAndPreselectedHistory()
    }
}
