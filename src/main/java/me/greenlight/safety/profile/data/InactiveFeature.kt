package me.greenlight.safety.profile.data

/**
 * Represents an inactive feature.
 *
 * @param cta The call-to-action text
 * @param name The feature name
 * @param type The feature type
 * @param state The feature state
 */
data class InactiveFeature(
    val cta: String,
    val name: String,
    val type: String,
    val state: String
)
