/*
 * Converts a stored string key into a payment date subtype by exact, case-sensitive comparison
 * with each constant's key.
 */
package me.greenlight.credit.ui.payments

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class PaymentDateSubType(val key: String) {
    NONE("none"),
    DUE_DATE("due_date"),
    LAST_DAY_OF_MONTH("last_day_of_month"),
    TODAY("today");

    companion object {
        /**
         * Returns null when no constant's key matches, rather than throwing as valueOf would.
         */
        fun getPaymentDateSubtype(value: String): PaymentDateSubType? {
            return values().find { it.key == value }
        }
    }
}
