/*
 * Holds the details used for identity verification; every field is required except streetAddress2,
 * which defaults to null.
 */
package me.greenlight.onboarding.deactivated.identityvalidation.model

data class IdentityVerificationModel(
    val firstName: String,
    val lastName: String,
    val dob: String,
    val streetAddress: String,
    val streetAddress2: String? = null,
    val city: String,
    val state: String,
    val postalCode: String
)
