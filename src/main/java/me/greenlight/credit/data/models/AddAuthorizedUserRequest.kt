/*
 * Request to add an authorized user: names are required, dob must be passed even as null, and id
 * and spend limit default to null.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import org.threeten.bp.LocalDate

@ExcludeFromGeneratedCoverageReport
data class AddAuthorizedUserRequest(
    val glUserId: Int? = null,
    val firstName: String,
    val lastName: String,
    val dob: LocalDate?,
    val spendLimit: Int? = null,
)
