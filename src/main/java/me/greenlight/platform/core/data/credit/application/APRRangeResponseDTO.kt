/*
 * Nullable APR range returned by the application config endpoint.
 */
package me.greenlight.platform.core.data.credit.application

data class APRRangeResponseDTO(
    val minApr: String?,
    val maxApr: String?
) {
    companion object
}
