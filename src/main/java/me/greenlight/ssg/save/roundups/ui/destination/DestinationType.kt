/*
 * Maps destination type strings from the settings data to enum values, ignoring case, and logs an
 * error and returns UNKNOWN for any string that does not match.
 */
package me.greenlight.ssg.save.roundups.ui.destination

import kotlin.text.equals

import me.greenlight.common.utils.GLLog

enum class DestinationType(private val typeAsString: String) {
    SAVINGS(typeAsString = "savings"),
    SAVINGS_GOAL(typeAsString = "savings_goal"),
    UNKNOWN(typeAsString = "unknown");

    companion object {
        private const val TAG = "DestinationType"

        fun fromType(type: String): DestinationType {
            // For example, "SAVINGS" gives SAVINGS, and "unknown" matches UNKNOWN without logging.
            return values().firstOrNull { it.typeAsString.equals(type, true) } ?: run {
                GLLog.e(TAG, "Invalid destination type: $type. Allowed values: ${values().map { it.name }}.")
                UNKNOWN
            }
        }
    }
}
