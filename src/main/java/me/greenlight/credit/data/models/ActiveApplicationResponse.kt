package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * creditApplication may be null regardless of the non-nullable flag.
 */
@ExcludeFromGeneratedCoverageReport
data class ActiveApplicationResponse(
    val creditApplication: ApplicationResponse?,
    val hasActiveCreditApplication: Boolean
)
