/*
 * Pairs a list of safety profiles with a separately reported total count.
 */
package me.greenlight.safety.profile.data

data class SafetyProfilesResponse(
    val totalItems: Int,
    val profiles: List<SafetyProfileDto>,
)
