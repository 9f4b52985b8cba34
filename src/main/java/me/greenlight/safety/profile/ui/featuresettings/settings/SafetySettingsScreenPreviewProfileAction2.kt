/*
 * Do-nothing ProfileToggleValue callback, so a preview can wire a profile toggle harmlessly.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

internal object SafetySettingsScreenPreviewProfileAction2 : (ProfileToggleValue) -> Unit {
  override fun invoke(it: ProfileToggleValue) {
    // no-op for preview
  }
}
