/*
 * Lists the allowance payout intervals, each carrying a fixed string value.
 */
package me.greenlight.platform.core.data.allowance

enum class AllowanceFrequency(val value: String) {
    WEEKLY(value = "Weekly"),
    BIWEEKLY(value = "Biweekly"),
    MONTHLY(value = "Monthly")
}
