/*
 * Maps a recurring-investment status name to the action word shown in pending-request text,
 * falling back to UNKNOWN.
 */
package me.greenlight.invest.recurring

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
        /**
         * Unlike valueOf, an unmatched string returns UNKNOWN instead of throwing. Case is
         * ignored, so "pnd_edit" gives PND_EDIT.
         */
        fun safeValueOf(requestType: String): PendingRecurringInvestRequestStatus {
            values().forEach {
                if (it.name.equals(requestType, true)) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
