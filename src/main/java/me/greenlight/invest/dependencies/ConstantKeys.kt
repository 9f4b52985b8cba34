/*
 * Shared string keys for a feature, its variation name and showing the new recommended fund tile.
 */
package me.greenlight.invest.dependencies

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
object ConstantKeys {
    const val FEATURE_KEY = "feature_key"
    const val VARIATION_NAME = "variation_name"
    const val SHOW_NEW_RECOMMENDED_FUND_TILE = "showNewTile"
}
