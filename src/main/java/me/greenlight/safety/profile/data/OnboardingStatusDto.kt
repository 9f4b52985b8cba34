package me.greenlight.safety.profile.data

/**
 * DTO for the onboarding status of each feature; a feature's entry may be null.
 */
data class OnboardingStatusDto(
    val sos: OnboardingFeatureStatusDto?,
    val crashDetection: OnboardingFeatureStatusDto?,
    val familyLocationSharing: OnboardingFeatureStatusDto?,
    val drivingInsights: OnboardingFeatureStatusDto?,
    val phoneProtection: OnboardingFeatureStatusDto?,
    val purchaseProtection: OnboardingFeatureStatusDto?,
    val identityProtection: OnboardingFeatureStatusDto?
)
