package me.greenlight.safety.profile.data

/**
 * DTO for per-feature onboarding status.
 */
data class OnboardingFeatureStatusDto(
    val completedAt: String
)
