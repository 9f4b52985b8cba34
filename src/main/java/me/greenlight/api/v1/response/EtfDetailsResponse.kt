/*
 * Describes the details payload for one ETF: a required description, site link and holdings list,
 * plus an optional analyst view, financial figures and yearly performance. The nested analyst and
 * financial types each offer isNull, so a caller can tell a section with no values from a filled
 * one.
 */
package me.greenlight.api.v1.response

data class EtfDetailsResponse(
    val analystView: AnalystView? = null,
    val financialDetails: FinancialDetails? = null,
    val fundDescription: String,
    val fundSiteUrl: String,
    val historicalPerformance: List<HistoricalPerformance>? = null,
    val keyHoldings: List<KeyHolding>
) {
    data class AnalystView(
        val starRating: Int? = null,
        val analystRating: String? = null
    ) {
        /**
         * Reads each declared field by reflection and returns false at the first non-null value; a
         * read that throws is logged and skipped, so AnalystView() yields true and
         * AnalystView(starRating = 4) yields false when the read succeeds.
         */
        fun isNull(): Boolean {
            for (field in this.javaClass.declaredFields) {
                try {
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
        /**
         * Same reflective check as AnalystView.isNull, here over the five financial fields.
         */
        fun isNull(): Boolean {
            for (field in this.javaClass.declaredFields) {
                try {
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
