/*
 * Holds one user's safety profile: group, preferences, products, devices, onboarding state, and
 * string timestamps.
 */
package me.greenlight.safety.profile.data

data class SafetyProfileDto(
    val id: String,
    val userId: String,
    val groupId: String,
    val userPreferences: UserPreferencesDto,
    val products: ProductStatusDto,
    val devices: List<UserDeviceDto>,
    val createdAt: String,
    val updatedAt: String,
    val onboarding: OnboardingStatusDto,
)
