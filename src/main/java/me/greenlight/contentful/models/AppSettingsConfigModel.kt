/*
 * Holds the optional refer-a-friend heading and subheading for settings, each null when absent.
 */
package me.greenlight.contentful.models

data class AppSettingsConfigModel(
    val referFriendHeading: String? = null,
    val referFriendSubheading: String? = null,
)
