/*
 * Optional referral texts for the settings screen; every field defaults to null.
 */
package me.greenlight.settings.parent

data class ReferralSettingsDataModel(
    val heading: String? = null,
    val badge: String? = null,
    val badgeIcon: String? = null,
    val action: String? = null,
)
