/*
 * Base fragment for an app security screen whose switch turns device authentication on or off;
 * subclasses supply the switch view and refresh it on every resume. In onCreate it builds a
 * presenter from the injected schedulers, the view model and itself, then registers it as a
 * lifecycle observer, which onDestroy removes again. Biometric prompt results come back as
 * fingerprint actions through events(). The view callbacks navigate and renderFromDataModel act on
 * the resulting states and data models. Enabling with biometrics waits for the prompt result
 * before checking the switch, while enabling without biometrics is confirmed at once.
 */
package me.greenlight.settings.parent.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.biometric.BiometricEvent
import me.greenlight.platform.refresh.biometric.DeviceAuthentication
import me.greenlight.settings.R

@AndroidEntryPoint
abstract class AppSecuritySettingsBaseFragment : Hilt_AppSecuritySettingsBaseFragment(), AppSecuritySettingsView {

  private val viewModel by viewModels<AppSecuritySettingsViewModel>()
  protected lateinit var presenter: AppSecuritySettingsPresenter
  /**
   * True only while the fingerprint-fail branch of navigate unchecks the switch, and false at all
   * other times.
   */
  protected var revertingSwitch = false

  @Inject
  lateinit var schedulers: SchedulersProvider

  @Inject
  lateinit var deviceAuthentication: DeviceAuthentication

  @Inject
  lateinit var analytics: Analytics

  /**
   * Updates the device or password switch; called on every resume
   */
  abstract fun updateSecuritySwitch()

  /**
   * Provides the [SwitchCompat] that is checked or unchecked after a fingerprint result
   */
  abstract fun provideSecuritySwitchView(): SwitchCompat

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must be assigned before addObserver and before navigate dispatches through it, since a
    // lateinit read before assignment throws.
    presenter = AppSecuritySettingsPresenter(schedulers, viewModel, this)
    lifecycle.addObserver(presenter)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
    ): View? {
    refreshInterface.configureToolBar()
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    updateSecuritySwitch()
  }

  override fun events(): Observable<AppSecuritySettingsAction> {
    // A true biometric result becomes Fingerprint.Success and a false one becomes
    // Fingerprint.Fail.
    val fingerprintObservable = deviceAuthentication.biometricResultStream.map { isSuccess ->
      when {
        isSuccess -> AppSecuritySettingsAction.Fingerprint.Success
        else -> AppSecuritySettingsAction.Fingerprint.Fail
      }
    }
    // With a single source, the merge emits exactly the fingerprint stream; further event streams
    // can be added to the list.
    return Observable.merge(listOf(fingerprintObservable))
  }

  override fun renderFromDataModel(dataModel: AppSecuritySettingsDataModel) {
    when (dataModel) {
      is AppSecuritySettingsDataModel.AuthToggledSubjectDataModel -> {
        // Persists the toggle value through the device authentication service; this when is a
        // statement, so any other data model subtype would have no effect here.
        deviceAuthentication.setPasswordAuthEnabled(dataModel.isToggled)
      }
    }
  }

  override fun navigate(state: AppSecuritySettingsState) {
    when (state) {
      is AppSecuritySettingsState.ToggleAuth -> {
        presenter.dispatch(AppSecuritySettingsAction.Noop)
        if (state.isToggled) {
          // When biometrics are enabled, the switch, analytics and toast wait for the prompt
          // result, which returns through events() as a Fingerprint action. Otherwise the password
          // path is logged, marked verified and confirmed immediately.
          if (deviceAuthentication.biometricEnabled()) {
            deviceAuthentication.promptBiometricAuthentication(this)
          } else {
            analytics.logEvent(BiometricEvent.BIOMETRICS_ENABLED.event, mapOf("type" to "password"))
            deviceAuthentication.setDeviceAuthStatus(isAuthShowing = null, hasBeenVerified = true)
            refreshInterface.showToast(
              ToastMessage.success(
                this@AppSecuritySettingsBaseFragment.getString(R.string.settings_app_security_settings_updated_success_message))
            )
          }
        } else {
          // Turning the switch off only logs the disable event here.
          analytics.logEvent(BiometricEvent.BIOMETRICS_DISABLED.event, mapOf("type" to "user"))
        }
      }
      is AppSecuritySettingsState.Fingerprint.Success -> {
        // The switch is checked only once the prompt succeeds. The device is then marked verified
        // with isAuthShowing left null, the same as on the password path.
        provideSecuritySwitchView().isChecked = true
        analytics.logEvent(BiometricEvent.BIOMETRICS_ENABLED.event, mapOf("type" to "fingerprint"))
        deviceAuthentication.setDeviceAuthStatus(isAuthShowing = null, hasBeenVerified = true)
        refreshInterface.showToast(
          ToastMessage.success(
            this@AppSecuritySettingsBaseFragment.getString(R.string.settings_app_security_settings_updated_success_message))
        )
      }
      is AppSecuritySettingsState.Fingerprint.Fail -> {
        // A failed prompt reverts the toggle through the presenter and unchecks the switch. The
        // uncheck is flagged so a switch-change stream does not send the revert a second time.
        presenter.dispatch(AppSecuritySettingsAction.ToggleAuth(false))
        revertingSwitch = true
        provideSecuritySwitchView().isChecked = false
        revertingSwitch = false
      }
        else -> {}
    }
  }

  override fun onDestroy() {
    // Unregisters the presenter before the fragment is torn down, matching its registration in
    // onCreate.
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }
}
