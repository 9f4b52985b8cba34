/*
 * Immutable icon and title pair for the welcome screen's top banner.
 */
package me.greenlight.invest.parentinvestforkidswelcome

import androidx.compose.runtime.Stable

@Stable
data class TopBannerData(
    val icon: String,
    val title: String,
)
