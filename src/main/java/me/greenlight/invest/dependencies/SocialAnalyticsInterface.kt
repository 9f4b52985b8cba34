/*
 * Analytics contract with two events, share screen opened and card shown, each keyed by a subtype
 * string.
 */
package me.greenlight.invest.dependencies

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface SocialAnalyticsInterface {

    fun logOpenShareScreen(
        subtype: String
    )

    fun logCardShown(
        subtype: String
    )

}
