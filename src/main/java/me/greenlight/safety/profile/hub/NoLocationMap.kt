/*
 * Immutable record of a person's name with optional role, phone and pronouns.
 */
package me.greenlight.safety.profile.hub

data class NoLocationMap(
    val role: String?,
    val name: String,
    val phoneNumber: String?,
    val pronouns: String?,
)
