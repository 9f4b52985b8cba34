/*
 * Per-type share contract: one call answers yes or no, while maxShareImpressions returns nothing
 * and acts only by side effect.
 */
package me.greenlight.invest.dependencies

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface SocialShareSharedPreferencesInterface {

    fun canShowShareButton(
        type: String
    ): Boolean

    fun maxShareImpressions(
        type: String
    )

}
