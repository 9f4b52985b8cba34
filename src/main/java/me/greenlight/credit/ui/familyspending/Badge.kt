/*
 * Holds two required strings, a text and a type, with no defaults.
 */
package me.greenlight.credit.ui.familyspending

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class Badge(
    val text: String,
    val type: String,
)
