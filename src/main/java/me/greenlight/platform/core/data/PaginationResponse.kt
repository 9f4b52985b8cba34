package me.greenlight.platform.core.data

/**
 * Plain holder; nothing ties count or the indices to the size of results.
 */
data class PaginationResponse<T>(
    val results: List<T>,
    val count: Int,
    val startIndex: Int,
    val endIndex: Int,
    val isMore: Boolean
)
