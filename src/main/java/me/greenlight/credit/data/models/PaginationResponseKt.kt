/*
 * Converts a paginated DTO, whose items each map themselves through toModel, into a
 * PaginationResponse, filling any missing field with an empty or zero default.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
fun<T> PaginationResponseDTO<out DtoMapper<T>>.toPaginationResponse(): PaginationResponse<T> {
    // A null results list becomes an empty list, and null count, startIndex, endIndex and isMore
    // become 0, 0, 0 and false, so the count does not follow the number of results.
    return PaginationResponse(
        results = this.results?.map { it.toModel() } ?: listOf(),
        count = this.count ?: 0,
        startIndex = this.startIndex ?: 0,
        endIndex = this.endIndex ?: 0,
        isMore = this.isMore ?: false
    )
}
