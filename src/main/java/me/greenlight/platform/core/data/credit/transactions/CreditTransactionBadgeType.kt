/*
 * Lists the badge types, and each constant carries its lowercase name as a string in value.
 */
package me.greenlight.platform.core.data.credit.transactions

enum class CreditTransactionBadgeType(val value: String) {
    NEUTRAL("neutral"),
    POSITIVE("positive"),
    NEGATIVE("negative"),
    WARNING("warning"),
    ACCENT("accent"),
    UNKNOWN("unknown"),
    NONE("none");
}
