/*
 * Constant string identifiers for the hub top bar's back and settings buttons.
 */
package me.greenlight.safety.profile.hub

object SafetyHubTestTag {
    const val hubTopBarBackButton = "safetyHub:back-button"
    const val hubTopBarSettingsButton = "safetyHub:settings-button"
}
