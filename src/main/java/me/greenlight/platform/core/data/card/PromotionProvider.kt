package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

/**
 * Who offers a custom card promotion.
 */
enum class PromotionProvider {
    @SerializedName("greenlight")
    GREENLIGHT
}
