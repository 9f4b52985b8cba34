package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * @property lastFour last four digits of the card being processed
 * @property expiration expiration date of the card being processed
 */
@ExcludeFromGeneratedCoverageReport
data class ActiveCardRequest(
    val lastFour: String,
    val expiration: String
)
