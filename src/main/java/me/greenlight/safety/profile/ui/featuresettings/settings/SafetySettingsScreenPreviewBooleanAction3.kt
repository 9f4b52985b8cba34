/*
 * Do-nothing Boolean callback standing in for a toggle handler in previews.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

internal object SafetySettingsScreenPreviewBooleanAction3 : (Boolean) -> Unit {
  override fun invoke(enabled: Boolean) {
    // no-op for preview
  }
}
