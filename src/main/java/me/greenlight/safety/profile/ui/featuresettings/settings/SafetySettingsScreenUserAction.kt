/*
 * Lists the actions the Safety Settings screen can send: viewing, retrying, contacting support,
 * and toggle updates that carry the new enabled value.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

/**
 * User actions for the Safety Settings screen.
 */
sealed interface SafetySettingsScreenUserAction {
  object ViewScreen : SafetySettingsScreenUserAction
  object Retry : SafetySettingsScreenUserAction
  data class UpdateLicenseOrPermitHolder(val isEnabled: Boolean) : SafetySettingsScreenUserAction
  /**
   * Location and trip alert updates also carry a profileId, unlike the license, email and CDAndDR
   * updates, which carry only the flag.
   */
  data class UpdateLocationVisibility(
    val profileId: String,
    val isEnabled: Boolean
  ) : SafetySettingsScreenUserAction
  data class UpdateTripStartAlerts(
    val profileId: String,
    val isEnabled: Boolean
  ) : SafetySettingsScreenUserAction
  data class UpdateTripEndAlerts(
    val profileId: String,
    val isEnabled: Boolean
  ) : SafetySettingsScreenUserAction
  data class UpdateEmailUpdates(val isEnabled: Boolean) : SafetySettingsScreenUserAction
  data class UpdateCDAndDRState(val isEnabled: Boolean) : SafetySettingsScreenUserAction
  object ContactSupportClicked : SafetySettingsScreenUserAction
}
