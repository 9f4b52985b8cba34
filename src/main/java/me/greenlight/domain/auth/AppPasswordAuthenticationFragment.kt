/*
 * A lock screen that unlocks the app with a password or a biometric prompt, and also offers
 * sign-out and an SOS slider. In onCreate a presenter is built with the view model and this
 * fragment, and it is registered as a lifecycle observer. The fragment acts as the view: events()
 * merges button clicks, debounced password edits and biometric results into one stream of actions,
 * and render() and navigate() take the results back. navigate() turns each state into a side
 * effect, such as analytics and listener callbacks on success, sign-out, or SOS navigation. For
 * SOS it saves the earlier safety referrer, which onDestroy puts back. Back presses are swallowed
 * both by a dispatcher callback and by shouldAllowBackPress.
 */
package me.greenlight.domain.auth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels

import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.databinding.FragmentAppAuthenticationPasswordBinding
import me.greenlight.featuretoggle.delegates.BiometricButtonFeatureToggleRegistrar
import me.greenlight.inappmessaging.IterableInAppMessaging
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.biometric.BiometricEvent
import me.greenlight.platform.refresh.biometric.DeviceAuthentication
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyReferrer
import me.greenlight.toolbar.ToolbarProvider
import me.greenlight.toolbar.util.setToolbarGone

import timber.log.Timber

@AndroidEntryPoint
class AppPasswordAuthenticationFragment : AppAuthenticationView,
    OnBackPressListener,
    Hilt_AppPasswordAuthenticationFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var authenticationListener: AuthenticationListener

    @Inject
    lateinit var deviceAuthentication: DeviceAuthentication

    @Inject
    lateinit var onLogoutListener: OnLogoutListener

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var toolbarProvider: ToolbarProvider

    @Inject
    lateinit var iterableInAppMessaging: IterableInAppMessaging

    @Inject
    lateinit var safetyContext: SafetyContext

    /**
     * Holds the safety referrer from before the first SOS navigation, and null when there is
     * nothing to restore. navigate() sets it only while it is null, so repeated SOS entries keep
     * the original value; onDestroy restores it and clears it.
     */
    private var lastSafetyReferrer: SafetyReferrer? = null

    private val viewModel: AppAuthenticationViewModel by viewModels()

    private lateinit var presenter: AppAuthenticationPresenter

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    /**
     * Assigned in onCreateView, so events(), render() and navigate() all depend on the view having
     * been created.
     */
    private var viewBinding: FragmentAppAuthenticationPasswordBinding by viewLifecycle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, before any view exists. As a lifecycle observer it follows the
        // fragment's lifecycle until onDestroy removes it.
        presenter = AppAuthenticationPresenter(
            schedulers,
            viewModel,
            this
        )
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentAppAuthenticationPasswordBinding.inflate(
            inflater
        )
        // Starts disabled and stays so until navigate() receives an EnableContinueBtn state with
        // enable set.
        binding.continueButton.enableWhen(false)

        // With the toggle off, this leaves the button's visibility as the layout declares it.
        if (showBiometricButton()) binding.biometricButton.visibility = View.VISIBLE


        viewBinding = binding
        return viewBinding.root
    }

    private fun showBiometricButton(): Boolean {
        return featureToggleProvider.isFeatureToggleEnabled(
            BiometricButtonFeatureToggleRegistrar.biometricButtonFeatureToggle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A completed slide is sent to the presenter, which answers through navigate(), for
        // example with NavigateToSos.
        viewBinding.sliderSos.setOnSidedListener {
            presenter.dispatch(AppAuthenticationAction.SosSliderSlided)
        }

        viewBinding.biometricButton.setOnClickListener {
            deviceAuthentication.promptBiometricAuthentication(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment as the lifecycle owner and enabled from the start. The empty
        // handler consumes back presses while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disable back press
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first one.
        presenter.dispatch(AppAuthenticationAction.ScreenResumed)
        /**
         * If the fragment is attached, the device is secure and not yet verified,
         * immediately prompt biometric authentication.
         */
        if (isAdded && deviceAuthentication.isDeviceSecureWithScreenLock() && !deviceAuthentication.isDeviceAuthVerified()) {
            // Because this runs on each resume, the prompt comes back every time the screen
            // returns while the device is still unverified.
            deviceAuthentication.promptBiometricAuthentication(this)
        }

        toolbarProvider.setToolbarGone()


    }


    override fun onDestroy() {
        // Removed before super.onDestroy so the presenter gets no more lifecycle callbacks from
        // this fragment.
        lifecycle.removeObserver(presenter)

        // restore the previous referrer upon leaving from the SOS entry point
        lastSafetyReferrer?.let {
            safetyContext.referrer = it
            lastSafetyReferrer = null
        }

        super.onDestroy()
    }

    override fun events(): Observable<AppAuthenticationAction> {

        // The password is read from the input at click time rather than taken from the text
        // stream.
        val checkPasswordObservable: Observable<AppAuthenticationAction.CheckPassword> =
            viewBinding.continueButton.clicks()
                .map { AppAuthenticationAction.CheckPassword(viewBinding.passwordInput.text.toString()) }

        val signOutObservable: Observable<AppAuthenticationAction.SignOut> =
            viewBinding.signOut.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { AppAuthenticationAction.SignOut }

        val fingerprintResultObservable: Observable<AppAuthenticationAction.Fingerprint> =
            deviceAuthentication.biometricResultStream.map {
                // A true biometric result maps to Success and false maps to Fail.
                if (it) AppAuthenticationAction.Fingerprint.Success else AppAuthenticationAction.Fingerprint.Fail
            }

        val passwordUpdatedObservable: Observable<AppAuthenticationAction.PasswordChanged> =
            viewBinding.passwordInput
                .textChanges()
                .debounce(200, TimeUnit.MILLISECONDS)
                .skip(1)
                .map { AppAuthenticationAction.PasswordChanged(it.toString()) }

        // Actions from the four sources are interleaved in the order they arrive, and an error
        // from any one of them ends the merged stream.
        return Observable.merge(
            listOf(
                checkPasswordObservable,
                signOutObservable,
                fingerprintResultObservable,
                passwordUpdatedObservable
            )
        )
    }

    override fun render(uiModel: AppAuthenticationUiModel) {
        // A null retry count renders nothing. Otherwise the bottom label shows once at least one
        // retry has been counted.
        val retries = uiModel.retries ?: return
        viewBinding.bottomLabel.visibleWhen(retries > 0)
    }

    override fun navigate(state: AppAuthenticationState) {
        // Fingerprint success and password success share one path, and the analytics "type" value
        // tells them apart.
        val authVerifiedByFingerPrint = state is AppAuthenticationState.Fingerprint.Success
        if (authVerifiedByFingerPrint || state == AppAuthenticationState.Authentication.Success) {
            analytics.logEvent(
                BiometricEvent.BIOMETRIC_VERIFICATION_SUCCESS.event,
                mapOf("type" to if (authVerifiedByFingerPrint) "Biometric" else "password")
            )
            presenter.dispatch(AppAuthenticationAction.Noop)
            // Records the device as verified before the listener is told.
            deviceAuthentication.setDeviceAuthStatus(null, true)
            authenticationListener.onVerified()
        } else if (state is AppAuthenticationState.Fingerprint.Fail) {
            presenter.dispatch(AppAuthenticationAction.Noop)
        } else if (state is AppAuthenticationState.SignOut) {
            onLogoutListener.onLogout()
        }
        // SOS /* Safety Start */
        else if (state is AppAuthenticationState.NavigateToSos) {
            presenter.dispatch(AppAuthenticationAction.Navigated)

            // remember the referrer from before the first SOS entry and mark this entry as coming from the login page
            lastSafetyReferrer = lastSafetyReferrer ?: safetyContext.referrer
            safetyContext.referrer = SafetyReferrer.APP_LOGIN_PAGE
            presenter.dispatch(AppAuthenticationAction.LogSosSwipedEvent)
            // Navigates by route name with no arguments.
            findExternalModuleNavigationController().navigate("Safety_Nav_SafetySendEmergencyEvent", Bundle.EMPTY)
            // SOS /* Safety End */
        } else if (state is AppAuthenticationState.ToggleSosSliderVisibility) {
            // scroll the slider back to its default position
            viewBinding.sliderSos.resetSlider()
            viewBinding.sliderSos.visibleWhen(state.isDisplayed)
            viewBinding.textViewSosSlider.visibleWhen(state.isDisplayed)
        } else if (state is AppAuthenticationState.Authentication.Fail) {
            // Reads retries straight from the view model's current UI model; when it is null,
            // nothing is dispatched. For example, retries of 5 reach the limit and report too many
            // attempts, while 4 does nothing further.
            viewModel.uiModel().retries?.let { retries ->
                presenter.dispatch(AppAuthenticationAction.Noop)
                if (retries >= AUTHENTICATION_MAX_RETRIES) {
                    authenticationListener.onMaxAuthenticationAttemptsExceeded()
                }
            }
        } else if (state is AppAuthenticationState.EnableContinueBtn) {
            viewBinding.continueButton.enableWhen(state.enable)
        }
    }

    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // Always refuses, including from the toolbar, which matches the swallowing dispatcher
        // callback.
        return false
    }

    override fun renderFromDataModel(dataModel: AppAuthenticationDataModel) {
        /* no-op */
    }

    override fun renderFromState(state: AppAuthenticationState, uiModel: AppAuthenticationUiModel) {
        /* no-op */
    }

    companion object {

        val TAG: String = AppPasswordAuthenticationFragment::class.java.simpleName

        /**
         * Holds the same simple class name as TAG.
         */
        val VERIFY_TAG: String = AppPasswordAuthenticationFragment::class.java.simpleName

        fun newInstance(): AppPasswordAuthenticationFragment {
            Timber.tag(TAG).i("newInstance")
            return AppPasswordAuthenticationFragment()
        }

        /**
         * Failed-attempt count at or above which onMaxAuthenticationAttemptsExceeded is called.
         */
        private const val AUTHENTICATION_MAX_RETRIES = 5
    }
}
