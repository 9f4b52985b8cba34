package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

/**
 * Whether a custom card promotion can still be used.
 */
enum class PromotionState {
    @SerializedName("active")
    ACTIVE,

    @SerializedName("sold_out")
    SOLD_OUT
}
