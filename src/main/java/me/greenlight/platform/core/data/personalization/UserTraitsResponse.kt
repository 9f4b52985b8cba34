/*
 * Persona traits reply. personaId is typed Any, so its JSON shape is not constrained.
 */
package me.greenlight.platform.core.data.personalization

data class UserTraitsResponse(
    val personaId: Any,
    val traits: Traits,
)
