/*
 * Enumerates three states of location sharing: sharing, not sharing, and not activated.
 */
package me.greenlight.safety.core.location

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class LocationSharingStatus {
    SHARING,
    NOT_SHARING,
    NOT_ACTIVATED
}
