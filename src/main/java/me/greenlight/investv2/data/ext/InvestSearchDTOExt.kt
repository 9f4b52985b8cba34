/*
 * Copies a search security's symbol, title, logo URL and change, in that order, into a list item.
 */
package me.greenlight.investv2.data.ext

import me.greenlight.investv2.data.models.InvestSearchDTO
import me.greenlight.investv2.ui.search.AssetListItem

fun InvestSearchDTO.Security.toAssetListItem(): AssetListItem = AssetListItem(
    symbol,
    title,
    logoUrl,
    change,
)
