package me.greenlight.credit.ui.pagination

import kotlin.coroutines.cancellation.CancellationException

// Base implementation of a pagination helper
abstract class AbstractPaginationHelper<T>(
    private val initialPage: Int = 0,
) {
    private var nextPage = initialPage
    private var hasMore = true
    private var isFetching = false

    /**
     * This method fetches and appends the next page of data items while any are left
     */
    suspend fun nextPage(
        appendLoadingItem: () -> Unit,
        onDataFetched: (T) -> Unit,
        appendErrorItem: (Throwable) -> Unit
    ) {
        // Drops calls during a running fetch or after the last page, so no page is requested twice
        // at once.
        if (isFetching || !hasMore) return

        // If we are not on the first page, add a loading indicator
        if (nextPage != initialPage) {
            appendLoadingItem()
        }

        isFetching = true
        try {
            // On failure nextPage and hasMore stay unchanged, so the next call retries the same
            // page.
            val pagingResult = fetchData(nextPage, onDataFetched)
            hasMore = pagingResult.hasMore
            nextPage = pagingResult.nextPage

        } catch (cause: Exception) {
            if (nextPage == initialPage || cause is CancellationException) {
                // Errors on the first page and cancellation are rethrown to the caller
                throw cause
            } else {
                appendErrorItem(cause)
            }

        } finally {
            isFetching = false
        }
    }

    /**
     * Will contain the logic to pull and append the data
     */
    protected abstract suspend fun fetchData(page: Int, callback: (T) -> Unit): PagingResult
}
