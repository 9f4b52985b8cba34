/*
 * Holds banner title, optional subtitle, and an icon URL that may be empty.
 */
package me.greenlight.domain.invest.repository

data class BannerDTO(
    val title: String,
    val subtitle: String?,
    val iconUrl: String,
)
