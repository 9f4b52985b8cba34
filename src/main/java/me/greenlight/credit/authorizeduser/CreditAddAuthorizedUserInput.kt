/*
 * Form values for a new authorized user, all kept as raw strings.
 */
package me.greenlight.credit.authorizeduser

data class CreditAddAuthorizedUserInput(
    val firstName: String,
    val lastName: String,
    val dob: String,
)
