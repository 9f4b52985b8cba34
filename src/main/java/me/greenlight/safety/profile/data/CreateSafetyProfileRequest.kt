/*
 * Bundles user and group ids with preference, device, onboarding and product DTOs to create a
 * safety profile.
 */
package me.greenlight.safety.profile.data

public data class CreateSafetyProfileRequest(
    val userId: String,
    val groupId: String,
    val userPreferences: UserPreferencesDto,
    val devices: List<UserDeviceDto>,
    val onboarding: OnboardingStatusDto,
    val products: ProductStatusDto
)
