/*
 * Maps recurring-investment status codes to the verb used in pending-request text.
 */
package me.greenlight.domain.invest.recurring

enum class PendingRecurringInvestRequestStatus(val request: String) {
    ACTIVE("Active"),
    PAUSED("Paused"),
    PND_CREATE("Start"),
    PND_PAUSE("Pause"),
    PND_DELETE("Cancel"),
    PND_EDIT("Edit"),
    PND_RESUME("Resume"),
    UNKNOWN("Unknown");

    companion object {
        fun safeValueOf(requestType: String): PendingRecurringInvestRequestStatus {
            // Because matching ignores case, "pnd_edit" gives PND_EDIT, and any unmatched string
            // gives UNKNOWN.
            return values().find { it.name.equals(requestType, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
