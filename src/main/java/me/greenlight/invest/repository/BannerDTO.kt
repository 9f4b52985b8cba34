/*
 * Banner content; the subtitle may be null and iconUrl empty.
 */
package me.greenlight.invest.repository

data class BannerDTO(val title: String, val subtitle: String?, val iconUrl: String)
