/*
 * Carries only a first name, last name and dob, without id, role or limit.
 */
package me.greenlight.credit.authorizeduserenhanced

data class CreditEnhancedAddAuthorizedUserInput(
    val firstName: String,
    val lastName: String,
    val dob: String,
)
