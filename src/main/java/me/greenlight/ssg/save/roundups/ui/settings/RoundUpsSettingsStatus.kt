/*
 * Maps round-ups setting text to an enum and falls back to UNKNOWN, with an error log, for text
 * that matches no entry.
 */
package me.greenlight.ssg.save.roundups.ui.settings

import me.greenlight.common.utils.GLLog

enum class RoundUpsSettingsStatus {
    ALWAYS,
    ASK,
    NEVER,
    UNKNOWN,
    ;

    /**
     * Only ASK and ALWAYS count as enabled; NEVER and UNKNOWN do not.
     */
    val isRoundUpsSettingsEnabled: Boolean
        get() = this == ASK || this == ALWAYS

    companion object {
        private const val TAG = "RoundUpsSettingsStatus"

        fun fromStatus(
            status: String,
        ): RoundUpsSettingsStatus {
            // Matching ignores case, so "ask" and "Ask" both give ASK, and "unknown" yields
            // UNKNOWN without logging.
            val roundUpsSettingsStatus = values().firstOrNull { it.name.equals(status, ignoreCase = true) }

            if (roundUpsSettingsStatus == null) {
                GLLog.e(
                    TAG,
                    "Invalid round settings status: $status. " +
                        "Allowed values: ${values().map { it.name }}.",
                )

                return UNKNOWN
            }

            return roundUpsSettingsStatus
        }
    }
}
