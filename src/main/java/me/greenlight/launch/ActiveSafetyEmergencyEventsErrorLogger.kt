/*
 * Logs an active-safety emergency-events fetch failure under the "Launch" tag, using only the
 * exception message.
 */
package me.greenlight.launch

import me.greenlight.common.utils.GLLog

internal object ActiveSafetyEmergencyEventsErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        GLLog.e("Launch", "Error fetching active safety emergency events: ${e.message}")
    }
}
