/*
 * Holds user preferences: just a list of emergency contacts as strings.
 */
package me.greenlight.safety.profile.data

data class UserPreferencesDto(
    val emergencyContacts: List<String>,
)
