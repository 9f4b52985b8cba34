/*
 * Carries one page of results plus nullable count, index range and more-flag.
 */
package me.greenlight.platform.core.data

data class PaginationResponseDTO<T>(
        val results: List<T>?,
        val count: Int?,
        val startIndex: Int?,
        val endIndex: Int?,
        val isMore: Boolean?
)
