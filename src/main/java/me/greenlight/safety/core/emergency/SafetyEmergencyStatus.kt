/*
 * Lists the three emergency statuses, each carrying a lowercase string form in eventStatus.
 */
package me.greenlight.safety.core.emergency

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class SafetyEmergencyStatus(val eventStatus: String) {
    PENDING("pending"),
    ACTIVE("active"),
    CANCELED("canceled");
}
