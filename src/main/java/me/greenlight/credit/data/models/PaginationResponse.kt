/*
 * Page of results with a count, an index range and an isMore flag, all non-null.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class PaginationResponse<T>(
  val results: List<T>,
  val count: Int,
  val startIndex: Int,
  val endIndex: Int,
  val isMore: Boolean
)
