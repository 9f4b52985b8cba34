/*
 * Holds one search result row: symbol, title, logo URL and change value.
 */
package me.greenlight.investv2.ui.search

data class AssetListItem(
    val symbol: String,
    val title: String,
    val logoUrl: String,
    val change: Double,
)
