/*
 * Serializable banner kinds keyed by display-style text, with a lookup that ignores case and
 * returns UNKNOWN for null or unmatched input.
 */
package me.greenlight.contentful.models.enums

import java.io.Serializable

import timber.log.Timber

enum class BannerType(private val value: String) : Serializable {
    UNKNOWN("unknown"),
    INVEST_DASHBOARD("Invest Dashboard"),
    STOCK_INACTIVE("Stock: Inactive"),
    STOCK_CLOSE_ONLY("Stock: Close-Only"),
    STOCK_HALTED("Stock: Halted");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Null skips the loop and reaches the log and UNKNOWN; "stock: halted" matches
         * STOCK_HALTED, but spacing and punctuation must match exactly.
         */
        fun fromString(string: String?): BannerType {
            if (string != null) {
                BannerType.values().forEach {
                    if (string.equals(it.toString(), ignoreCase = true)) {
                        return it
                    }
                }
            }
            Timber.i("$string doesn't match any known banner types")
            return UNKNOWN
        }
    }
}
