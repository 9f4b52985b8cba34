package me.greenlight.api.v1.model.enums

import com.google.gson.annotations.SerializedName

/**
 * Trading status of a stock or ETF. Only the restricted ones change what the invest screens offer.
 */
enum class StockStatus {
    @SerializedName("active") ACTIVE,
    @SerializedName("sell_only") SELL_ONLY,
    @SerializedName("halted") HALTED,
    @SerializedName("inactive") INACTIVE
}
