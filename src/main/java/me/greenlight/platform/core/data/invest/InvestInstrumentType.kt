/*
 * Instrument kinds that Gson maps from the JSON strings "stock" and "etf".
 */
package me.greenlight.platform.core.data.invest

import com.google.gson.annotations.SerializedName

enum class InvestInstrumentType(val type: String) {
    @SerializedName("stock") STOCK("stock"),
    @SerializedName("etf") ETF("etf");

    companion object {
        /**
         * The match is exact and case-sensitive, so "Stock" throws IllegalArgumentException.
         */
        fun from(type: String): InvestInstrumentType {
            return values().find { it.type == type }
                ?: throw IllegalArgumentException("Unknown instrument type: $type")
        }
    }
}
