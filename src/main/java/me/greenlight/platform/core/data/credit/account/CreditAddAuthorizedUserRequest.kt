/*
 * Holds the data for adding an authorized user; only firstName and lastName must be non-null.
 */
package me.greenlight.platform.core.data.credit.account

import org.threeten.bp.LocalDate

data class CreditAddAuthorizedUserRequest(
    val glUserId: Int? = null,
    val firstName: String,
    val lastName: String,
    val dob: LocalDate?,
    val spendLimit: Int? = null
)
