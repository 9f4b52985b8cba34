package me.greenlight.safety.profile.presentation.model

/**
 * Data class representing badge information for profile display
 */
data class BadgeInfo(
    val badgeText: String,
    val badgeType: String
)
