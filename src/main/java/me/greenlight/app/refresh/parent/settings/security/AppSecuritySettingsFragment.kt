/*
 * Shows a settings screen with one switch that turns app security on or off, keeping the switch in
 * line with DeviceAuthentication. In onCreate the fragment builds a presenter from the
 * fragment-scoped and activity-scoped models and registers it as a lifecycle observer. events()
 * turns switch changes and fingerprint results into actions. navigate reacts to the resulting
 * states: it prompts for biometrics or enables password security, logs analytics, sends a status
 * update to the shared RefreshViewModel model, and unchecks the switch when enabling fails.
 */
package me.greenlight.app.refresh.parent.settings.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.CancellationSignal
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.auth.DeviceAuthentication
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import timber.log.Timber

class AppSecuritySettingsFragment : RefreshFragment(), AppSecuritySettingsView, Injectable {

    companion object {
        val TAG: String = AppSecuritySettingsFragment::class.java.simpleName

        fun newInstance(): AppSecuritySettingsFragment {
            Timber.tag(TAG).i("newInstance")

            return AppSecuritySettingsFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var deviceAuthentication: DeviceAuthentication

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Lazy, and first read in onCreate, so viewModelFactory must already be injected by then.
     */
    private val viewModel: AppSecuritySettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
                .get(AppSecuritySettingsViewModel::class.java)
    }

    /**
     * Scoped to the activity, so this model is the one shared with other fragments of the same
     * activity.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
                .get(RefreshViewModel::class.java)
    }

    private lateinit var presenter: AppSecuritySettingsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lazily creating both view models here means presenter is set before events, navigate or
        // onDestroy can use it.
        presenter = AppSecuritySettingsPresenter(
                schedulers = schedulers,
                model = viewModel.model,
                mainModel = mainViewModel.model,
                view = this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of super is ignored; this fragment inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_app_security_settings_refresh, container, false)

        refreshActivity.parentHeaderView(showHeader = true, icon = HeaderIcon.BACK.resource)

        val title = view.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.parent_profile_biometrics_required_title)

        val toggleAuth = view.findViewById<SwitchCompat>(R.id.auth_toggle)
        // Sets the switch before anything subscribes to its checkedChanges, so this starting value
        // is the one skip(1) later drops.
        updateSwitch(toggleAuth)
        return view
    }

    override fun onResume() {
        super.onResume()

        // Read again on every resume so the switch picks up any change to the setting made while
        // the screen was not resumed.
        val toggleAuth = requireView().findViewById<SwitchCompat>(R.id.auth_toggle)
        updateSwitch(toggleAuth)
    }

    private fun updateSwitch(pin: SwitchCompat) {
        pin.isChecked = deviceAuthentication.passwordAuthEnabled()
        pin.text = deviceAuthentication.getSecurityToggleSubtitle()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the presenter gets no further lifecycle calls.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<AppSecuritySettingsAction> {
        // requireView throws unless onCreateView has run. Because throttleFirst runs before
        // skip(1), the initial state counts as the throttle's first item. For example, the initial
        // value at 0 ms passes and is skipped, a toggle at 200 ms is dropped, and a toggle at 400
        // ms becomes an action.
        val pin = requireView().findViewById<SwitchCompat>(R.id.auth_toggle)
        // skip(1) drops the current state emitted on subscription
        val toggleEvent = pin.checkedChanges()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .skip(1)
                .map { enabled ->
                    AppSecuritySettingsAction.ToggleAuth(enabled)
                }

        return Observable.merge<AppSecuritySettingsAction>(listOf(
                toggleEvent,
                deviceAuthentication.fingerprintEvent.map {
                    // true maps to Fingerprint.Success and false to Fingerprint.Fail.
                    if (it) AppSecuritySettingsAction.Fingerprint.Success else AppSecuritySettingsAction.Fingerprint.Fail
                }
        ))
    }

    override fun render(uiModel: AppSecuritySettingsUiModel, mainUiModel: RefreshUiModel) {
        // A null toggledAuth leaves the stored setting untouched.
        uiModel.toggledAuth?.let {
            deviceAuthentication.setPasswordAuthEnabled(it)
        }
    }

    override fun navigate(state: AppSecuritySettingsState) {
        if (state is AppSecuritySettingsState.ToggleAuth) {
            // Noop is dispatched before the state is acted on, as in each branch below.
            presenter.dispatch(AppSecuritySettingsAction.Noop)
            if (state.toggled) {
                val cancellationSignal = CancellationSignal()
                // If the fingerprint prompt is cancelled, the switch is reset to off.
                cancellationSignal.setOnCancelListener {
                    val compoundButton = requireView().findViewById<SwitchCompat>(R.id.auth_toggle)
                    compoundButton.isChecked = false
                }


                    // Biometric devices must pass the fingerprint prompt first, and success
                    // arrives later as Fingerprint.Success. Other devices enable password security
                    // at once.
                    if (deviceAuthentication.biometricEnabled()) {
                        deviceAuthentication.promptFingerprintDialog(this, layoutInflater, cancellationSignal)
                    } else {
                        analytics.logEvent(requireContext(), AnalyticEvent.ENABLED_PASSWORD_SECURITY.value(), mapOf("type" to "password"))
                        // Sends UpdateDeviceAuthStatus(null, true) together with Noop, which
                        // updates the shared main model.
                        presenter.dispatch(AppSecuritySettingsAction.Noop, RefreshAction.UpdateDeviceAuthStatus(null, true))
                        refreshActivity.showToast(ToastMessage.success(getString(R.string.app_auth_security_success)))
                    }

            } else {
                // Turning off when password auth is already off logs nothing and changes nothing.
                if (deviceAuthentication.passwordAuthEnabled()) {
                    analytics.logEvent(requireContext(), AnalyticEvent.DISABLED_APP_SECURITY.value())
                    deviceAuthentication.setPasswordAuthEnabled(false)
                }
            }
        } else if (state is AppSecuritySettingsState.Fingerprint.Success) {
            // Same result as the password branch, except that the analytics type is fingerprint.
            analytics.logEvent(requireContext(), AnalyticEvent.ENABLED_FINGERPRINT_SECURITY.value(), mapOf("type" to "fingerprint"))
            presenter.dispatch(AppSecuritySettingsAction.Noop, RefreshAction.UpdateDeviceAuthStatus(null, true))
            refreshActivity.showToast(ToastMessage.success(getString(R.string.app_auth_security_success)))
        } else if (state is AppSecuritySettingsState.Fingerprint.Fail) {
            presenter.dispatch(AppSecuritySettingsAction.Noop)
            presenter.dispatch(AppSecuritySettingsAction.ToggleAuth(false))
            val compoundButton = requireView().findViewById<SwitchCompat>(R.id.auth_toggle)
            // Unchecking the switch also emits through checkedChanges and may yield another
            // ToggleAuth(false). The disable branch only acts while password auth is still on.
            compoundButton.isChecked = false
        }
    }

    override fun renderFromDataModel(model: AppSecuritySettingsDataModel) {
    }

    override fun renderFromState(state: AppSecuritySettingsState, uiModel: AppSecuritySettingsUiModel) {
    }

}
