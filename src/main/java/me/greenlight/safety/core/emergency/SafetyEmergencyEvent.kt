/*
 * Lists emergency event kinds, each tied to a string name, and maps a name back to its constant.
 */
package me.greenlight.safety.core.emergency

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class SafetyEmergencyEvent(val eventName: String) {

    SOS_FAMILY_EMERGENCY("family"),
    SOS_911_EMERGENCY("sos"),
    ONBOARDING_EMERGENCY("onboarding"),
    CRASH_DETECTION_EMERGENCY("collision");

    companion object {
        private const val INVALID_EVENT = "Invalid Safety Emergency Event"

        /**
         * Searches values() for an exact, case-sensitive match, so "collision" gives
         * CRASH_DETECTION_EMERGENCY, while "Collision" or an unknown name throws
         * IllegalArgumentException.
         */
        fun fromEventName(eventName: String): SafetyEmergencyEvent =
            values().find { it.eventName == eventName }
        ?: throw IllegalArgumentException(INVALID_EVENT)

    }

}
