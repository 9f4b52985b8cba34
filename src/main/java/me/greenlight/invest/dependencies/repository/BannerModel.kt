/*
 * Holds one banner's title, subtitle, nullable icon URL and background state.
 */
package me.greenlight.invest.dependencies.repository

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class BannerModel(
    val title: String,
    val subtitle: String,
    val iconUrl: String?,
    val backgroundState: BackgroundState
)
