/*
 * Runs the crash-detection settings screen: each user action arrives through handleUserAction,
 * which reads or writes the stored feature flag, starts or stops crash detection, logs analytics
 * and refreshes the safety profile. Turning the feature on applies at once. Turning it off from
 * this screen first emits a side effect asking for confirmation, and the dialog answer either
 * applies the change or re-reads the stored flag so the toggle returns to on. The view state only
 * mirrors the stored flag and is refreshed after every change.
 */
package me.greenlight.safety.crashdetection.settings

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.crashdetection.analytics.CD
import me.greenlight.safety.crashdetection.analytics.logEvent
import me.greenlight.safety.crashdetection.config.CrashDetection
import me.greenlight.safety.crashdetection.config.CrashDetectionSettings
import me.greenlight.safety.profile.repository.SafetyProfileRepository

class CrashDetectionSettingsViewModel @Inject constructor(
  private val crashDetectionSettings: CrashDetectionSettings,
  private val settings: Settings,
  private val analytics: Analytics,
  private val safetyContext: SafetyContext,
  private val crashDetection: CrashDetection,
  private val safetyProfileRepository: SafetyProfileRepository,
  schedulersProvider: SchedulersProvider
) : MVIViewModel<CrashDetectionSettingsAction, CrashDetectionSettingsViewState, CrashDetectionSettingsSideEffect>(
  CrashDetectionSettingsViewState(),
  schedulersProvider
) {

  /**
   * Actions from the safety settings toggle go straight to toggleFeature, so they skip both the
   * same-value check and the disable confirmation dialog.
   */
  override fun handleUserAction(action: CrashDetectionSettingsAction, currentState: CrashDetectionSettingsViewState) =
    when (action) {
      is CrashDetectionSettingsAction.ViewScreen -> {
        // Re-reading the stored flag on each screen view replaces the state's default of true with
        // the real value.
        checkSettings()
        analytics.logEvent(
          CD.ScreenViewed,
          listOf(
            CD.ScreenViewed.CrashDetectionSettings,
            CD.Common.Role.valueFor(settings.getUserRole()),
            CD.Common.Referrer(safetyContext.referrer.toString().lowercase()),
            CD.Common.Product
          )
        )
      }

      is CrashDetectionSettingsAction.FeatureEnableToggleChanged -> handleFeatureEnableClicked(action)
      is CrashDetectionSettingsAction.ToggleChangedFromSafetySettings -> toggleFeature(action.isChecked)
      is CrashDetectionSettingsAction.DialogResponse -> handleDialogResponse(action)
    }

  private fun checkSettings() {
    updateState { copy(isFeatureEnable = crashDetectionSettings.isCrashDetectionFeatureEnable()) }
  }

  private fun handleFeatureEnableClicked(action: CrashDetectionSettingsAction.FeatureEnableToggleChanged) {
    // A toggle event equal to the stored value does nothing, so no analytics, initialize or
    // teardown runs for it.
    if (crashDetectionSettings.isCrashDetectionFeatureEnable() != action.isChecked) {
      if (action.isChecked) toggleFeature(true) else {
        showDisableConfirmationDialog()
      }
    }
  }

  private fun handleDialogResponse(action: CrashDetectionSettingsAction.DialogResponse) {
    // On cancel the stored flag is still on, so re-reading it turns the switch the user flipped
    // off back on.
    if (action.turnOff) {
      toggleFeature(false)
    } else checkSettings()
  }

  private fun toggleFeature(enabled: Boolean) {
    // The flag is stored before anything else, so the checkSettings call at the end reads the new
    // value into the state.
    crashDetectionSettings.setIsCrashDetectionFeatureEnable(enabled)
    analytics.logEvent(
      CD.SettingsChanged,
      listOf(
        CD.Common.Role.valueFor(settings.getUserRole()),
        if (enabled) {
          CD.SettingsChanged.Action.TurnedOn
        } else {
          CD.SettingsChanged.Action.TurnedOff
        }
      )
    )
    if (enabled) {
      crashDetection.initialize()
    } else {
      crashDetection.teardown()
    }
    checkSettings()
    updateSafetyProfile()
  }

  private fun updateSafetyProfile() {
    // The profile update runs as a coroutine in viewModelScope, so it finishes after toggleFeature
    // returns and is cancelled if the view model is cleared.
    viewModelScope.launch {
      safetyProfileRepository.updateProfile()
    }
  }

  private fun showDisableConfirmationDialog() {
    // The dialog is sent as a one-time side effect, so it is not kept in the view state and does
    // not reappear when the state is rendered again.
    emitSideEffect(CrashDetectionSettingsSideEffect.ShowDisableConfirmationDialog)
  }
}
