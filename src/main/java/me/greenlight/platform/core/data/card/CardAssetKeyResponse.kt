/*
 * Pairs the asset key of the current card with the asset key of its replacement.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class CardAssetKeyResponse(
    @SerializedName("current_card_asset_key") val currentCardAssetKey: CardAssetType,
    @SerializedName("replacement_card_asset_key") val replacementCardAssetKey: CardAssetType
)
