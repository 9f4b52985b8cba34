/*
 * Holds one page of mapped results with a count, start and end indexes and a flag for more pages.
 */
package me.greenlight.platform.core.data

data class PaginationResponse<T>(
    val results: List<T>,
    val count: Int,
    val startIndex: Int,
    val endIndex: Int,
    val isMore: Boolean
)

/**
 * Each DTO item is converted with toModel; null results give an empty list, and null count,
 * indexes or isMore default to 0 or false.
 */
fun <T> PaginationResponseDTO<out DtoMapper<T>>.toPaginationResponse(): PaginationResponse<T> {
    var results = emptyList<T>()
    if (this.results != null) {
        results = this.results.map {
            it.toModel()
        }
    }

    return PaginationResponse(
            results = results,
            count = this.count ?: 0,
            startIndex = this.startIndex ?: 0,
            endIndex = this.endIndex ?: 0,
            isMore = this.isMore ?: false
    )
}
