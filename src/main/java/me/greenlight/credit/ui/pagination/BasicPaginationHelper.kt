/*
 * Adapts a suspend call that returns a paginated response to the base helper's fetch step: it
 * requests the page, passes the whole result list to the callback, then reports whether more
 * remain.
 */
package me.greenlight.credit.ui.pagination

import me.greenlight.platform.core.data.PaginationResponse

/**
 * Basic helper for easier parsing of data
 */

class BasicPaginationHelper<T>(
    initialPage: Int = 0,
    private val paginatedCall: suspend (pageIndex: Int) -> PaginationResponse<T>
) : AbstractPaginationHelper<List<T>>(initialPage) {

    override suspend fun fetchData(
        page: Int,
        callback: (List<T>) -> Unit,
    ): PagingResult {
        val response = paginatedCall(page)

        val resultItemList = response.results
        callback(resultItemList)

        // The next request starts after the response's endIndex, e.g. endIndex 19 gives 20.
        return PagingResult(response.isMore, response.endIndex + 1)
    }
}
