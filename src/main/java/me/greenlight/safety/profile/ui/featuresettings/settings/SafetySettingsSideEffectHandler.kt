package me.greenlight.safety.profile.ui.featuresettings.settings

import android.content.Context
import me.greenlight.safety.profile.R
import me.greenlight.safety.ui.util.openDialWithSupportNumber

/**
 * Handles [SafetySettingsSideEffect]s emitted for the Safety Settings screen.
 *
 * @param context Android context for string resources and opening the dialer.
 * @param onToastMessage Callback to display toast messages.
 * @param onCrashDetectionToggled Callback invoked when crash detection is toggled.
 */
internal class SafetySettingsSideEffectHandler(
  private val context: Context,
  private val onToastMessage: (String) -> Unit,
  private val onCrashDetectionToggled: (enabled: Boolean) -> Unit
) : suspend (SafetySettingsSideEffect) -> Unit {

  /**
   * Implementing a suspend function type lets this handler be passed directly wherever a suspend
   * (SafetySettingsSideEffect) -> Unit callback is expected.
   */
  override suspend fun invoke(sideEffect: SafetySettingsSideEffect) {
    when (sideEffect) {
      is SafetySettingsSideEffect.ContactSupport -> {
        // Open dialer with support number
        context.openDialWithSupportNumber()
      }
      
      is SafetySettingsSideEffect.CrashDetectionToggled -> {
        // Notify about crash detection state change
        onCrashDetectionToggled(sideEffect.isEnabled)
      }
      
      // Matched by equality rather than `is`, so ToggleFailed must stay a single object instance.
      SafetySettingsSideEffect.ToggleFailed -> {
        // Show toast
        onToastMessage(context.getString(R.string.safety_settings_toggle_failed))
      }
    }
  }
}
