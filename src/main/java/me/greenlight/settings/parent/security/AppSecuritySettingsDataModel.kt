/*
 * Holds the auth toggle value that renderFromDataModel passes to device authentication.
 */
package me.greenlight.settings.parent.security

sealed class AppSecuritySettingsDataModel {
  data class AuthToggledSubjectDataModel(val isToggled: Boolean):AppSecuritySettingsDataModel()
}
