package me.greenlight.safety.profile.data

/**
 * The profile that POST v1/safety/profiles created; id is the profile id the later calls use.
 */
data class CreateSafetyProfileResponse(
    val id: String,
)
