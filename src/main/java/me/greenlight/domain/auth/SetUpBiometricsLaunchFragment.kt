/*
 * Runs the launch-time screen that offers to set up biometric sign-in. onCreate builds an
 * AppAuthenticationPresenter from the schedulers, the view model and this fragment, then registers
 * it as a lifecycle observer. events() turns button clicks and biometric results into actions, and
 * renderFromState reacts to the resulting states. The presenter must exist before onCreateView
 * dispatches the screen-viewed action, and events() reads the binding, so it needs the view to be
 * created.
 */
package me.greenlight.domain.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.databinding.FragmentSetUpBiometricsLaunchBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.biometric.BiometricEvent
import me.greenlight.platform.refresh.biometric.DeviceAuthentication
import me.greenlight.platform.refresh.popBackStack
import timber.log.Timber

@AndroidEntryPoint
class SetUpBiometricsLaunchFragment : Hilt_SetUpBiometricsLaunchFragment(),
  AppAuthenticationView {

  private val viewModel: AppAuthenticationViewModel by viewModels()

  /**
   * Assigned in onCreate, which runs before onCreateView, so the dispatch in onCreateView finds it
   * set.
   */
  private lateinit var presenter: AppAuthenticationPresenter

  @Inject
  lateinit var schedulers: SchedulersProvider
  @Inject
  lateinit var deviceAuthentication: DeviceAuthentication
  @Inject
  lateinit var settings: Settings
  @Inject
  lateinit var analytics: Analytics

  private var binding: FragmentSetUpBiometricsLaunchBinding by viewLifecycle()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter = AppAuthenticationPresenter(schedulers, viewModel, this)
    lifecycle.addObserver(presenter)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = FragmentSetUpBiometricsLaunchBinding.inflate(inflater, container, false)
    // Dispatched on every onCreateView call, so a recreated view logs the screen view again.
    presenter.dispatch(AppAuthenticationAction.LogSetupScreenViewedEvent)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Set on every resume. The value is always true, so repeated calls leave the same result.
    settings.setHasSeenSetUpBiometricAtLaunch(true)
  }

  override fun onDestroy() {
    // The observer is removed before super.onDestroy, so the presenter gets no further lifecycle
    // callbacks from this fragment.
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  override fun events(): Observable<AppAuthenticationAction> {
    // Any of the three sources can emit in any order. A biometric result of true maps to Success,
    // and every other value maps to Fail.
    return Observable.merge(
      listOf(
        binding.buttonSetUp.clicks().map { AppAuthenticationAction.SetUpAuthentication.ClickSetUp },
        deviceAuthentication
          .biometricResultStream
          .map { isSuccessful ->
            when (isSuccessful) {
              true -> AppAuthenticationAction.Fingerprint.Success
              else -> AppAuthenticationAction.Fingerprint.Fail
            }
          },
        binding.buttonMaybeLater
          .clicks()
          .map { AppAuthenticationAction.SetUpAuthentication.ClickMaybeLater },
      ),
    )
  }

  override fun renderFromState(
    state: AppAuthenticationState,
    uiModel: AppAuthenticationUiModel,
  ) {
    when (state) {
      is AppAuthenticationState.SetUpAuthentication -> {
        when (state) {
          is AppAuthenticationState.SetUpAuthentication.SetUpClicked -> {
            when {
              // With biometrics enabled, the system prompt decides the outcome later through
              // biometricResultStream. Otherwise the status is marked verified at once, and the
              // user sees the success toast without any prompt.
              deviceAuthentication.biometricEnabled() -> {
                deviceAuthentication.promptBiometricAuthentication(this)
              }
              else -> {
                deviceAuthentication.setDeviceAuthStatus(null, hasBeenVerified = true)
                refreshInterface.showToast(
                  ToastMessage.success(getString(R.string.app_auth_security_success)),
                )
              }
            }
          }
          is AppAuthenticationState.SetUpAuthentication.MaybeLaterClicked -> activity?.popBackStack()
        }
      }
      is AppAuthenticationState.Fingerprint -> {
        when (state) {
          is AppAuthenticationState.Fingerprint.Success -> {
            // On success, password auth is enabled first, then the event is logged and the status
            // is marked verified. Finally the screen pops itself.
            deviceAuthentication.setPasswordAuthEnabled(enabled = true)
            fingerprintAuthEnabled()
            activity?.popBackStack()
          }
          is AppAuthenticationState.Fingerprint.Fail -> {
            // A failed attempt only dispatches Noop, so the screen stays open and the user can tap
            // set-up again.
            presenter.dispatch(AppAuthenticationAction.Noop)
          }
        }
      }
      else -> {}
    }
  }

  /**
   * Logs the enabled event with type "fingerprint". It then applies the same verified status and
   * toast as the non-biometric branch of SetUpClicked.
   */
  private fun fingerprintAuthEnabled() {
    analytics.logEvent(
      BiometricEvent.BIOMETRICS_ENABLED.event,
      mapOf("type" to "fingerprint"),
    )
    deviceAuthentication.setDeviceAuthStatus(null, hasBeenVerified = true)
    refreshInterface.showToast(
      ToastMessage.success(getString(R.string.app_auth_security_success)),
    )
  }

  /**
   * Left empty because every transition on this screen is handled in renderFromState.
   */
  override fun navigate(state: AppAuthenticationState) {
  }

  override fun render(uiModel: AppAuthenticationUiModel) {
  }

  override fun renderFromDataModel(dataModel: AppAuthenticationDataModel) {
  }

  companion object {
    private const val TAG = "SetUpAuthenticationFr"

    /**
     * Takes no arguments and sets no bundle, so every instance starts the same way.
     */
    fun newInstance(): SetUpBiometricsLaunchFragment {
      Timber.tag(TAG).i("newInstance")
      return SetUpBiometricsLaunchFragment()
    }
  }
}
