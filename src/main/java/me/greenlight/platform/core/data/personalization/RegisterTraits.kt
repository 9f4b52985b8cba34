/*
 * Request wrapper that nests a Traits object under a traits JSON key.
 */
package me.greenlight.platform.core.data.personalization

data class RegisterTraits(val traits: Traits)
