/*
 * Identifies an experience by a key and an optional tag, which may be null.
 */
package me.greenlight.sdui.data.source

import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport("Data holder class with no logic")
data class ExperienceInfo(
    val key: String,
    val tag: String?,
)
