/*
 * Converts the APR config DTO to its non-null model, turning each missing bound into an empty
 * string.
 */
@file:JvmName("APRRangeResponseKt")

package me.greenlight.platform.core.data.credit.application

fun APRRangeResponseDTO.toAPRRangeResponse(): APRRangeResponse =
    APRRangeResponse(
        minApr = minApr.orEmpty(),
        maxApr = maxApr.orEmpty()
    )
