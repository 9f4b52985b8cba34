/*
 * Data for the loading or retry row at the end of a paged list.
 */
package me.greenlight.credit.utils

data class PagingLoadingItem(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    var isRetrying: Boolean = false
) : PagingItem() {
    /**
     * Data class equality also compares isRetrying.
     */
    override fun areItemsTheSame(item: PagingItem): Boolean = item == this
    override fun areContentsTheSame(item: PagingItem): Boolean =
        (item as PagingLoadingItem).let { it.isLoading == this.isLoading && it.isError == this.isError }
}
