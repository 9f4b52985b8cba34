package me.greenlight.notifications.hub.components

/**
 * Configuration data class for the notification preview.
 */
data class SwipeToDismissNotificationConfig(
    val title: String,
    val subtitle: String,
    val description: String,
    val dismissText: String,
    val showRecentIcon: Boolean
)
