/*
 * Hands a clicked search result item to the view model as a function value.
 */
package me.greenlight.ssg.spend.control.search

internal class ItemClickCallback(private val viewModel: SearchStoreViewModel) :
    (SearchStoreDTO.Item) -> Unit {
    override fun invoke(item: SearchStoreDTO.Item) {
        viewModel.onItemClick(item)
    }
}
