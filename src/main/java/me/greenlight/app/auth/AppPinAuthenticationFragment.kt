/*
 * Shows a PIN screen that either creates an app PIN or checks one before the user may go on, with
 * an optional fingerprint prompt in verify mode. The fragment turns signals from the PIN view,
 * keypad, sign-out link and fingerprint prompt into AppAuthenticationAction values in events(). An
 * AppAuthenticationPresenter, built in onCreate with this fragment as its view, calls back render
 * for labels and navigate for one-off states. The presenter joins the lifecycle in onCreate and
 * leaves it in onDestroy.
 */
package me.greenlight.app.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.CancellationSignal
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.BaseMainFragment
import me.greenlight.app.main.TDOMainAction
import me.greenlight.app.main.TDOMainUiModel
import me.greenlight.app.main.TDOMainViewModel
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack

class AppPinAuthenticationFragment : BaseMainFragment(), Injectable,
    AppAuthenticationView, BackPressedListener {
    companion object {
        const val ARG_MODE = "ARG_MODE"
        const val ARG_TYPE = "ARG_TYPE"
        val VERIFY_TAG = AppPinAuthenticationFragment::class.java.simpleName

        /**
         * The mode should be one of the PINAuthenticationView.MODE values; any other int leaves
         * the title empty and skips the mode-specific setup in onCreateView.
         */
        fun newInstance(mode: Int): AppPinAuthenticationFragment {
            return AppPinAuthenticationFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_MODE, mode)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var deviceAuthentication: DeviceAuthentication

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Scoped to this fragment, so each fragment instance gets its own authentication model.
     */
    private val viewModel: AppAuthenticationViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(AppAuthenticationViewModel::class.java)
    }

    /**
     * Scoped to the activity, so main actions dispatched from here reach the model shared with
     * other fragments of the same activity.
     */
    private val mainViewModel: TDOMainViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(TDOMainViewModel::class.java)
    }

    private lateinit var presenter: AppAuthenticationPresenter

    /**
     * Read on first use; requireArguments throws if the fragment was built without arguments, and
     * a missing key reads as 0.
     */
    private val mode: Int by lazy {
        requireArguments().getInt(ARG_MODE)
    }

    /**
     * Only CREATE mode sets this, in onCreateView; other modes keep the empty title.
     */
    private var title = ""
    override fun title(): CharSequence {
        return title
    }

    private lateinit var pinView: PINAuthenticationView
    private lateinit var pinInputView: PinInputView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading both lazy view models here needs the injected factory and schedulers to be set
        // already.
        presenter = AppAuthenticationPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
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
        val view = inflater.inflate(R.layout.fragment_app_authentication_pin, container, false)
        pinView = view.findViewById(R.id.pin_view)
        pinInputView = view.findViewById(R.id.pin_input_view)
        // allowBackPressed reads this value back from the PIN view, so it must be set before the
        // first back press.
        pinView.pinMode = mode

        when (mode) {
            // CREATE mode hides the sign-out link and logo, shows the description and swaps in the
            // create-PIN prompt.
            PINAuthenticationView.MODE.CREATE.value() -> {
                title = getString(R.string.app_auth_greenlight_app_pin_title)
                view.findViewById<TextView>(R.id.sign_out).visibility = View.GONE
                view.findViewById<ImageView>(R.id.gl_logo).visibility = View.GONE
                view.findViewById<TextView>(R.id.create_pin_description).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.top_label)
                    .text = getString(R.string.app_auth_create_pin_label)
            }
            PINAuthenticationView.MODE.VERIFY.value() -> {
                // The action bar hidden here is shown again in onDestroyView, which checks the
                // same mode.
                hideActionBar()
                // The fingerprint result comes back through deviceAuthentication.fingerprintEvent,
                // which events() maps to Fingerprint actions.
                if (deviceAuthentication.biometricEnabled()) {
                    // Prompt for fingerprint authentication
                    val cancellationSignal = CancellationSignal()
                    deviceAuthentication.promptFingerprintDialog(
                        this,
                        layoutInflater,
                        cancellationSignal
                    )
                }
            }
        }
        return view
    }

    override fun allowBackPressed(): Boolean {
        // In VERIFY mode back closes the whole activity and returns false so the fragment is not
        // popped back to the locked content; other modes allow the normal back.
        if (pinView.pinMode == PINAuthenticationView.MODE.VERIFY.value()) {
            activity?.finish()
            return false
        }
        return true
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter gets no further lifecycle calls from
        // this fragment.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Uses requireView, so it must be called only after onCreateView has returned a view. Each
     * source is cast to AppAuthenticationAction so all six streams share one type for merge.
     */
    override fun events(): Observable<AppAuthenticationAction> {
        val updateLabelsEvents = pinView.updateLabelEvents
            .map {
                AppAuthenticationAction.UpdateLabels(
                    it.topLabel,
                    it.bottomLabel
                ) as AppAuthenticationAction
            }

        val createPinEvents = pinView.createPinEvents
            .map {
                AppAuthenticationAction.CreatePin(it) as AppAuthenticationAction
            }

        val authEvents = pinView.authEvents
            .map {
                // The view's LOCKOUT value becomes a sign-out; any other value is treated as a PIN
                // to verify.
                if (it == pinView.LOCKOUT) {
                    AppAuthenticationAction.SignOut
                } else {
                    AppAuthenticationAction.VerifyPin(it)
                } as AppAuthenticationAction
            }

        val pinInputEvents = pinInputView.inputEvent
            .map {
                AppAuthenticationAction.Input(it) as AppAuthenticationAction
            }

        // throttleFirst keeps the first tap of each 300 ms window: taps at 0, 100 and 350 ms give
        // two SignOut actions.
        val signOutEvent = requireView().findViewById<TextView>(R.id.sign_out).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { AppAuthenticationAction.SignOut as AppAuthenticationAction }

        val fingerprintEvent = deviceAuthentication.fingerprintEvent.map {
            if (it) AppAuthenticationAction.Fingerprint.Success
            else AppAuthenticationAction.Fingerprint.Fail
        }

        // Merge interleaves the streams in arrival order; the list order gives no priority.
        return Observable.merge(
            listOf(
                updateLabelsEvents,
                createPinEvents,
                signOutEvent,
                authEvents,
                pinInputEvents,
                fingerprintEvent
            )
        )
    }

    /**
     * Marks the device as authenticated on the shared main model, then leaves this screen.
     */
    fun onVerified() {
        presenter.dispatch(
            AppAuthenticationAction.Noop,
            TDOMainAction.UpdateDeviceAuthStatus(null, true)
        )
        activity?.popBackStack(true)
    }

    override fun onDestroyView() {
        // Only VERIFY mode hid the action bar, so only it restores it.
        if (mode == PINAuthenticationView.MODE.VERIFY.value()) {
            showActionBar()
        }
        super.onDestroyView()
    }

    override fun render(
        uiModel: AppAuthenticationUiModel,
        mainUiModel: TDOMainUiModel
    ) {
        // A null label leaves the current text alone; the bottom label is made visible on its
        // first non-null value and never hidden again here.
        val topLabel = uiModel.topLabel
        topLabel?.let {
            requireView().findViewById<TextView>(R.id.top_label).text = it
        }
        uiModel.bottomLabel?.let {
            requireView().findViewById<TextView>(R.id.bottom_label).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.bottom_label).text = it
        }
    }

    /**
     * Each branch that dispatches sends Noop as the screen action, with any main action passed
     * alongside it.
     */
    override fun navigate(state: AppAuthenticationState) {
        when (state) {
            is AppAuthenticationState.VerifyPin -> {
                presenter.dispatch(AppAuthenticationAction.Noop)
            }
            is AppAuthenticationState.CreatePin -> {
                // The event is picked by whether biometrics are on when the PIN is created:
                // fingerprint security if so, otherwise PIN security.
                analytics.logEvent(
                    requireContext(), if (deviceAuthentication.biometricEnabled())
                        AnalyticEvent.ENABLED_FINGERPRINT_SECURITY.value() else
                        AnalyticEvent.ENABLED_PIN_SECURITY.value()
                )

                presenter.dispatch(
                    AppAuthenticationAction.Noop,
                    TDOMainAction.ShowToast(
                        ToastMessage.success(
                            getString(R.string.app_auth_security_success)
                        )
                    )
                )

                // After a PIN is created, a success toast is queued and the screen exits the same
                // way as after verification.
                onVerified()
            }
            is AppAuthenticationState.Input -> {
                // Keypad digits and deletes go straight to the PIN view without a dispatch.
                pinView.input(state.num)
            }
            is AppAuthenticationState.Delete -> {
                pinView.delete()
            }
            is AppAuthenticationState.Fingerprint.Success -> {
                presenter.dispatch(AppAuthenticationAction.Noop)
                onVerified()
            }
            is AppAuthenticationState.Fingerprint.Fail -> {
                presenter.dispatch(AppAuthenticationAction.Noop)
            }
            is AppAuthenticationState.SignOut -> {
                // Reached from the sign-out link or a LOCKOUT from the PIN view; the main model
                // logs out with the auth-reset popup.
                presenter.dispatch(
                    AppAuthenticationAction.Noop,
                    TDOMainAction.LogoutWithPopup(LogoutPopupType.AUTH_RESET)
                )
            }
            else -> {}
        }
    }

    override fun collapsibleTitle(): Boolean = false

    override fun expandedTitle(): Boolean = false
}
