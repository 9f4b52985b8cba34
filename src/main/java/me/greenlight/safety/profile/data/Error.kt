/*
 * Carries an error code and message, both nullable; the class is excluded from coverage reports.
 */
package me.greenlight.safety.profile.data

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
public data class Error(
    val code: String?,
    val message: String?
)
