/*
 * Holds the icon and title strings for the welcome screen's top banner.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

data class TopBannerData(
    val icon: String,
    val title: String
)
