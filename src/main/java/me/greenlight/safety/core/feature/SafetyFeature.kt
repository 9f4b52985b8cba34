/*
 * Names the safety features, each with a full string id and a short compact name, and resolves
 * either string back to its constant.
 */
package me.greenlight.safety.core.feature

enum class SafetyFeature(val safetyFeature: String, val compactName: String) {
    SOS("sos", "sos"),
    FAMILY_LOCATION_SHARING("familyLocationSharing", "fls"),
    CRASH_DETECTION("crashDetection", "cd"),
    DRIVING_REPORTS("drivingInsights", "dr");

    companion object {
        /**
         * Matches only the full id, exactly and case-sensitively, so "crashDetection" gives
         * CRASH_DETECTION, but "cd" or unknown text throws IllegalArgumentException naming the
         * input; DRIVING_REPORTS is found by "drivingInsights".
         */
        fun fromString(feature: String): SafetyFeature {
            return if (feature == SOS.safetyFeature) SOS
            else if (feature == FAMILY_LOCATION_SHARING.safetyFeature) FAMILY_LOCATION_SHARING
            else if (feature == CRASH_DETECTION.safetyFeature) CRASH_DETECTION
            else if (feature == DRIVING_REPORTS.safetyFeature) DRIVING_REPORTS
            else throw IllegalArgumentException("No such feature found $feature")
        }

        /**
         * Does the same lookup over the short names, so "fls" gives FAMILY_LOCATION_SHARING; a new
         * constant must be added to both chains, or its strings will throw.
         */
        fun fromCompactName(compactName: String): SafetyFeature {
            return if (compactName == SOS.compactName) SOS
            else if (compactName == FAMILY_LOCATION_SHARING.compactName) FAMILY_LOCATION_SHARING
            else if (compactName == CRASH_DETECTION.compactName) CRASH_DETECTION
            else if (compactName == DRIVING_REPORTS.compactName) DRIVING_REPORTS
            else throw IllegalArgumentException("No such feature found $compactName")
        }
    }
}
