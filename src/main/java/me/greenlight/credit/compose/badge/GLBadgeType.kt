/*
 * Closed set of badge styles, each a singleton object with a lowercase string name, so a `when`
 * over them needs no else branch.
 */
package me.greenlight.credit.compose.badge

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
internal sealed class GLBadgeType(val name: String) {
    object Accent : GLBadgeType("accent")
    object Negative : GLBadgeType("negative")
    object Neutral : GLBadgeType("neutral")
    object Positive : GLBadgeType("positive")
    object Warning : GLBadgeType("warning")
}
