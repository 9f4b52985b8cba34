/*
 * Lists the recurring investment states and maps raw strings onto them, falling back to UNKNOWN.
 */
package me.greenlight.platform.core.data.invest

enum class RecurringInvestmentStatus(val value: String) {
    ACTIVE("ACTIVE"),
    PAUSED("PAUSED"),
    PND_PAUSE("PND_PAUSE"),
    PND_CREATE("PND_CREATE"),
    PND_DELETE("PND_DELETE"),
    PND_EDIT("PND_EDIT"),
    PND_RESUME("PND_RESUME"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Compares with each constant's name, not its value, ignoring case, so "paused" yields
         * PAUSED; any string matching no name returns UNKNOWN.
         */
        fun safeValueOf(requestType: String): RecurringInvestmentStatus =
            RecurringInvestmentStatus.values()
                .firstOrNull { it.name.equals(requestType, ignoreCase = true) } ?: UNKNOWN

    }
}
