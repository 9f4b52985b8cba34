/*
 * Holds whether more pages exist and which page number comes next.
 */
package me.greenlight.credit.ui.pagination

data class PagingResult(
    val hasMore: Boolean,
    val nextPage: Int
)
