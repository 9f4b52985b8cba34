/*
 * Holds the APR range with both bounds guaranteed non-null for callers.
 */
package me.greenlight.platform.core.data.credit.application

data class APRRangeResponse(
    val minApr: String,
    val maxApr: String
)
