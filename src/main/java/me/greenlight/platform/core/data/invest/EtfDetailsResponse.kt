/*
 * Models an ETF details response with optional analyst, financial and yearly performance sections
 * plus required description, site URL and key holdings. AnalystView and FinancialDetails add
 * isNull, which uses reflection to check whether every declared field is null, so a section that
 * is present but empty can be told apart.
 */
package me.greenlight.platform.core.data.invest

/**
 * Only fundDescription, fundSiteUrl and keyHoldings lack defaults, so every construction must
 * supply them.
 */
data class EtfDetailsResponse(
    val analystView: AnalystView? = null,
    val financialDetails: FinancialDetails? = null,
    val fundDescription: String,
    val fundSiteUrl: String,
    val historicalPerformance: List<HistoricalPerformance>? = null,
    val keyHoldings: List<KeyHolding>
) {
    companion object
    data class AnalystView(
        val starRating: Int? = null,
        val analystRating: String? = null
    ) {
        // True when every declared field of this object is null.
        fun isNull(): Boolean {
            val declaredFields = javaClass.declaredFields
            // A field read that throws is logged and skipped, so that field counts as null.
            for (field in declaredFields) {
                try {
                    // The first non-null field ends the scan; starRating = 4 with analystRating =
                    // null gives false.
                    if (field.get(this) != null) {
                        return false
                    }
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
            return true
        }
    }

    data class FinancialDetails(
        val expenseRatio: String? = null,
        val inceptionDate: String? = null,
        val netAssets: String? = null,
        val numberOfHoldings: Int? = null,
        val yearToDateChange: String? = null
    ) {
        // True when every declared field of this object is null.
        fun isNull(): Boolean {
            val declaredFields = javaClass.declaredFields
            for (field in declaredFields) {
                try {
                    // Zero is non-null, so numberOfHoldings = 0 alone makes isNull false.
                    if (field.get(this) != null) {
                        return false
                    }
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
            return true
        }
    }

    data class HistoricalPerformance(
        val change: String? = null,
        val year: Int? = null,
        val note: String? = null
    )

    data class KeyHolding(
        val name: String,
        val percentage: Double,
        val sector: String,
        val showInMainList: Boolean,
        val ticker: String
    )
}
