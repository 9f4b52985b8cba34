/*
 * Per-member display data in which every field is required and non-null, with no defaults.
 */
package me.greenlight.safety.profile.data

data class HubFamilyMember(
    val id: Int,
    val avatarUrl: String,
    val cta: String,
    val ctaTitle: String,
    val inactiveFeatureList: String,
    val name: String,
    val displayName: String
)
