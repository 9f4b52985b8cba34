package me.greenlight.invest.dependencies.repository

import java.io.Serializable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
enum class BannerType(private val value: String) : Serializable {
    UNKNOWN("unknown"),
    INVEST_DASHBOARD("Invest Dashboard"),
    STOCK_INACTIVE("Stock: Inactive"),
    STOCK_CLOSE_ONLY("Stock: Close-Only"),
    STOCK_HALTED("Stock: Halted");

    /**
     * fromString compares input against this value, ignoring case, so "stock: halted" gives
     * STOCK_HALTED.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        // We pass the banner type from contentful, and it doesn't always match the exact names
        // of the entries in the enum class -- i.e. `Stock: Inactive` or `Invest Dashboard`.
        fun fromString(string: String?): BannerType {
            // A null input skips the loop, logs "null" and returns UNKNOWN.
            string?.let {
                for (bannerType in BannerType.values()) {
                    if (string.equals(bannerType.toString(), ignoreCase = true)) {
                        return bannerType
                    }
                }
            }
            Timber.i("$string doesn't match any known banner types")
            return UNKNOWN
        }
    }
}
