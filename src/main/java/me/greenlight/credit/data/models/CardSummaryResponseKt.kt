/*
 * Converts summary and requestor DTOs into their models and fills in defaults where parts are
 * missing.
 */
@file:JvmName("CardSummaryResponseKt")

package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * A null requestor becomes a default CardRequestor(), so the result always carries a requestor.
 */
@ExcludeFromGeneratedCoverageReport
fun CardSummaryResponseDTO.toCardSummaryResponse(): CardSummaryResponse = CardSummaryResponse(
    requestor = requestor?.toCardRequestor() ?: CardRequestor()
)

/**
 * physical is mapped through toCardResponse when present and stays null otherwise.
 */
@ExcludeFromGeneratedCoverageReport
fun CardRequestorDTO.toCardRequestor(): CardRequestor = CardRequestor(
    physical = physical?.toCardResponse()
)
