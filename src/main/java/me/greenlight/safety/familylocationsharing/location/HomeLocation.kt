/*
 * Holds a home address and coordinates, each optional, so any part may be absent.
 */
package me.greenlight.safety.familylocationsharing.location

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class HomeLocation(
    val address: String?,
    val latitude: Double?,
    val longitude: Double?
)
