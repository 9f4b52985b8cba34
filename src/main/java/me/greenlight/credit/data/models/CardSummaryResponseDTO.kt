/*
 * Holds the received card summary, whose requestor may be absent.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class CardSummaryResponseDTO(
    val requestor: CardRequestorDTO?
) {
    companion object
}
