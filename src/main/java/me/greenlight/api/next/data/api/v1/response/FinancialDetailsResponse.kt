/*
 * Holds nullable financial metrics, with nested types that pair a value with an integer direction.
 * isNull lets callers detect a response in which nothing was filled in.
 */
package me.greenlight.api.next.data.api.v1.response

data class FinancialDetailsResponse(
    val forwardPe: Double? = null,
    val priorYearEps: PriorYearEps? = null,
    val priorYearGrossMargin: PriorYearGrossMargin? = null,
    val priorYearRevenue: Long? = null,
    val revenueGrowth3Years: RevenueGrowth3Years? = null,
    val trailingPe: Double? = null,
) {

data class PriorYearEps(
    val amount: Amount,
    val direction: Int,
) {
    data class Amount(
        val nanos: Int,
        val units: Int
    )
}

data class PriorYearGrossMargin(
    val direction: Int,
    val performance: Double,
)

data class RevenueGrowth3Years(
    val direction: Int,
    val performance: Double,
)

    // True when every declared field is null; fields that can't be read are skipped.
    fun isNull(): Boolean {
        val fields = javaClass.getDeclaredFields()
        for (f in fields) {
            try {
                // f[this] is Field.get, which reads this field's value from this instance
                // reflectively.
                if (f[this] != null) return false
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        /**
         * An instance built entirely from defaults ends here, and so does a class with no declared
         * fields.
         */
        return true
    }
}
