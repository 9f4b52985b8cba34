/*
 * Pairs each payment subtype with a string key and resolves keys back to subtypes.
 */
package me.greenlight.credit.payments

enum class PaymentSubType(val key: String) {
    NONE("none"),
    CURRENT_BALANCE("current_balance"),
    STATEMENT("statement_balance"),
    MINIMUM("minimum_due"),
    CUSTOM("custom_amount"),
    FIXED("fixed"),
    DUE_DATE("due_date"),
    LAST_DAY_OF_MONTH("last_day_of_month"),
    TODAY("today"),
    BANK("bank");

    companion object {
        /**
         * Scans values() in declaration order for an exact, case-sensitive key match. It returns
         * null when nothing matches, so "Custom_amount" gives null.
         */
        fun getPaymentSubtype(value: String): PaymentSubType? = values().find { it.key == value }
    }
}
