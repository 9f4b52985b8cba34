/*
 * Page response as received, with every field nullable, including the results list itself.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class PaginationResponseDTO<T>(
    val results: List<T>?,
    val count: Int?,
    val startIndex: Int?,
    val endIndex: Int?,
    val isMore: Boolean?
)
