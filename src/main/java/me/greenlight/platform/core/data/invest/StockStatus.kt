package me.greenlight.platform.core.data.invest

import com.google.gson.annotations.SerializedName

/**
 * Whether an instrument can be traded: every status but ACTIVE limits Buy/Sell.
 */
enum class StockStatus {
    @SerializedName("active") ACTIVE,
    @SerializedName("sell_only") SELL_ONLY,
    @SerializedName("halted") HALTED,
    @SerializedName("inactive") INACTIVE
}
