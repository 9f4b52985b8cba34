/*
 * Per-user record holding a driver flag, inactive-feature and phone-number-required texts, ids and
 * rules.
 */
package me.greenlight.safety.profile.data

/**
 * Both feature lists and profileId default to null, so callers must null-check them, while rules
 * defaults to empty.
 */
data class HubUser(
    val driver: Boolean,
    val inactiveFeatureCta: String,
    val inactiveFeatureCtaTitle: String,
    val inactiveFeatures: List<InactiveFeature>? = null,
    val inactiveFeaturesTitle: String,
    val phoneNumberRequiredCta: String,
    val phoneNumberRequiredCtaTitle: String,
    val phoneNumberRequiredFeatures: List<InactiveFeature>? = null,
    val phoneNumberRequiredTitle: String,
    val profileId: String? = null,
    val displayName: String,
    val name: String,
    val userId: Int,
    val rules: List<Rules> = emptyList()
)
