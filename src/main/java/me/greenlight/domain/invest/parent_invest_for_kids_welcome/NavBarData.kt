/*
 * Holds a title and an optional image URL for a navigation bar.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

data class NavBarData(
    val title: String,
    val imageUrl: String?
)
