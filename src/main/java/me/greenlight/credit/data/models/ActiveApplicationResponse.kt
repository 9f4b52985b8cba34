/*
 * Maps an ActiveApplicationResponseDTO to a model that fills in defaults wherever the DTO has
 * missing values.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class ActiveApplicationResponse(
    val creditApplication: ApplicationResponse?,
    val hasActiveCreditApplication: Boolean
)

@ExcludeFromGeneratedCoverageReport
fun ActiveApplicationResponseDTO.toCreditActiveApplicationResponse(): ActiveApplicationResponse {
    /**
     * A DTO with both fields null yields an empty ApplicationResponse() and false, so consumers
     * get neither a null application nor a null flag.
     */
    return ActiveApplicationResponse(
        creditApplication = this.creditApplication?.toCreditApplicationResponse() ?: ApplicationResponse(),
        hasActiveCreditApplication = this.hasActiveCreditApplication ?: false
    )
}
