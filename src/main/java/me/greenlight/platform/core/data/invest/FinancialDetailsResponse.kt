/*
 * Holds optional financial metrics for an investment, with nested data classes for each structured
 * metric. It also checks by reflection whether the response carries no data at all. Static members
 * such as the companion are skipped, so only instance fields count.
 */
package me.greenlight.platform.core.data.invest

import java.lang.reflect.Modifier

data class FinancialDetailsResponse(
    val forwardPe: Double? = null,
    val priorYearEps: PriorYearEps? = null,
    val priorYearGrossMargin: PriorYearGrossMargin? = null,
    val priorYearRevenue: Long? = null,
    val revenueGrowth3Years: RevenueGrowth3Years? = null,
    val trailingPe: Double? = null
) {
    companion object {}

    /**
     * Returns true only when every non-static declared field reads as null, so an all-default
     * instance counts as empty.
     */
    fun isNull(): Boolean {
        val declaredFields = this.javaClass.declaredFields
        for (field in declaredFields) {
            // Static fields such as the companion are not part of the response data
            if (Modifier.isStatic(field.modifiers)) {
                continue
            }
            try {
                // The first non-null field ends the scan with false.
                if (field.get(this) != null) {
                    return false
                }
            } catch (e: IllegalArgumentException) {
                // A field that cannot be read is logged and then treated as null, so the scan
                // continues.
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        return true
    }

    data class PriorYearEps(
        val amount: Amount,
        val direction: Int
    ) {
        data class Amount(
            val nanos: Int,
            val units: Int
        )
    }

    data class PriorYearGrossMargin(
        val direction: Int,
        val performance: Double
    )

    data class RevenueGrowth3Years(
        val direction: Int,
        val performance: Double
    )
}
