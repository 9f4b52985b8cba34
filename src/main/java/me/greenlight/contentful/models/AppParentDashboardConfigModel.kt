/*
 * Holds the optional label for the parent dashboard's refer-a-friend button, null when not
 * configured.
 */
package me.greenlight.contentful.models

data class AppParentDashboardConfigModel(
    val referFriendButtonLabel: String? = null,
)
