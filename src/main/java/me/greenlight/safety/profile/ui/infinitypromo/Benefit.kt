/*
 * Holds one benefit line: a title plus an optional subtitle, null when absent.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class Benefit(
    val title: String,
    val subtitle: String? = null
)
