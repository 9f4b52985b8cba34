/*
 * Passes each changed query string straight to the view model as a function value.
 */
package me.greenlight.ssg.spend.control.search

internal class QueryChangedCallback(
    private val viewModel: SearchStoreViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.onQueryChanged(query)
    }
}
