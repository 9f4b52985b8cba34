/*
 * Converts string keys into payment subtypes, which cover both amount choices and date choices in
 * one enum. Lookup is an exact, case-sensitive key match.
 */
package me.greenlight.credit.ui.payments

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class PaymentSubType(val key: String) {
    NONE("none"),
    CURRENT_BALANCE("current_balance"),
    /**
     * The key differs from the constant name, so parsing must use the key and not the name.
     */
    STATEMENT("statement_balance"),
    MINIMUM("minimum_due"),
    CUSTOM("custom_amount"),
    DUE_DATE("due_date"),
    LAST_DAY_OF_MONTH("last_day_of_month"),
    TODAY("today"),
    FIXED("fixed");

    companion object {
        /**
         * Returns null for an unknown key instead of throwing.
         */
        fun getPaymentSubtype(value: String): PaymentSubType? {
            return values().find { it.key == value }
        }
    }
}
