package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Never yields nulls: a missing application becomes an empty ApplicationResponse, a missing flag
 * false.
 */
@ExcludeFromGeneratedCoverageReport
fun ActiveApplicationResponseDTO.toCreditActiveApplicationResponse(): ActiveApplicationResponse {
    return ActiveApplicationResponse(
        creditApplication = this.creditApplication?.toCreditApplicationResponse() ?: ApplicationResponse(),
        hasActiveCreditApplication = this.hasActiveCreditApplication ?: false
    )
}
