/*
 * Holds an optional credit application together with an optional flag saying whether one is
 * active.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class ActiveApplicationResponseDTO(
    val creditApplication: ApplicationResponseDTO?,
    val hasActiveCreditApplication: Boolean?
) {
    /**
     * Empty, but lets companion extension functions attach to this type.
     */
    companion object
}
