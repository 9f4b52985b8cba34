/*
 * Holds an image URL and a first name, both defaulting to empty strings when omitted.
 */
package me.greenlight.credit.ui.familypermissions

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class UserImage(
    val imageUrl: String = "",
    val userFirstName: String = "",
)
