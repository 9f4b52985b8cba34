/*
 * Runs a settings screen where a switch turns app security on or off, with a fingerprint prompt
 * when the device supports biometrics. In onCreate the fragment builds a presenter from its own
 * view model, the activity's shared main view model and itself as the view, then registers that
 * presenter as a lifecycle observer. Switch changes and fingerprint results leave through events()
 * as actions. render() and navigate() react to the resulting models and states by updating
 * DeviceAuthentication, logging analytics and dispatching main actions. The switch is re-read from
 * DeviceAuthentication whenever the view is created and on every resume.
 */
package me.greenlight.app.main.settings.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.CancellationSignal
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.auth.DeviceAuthentication
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.BaseMainFragment
import me.greenlight.app.main.TDOMainAction
import me.greenlight.app.main.TDOMainUiModel
import me.greenlight.app.main.TDOMainViewModel
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import timber.log.Timber

class AppSecuritySettingsFragment : BaseMainFragment(),
  Injectable,
  AppSecuritySettingsView {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var featureToggle: FeatureToggle

  @Inject
  lateinit var schedulers: SchedulersProvider

  @Inject
  lateinit var deviceAuthentication: DeviceAuthentication

  @Inject
  lateinit var analytics: GLAnalytics

  private lateinit var presenter: AppSecuritySettingsPresenter

  /**
   * Both view models are lazy and read viewModelFactory, so injection must finish before onCreate
   * reaches the presenter line.
   */
  private val viewModel: AppSecuritySettingsViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(AppSecuritySettingsViewModel::class.java)
  }

  /**
   * Scoped to the activity, so other fragments of the same activity get this same instance.
   */
  private val mainViewModel: TDOMainViewModel by lazy {
    ViewModelProviders.of(requireActivity(), viewModelFactory).get(TDOMainViewModel::class.java)
  }

  override fun navIcon(): Int = R.drawable.ic_new_back_arrow

  override fun title(): CharSequence = getString(R.string.app_security_settings_title)


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    presenter = AppSecuritySettingsPresenter(schedulers, viewModel.model, mainViewModel.model, this)
    lifecycle.addObserver(presenter)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)

    val view = inflater.inflate(R.layout.fragment_app_security_settings, container, false)

    val authToggle = view.findViewById<SwitchCompat>(R.id.auth_toggle)
    updateSwitch(authToggle)

    return view
  }

  override fun onResume() {
    super.onResume()

    // Re-reads the stored setting, since it can change while this screen is not in front.
    updateSwitch(requireView().findViewById(R.id.auth_toggle))
  }

  override fun onDestroy() {
    // The observer is removed before super so the presenter does not see this fragment's final
    // destroy event.
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  private fun updateSwitch(authToggle: SwitchCompat) {
    authToggle.isChecked = deviceAuthentication.passwordAuthEnabled()
    authToggle.text = deviceAuthentication.getSecurityToggleSubtitle()
  }

  /**
   * Throttling comes before the skip. If the user turns the switch on at 0 ms and off at 200 ms,
   * only the "on" reaches the presenter.
   */
  override fun events(): Observable<AppSecuritySettingsAction> =
    Observable
      .merge(listOf(
        requireView().findViewById<SwitchCompat>(R.id.auth_toggle).checkedChanges()
          .throttleFirst(300L, TimeUnit.MILLISECONDS)
          .skip(1L) // filter out first event, loading switch
          .map { enabled -> AppSecuritySettingsAction.ToggleAuth(enabled) },
        deviceAuthentication.fingerprintEvent
          .map { success ->
            if (success) {
              AppSecuritySettingsAction.Fingerprint.Success
            } else {
              AppSecuritySettingsAction.Fingerprint.Fail
            }
          }
         )
      )

  override fun render(uiModel: AppSecuritySettingsUiModel, mainUiModel: TDOMainUiModel) {
    // A null toggledAuth leaves the stored setting as it is.
    uiModel.toggledAuth?.let { enabled ->
      deviceAuthentication.setPasswordAuthEnabled(enabled)
    }
  }

  override fun navigate(state: AppSecuritySettingsState) {
    when (state) {
      is AppSecuritySettingsState.ToggleAuth -> {
        presenter.dispatch(AppSecuritySettingsAction.Noop)
        if (state.toggled) {
          // If this signal is cancelled, the switch is turned back off, so it never shows enabled
          // after the prompt is abandoned.
          val cancelSignal = CancellationSignal()
          cancelSignal.setOnCancelListener { requireView().findViewById<SwitchCompat>(R.id.auth_toggle).isChecked = false }

          // On the biometric path, enabling is deferred until fingerprintEvent reports success,
          // which arrives as Fingerprint.Success below. The password path completes at once.
          if (deviceAuthentication.biometricEnabled()) {
            deviceAuthentication.promptFingerprintDialog(this, layoutInflater, cancelSignal)
          } else {
            analytics.logEvent(requireContext(), AnalyticEvent.ENABLED_PASSWORD_SECURITY.value(),
              mapOf("type" to "password")
            )

            presenter.dispatch(
              AppSecuritySettingsAction.Noop,
              TDOMainAction.UpdateDeviceAuthStatus(null, true)
            )
            presenter.dispatch(
              AppSecuritySettingsAction.Noop,
              TDOMainAction.ShowToast(ToastMessage.success(getString(R.string.app_auth_security_success)))
            )
          }
        } else {
          // Only a setting that is actually enabled is cleared and logged, so turning an
          // already-off switch off logs nothing.
          if (deviceAuthentication.passwordAuthEnabled()) {
            analytics.logEvent(
              requireContext(),
              AnalyticEvent.DISABLED_APP_SECURITY.value()
            )
            deviceAuthentication.setPasswordAuthEnabled(false)
          }
        }
      }

      is AppSecuritySettingsState.Fingerprint.Success -> {
        // Same completion steps as the password path, tagged as "fingerprint" for analytics.
        analytics.logEvent(requireContext(), AnalyticEvent.ENABLED_FINGERPRINT_SECURITY.value(),
          mapOf("type" to "fingerprint")
        )

        presenter.dispatch(
          AppSecuritySettingsAction.Noop,
          TDOMainAction.UpdateDeviceAuthStatus(null, true)
        )
        presenter.dispatch(
          AppSecuritySettingsAction.Noop,
          TDOMainAction.ShowToast(ToastMessage.success(getString(R.string.app_auth_security_success)))
        )
      }

      is AppSecuritySettingsState.Fingerprint.Fail -> presenter.dispatch(AppSecuritySettingsAction.Noop)
        else -> {}
    }
  }

  companion object {
    val TAG: String = AppSecuritySettingsFragment::class.java.simpleName

    /**
     * Logs under TAG, then returns a fragment with no arguments. All of its dependencies come from
     * injection.
     */
    fun newInstance(): AppSecuritySettingsFragment {
      Timber.tag(TAG).i("newInstance")
      return AppSecuritySettingsFragment()
    }
  }
}
