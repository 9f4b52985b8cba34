/*
 * Collects a phone number on the welcome screen, formatting it as the user types, and turns clicks
 * on the continue button and the login link into ConfirmPhoneAction events. In onCreate a
 * ConfirmPhonePresenter is built from this fragment's ConfirmPhoneViewModel, the activity-scoped
 * WelcomeViewModel and this fragment as its ConfirmPhoneView, then attached to the lifecycle.
 * navigate() maps each ConfirmPhoneState to a presenter dispatch that pairs a ConfirmPhoneAction
 * with a WelcomeAction. For a successful access request, the branch is chosen by the server's
 * action string. Since render is empty, visual feedback comes only from the text watcher, the
 * online toggles and toasts.
 */
package me.greenlight.app.onboarding.confirmphone.refresh

import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneAction
import me.greenlight.app.onboarding.confirmphone.ConfirmPhonePresenter
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneState
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneUiModel
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneView
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneViewModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.util.ApplicationUtil
import me.greenlight.util.StringUtils
import me.greenlight.util.ViewUtils
import me.greenlight.util.android.hideKeyboard
import me.greenlight.util.view.DigitMaskTextWatcher
import me.greenlight.util.view.PhoneNumberTextWatcher
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ConfirmPhoneRefreshFragment : WelcomeFragment(), Injectable,
    ConfirmPhoneView {

    companion object {
        val TAG: String = ConfirmPhoneRefreshFragment::class.java.simpleName
        fun newInstance(): ConfirmPhoneRefreshFragment {
            return ConfirmPhoneRefreshFragment()
        }

        /**
         * Matched in performAction against the action field of the phone check response; a null or
         * unlisted value leads to no dispatch.
         */
        const val VALIDATE = "validate"
        const val LOGIN = "login"
        const val CONFIRM_ROLE = "confirm-role"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var credentialsStorage: CredentialsStorage

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * The formatter's listeners only change the continue button's background: bright yellow once
     * the mask is complete, muted yellow otherwise. Whether the button is enabled is set
     * separately by the online toggles.
     */
    private val phoneNumberFormatTextWatcher = PhoneNumberTextWatcher(
        DigitMaskTextWatcher.OnCompletedListener {
            activity?.let { activity ->
                activity.hideKeyboard()
            }
            view?.findViewById<AppCompatButton>(R.id.continue_button)?.let {
                // Must run before the background change so that the change inside input_layout is
                // animated.
                TransitionManager.beginDelayedTransition(
                    view?.findViewById<ConstraintLayout>(R.id.input_layout)
                )
                view?.findViewById<AppCompatButton>(R.id.continue_button)?.background = resources.getDrawable(R.drawable.rounded16_rectangle_yellow)
            }

        },
        DigitMaskTextWatcher.OnIncompleteListener {
            view?.findViewById<AppCompatButton>(R.id.continue_button)?.background =
                resources.getDrawable(R.drawable.rounded_16_rectangle_muted_yellow)
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel and welcomeViewModel here triggers their lazy creation, which needs
        // the injected viewModelFactory. The presenter also needs the injected schedulers, so
        // injection must be done by this point.
        confirmPhonePresenter = ConfirmPhonePresenter(
            schedulers, viewModel.model, welcomeViewModel.model, this
        )
        // Paired with removeObserver in onDestroy, so the presenter follows this fragment's
        // lifecycle.
        lifecycle.addObserver(confirmPhonePresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_confirm_phone_refresh, container, false)

        rootView.findViewById<EditText>(R.id.phone_number_view)
            .addTextChangedListener(phoneNumberFormatTextWatcher)
        rootView.findViewById<TextView>(R.id.version).apply {
            text = resources.getString(R.string.welcome_version, ApplicationUtil.getVersionName(requireContext()))
        }
        rootView.findViewById<TextView>(R.id.login).apply {
            visibility = View.VISIBLE
        }
        // Runs each time the view is inflated, so returning to this screen logs the splash view
        // again.
        analytics.logEventReg(requireActivity(), true, AnalyticEvent.VIEW_LOGIN_SPLASH.value())
        return rootView
    }

    override fun onResume() {
        super.onResume()
        hideToolbar()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(confirmPhonePresenter)
        // Safe calls are used because the view can already be null by the time onDestroy runs.
        view?.findViewById<EditText>(R.id.phone_number_view)
            ?.removeTextChangedListener(phoneNumberFormatTextWatcher)
        super.onDestroy()
    }

    override fun events(): Observable<ConfirmPhoneAction> {
        val continueButton = requireView().findViewById<AppCompatButton>(R.id.continue_button)

        // throttleFirst passes the first click and drops any others for 300 ms. For example, taps
        // at 0, 100 and 350 ms let through the ones at 0 and 350.
        val requestAccessObservable = continueButton.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                // Logged for every click that passes the throttle, even when the field turns out
                // to be empty.
                analytics.logEventReg(
                    requireActivity(), true, SegmentReporter.SegmentEvent.PHONE_NUMBER_ENTERED.event,
                    mapOf("login_method" to "phone number")
                )
                val phoneNumber =
                    StringUtils.cleanPhoneNumber(ViewUtils.getText(requireView().findViewById<EditText>(R.id.phone_number_view)))
                // An empty cleaned number becomes Noop, so no access request is sent for a blank
                // field.
                if(phoneNumber.isNullOrEmpty()) {
                    return@map ConfirmPhoneAction.Noop
                } else {
                    return@map ConfirmPhoneAction.AccessRequest(phoneNumber)
                }
            }

        val openLoginWithoutPhone = requireView().findViewById<TextView>(R.id.login)
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                analytics.logEventReg(
                    requireActivity(), true,
                    AnalyticEvent.CLICK_LOGIN_WITHOUT_PHONE.value(),
                    mapOf("login_method" to "username")
                )
                ConfirmPhoneAction.OpenLoginWithoutPhoneNumber
            }

        // Both click streams feed a single action stream, so the subscriber handles them in click
        // order.
        return Observable.merge(listOf(requestAccessObservable, openLoginWithoutPhone))

    }

    override fun navigate(state: ConfirmPhoneState) {
        when (state) {
            is ConfirmPhoneState.RequestedAccess.Success -> performAction(
                state.phoneCheckResponse.action, state.phoneCheckResponse.preregisteredUser?.phoneNumber()
            )
            is ConfirmPhoneState.RequestedAccess.Error -> confirmPhonePresenter.toast(
                ToastMessage.error(getUserFriendlyApiError(state.t))
            )
            is ConfirmPhoneState.LoginOpened -> Timber.d("LOGIN OPENED")
            is ConfirmPhoneState.ValidateOpened -> Timber.d("VALIDATE OPENED")
            is ConfirmPhoneState.ConfirmRoleOpened -> Timber.d("CONFIRM ROLE OPENED")
            is ConfirmPhoneState.LoginOpenedWithoutPhoneNumber -> {
                // Opens login with a null phone, so no number is carried into the login screen.
                confirmPhonePresenter.dispatch(
                    ConfirmPhoneAction.OpenLogin,
                    WelcomeAction.LoginRequired(null)
                )
            }
            else -> {}
        }
    }

    private fun performAction(action: String?, phoneNumber: String?) {
        // Read from the field at the moment the response arrives, and used only for the LOGIN
        // branch. VALIDATE and CONFIRM_ROLE instead use the phone number returned by the server.
        val phoneNumberView = StringUtils.cleanPhoneNumber(
            ViewUtils.getText(requireView().findViewById<EditText>(R.id.phone_number_view))
        )
        when (action) {
            VALIDATE -> {
                confirmPhonePresenter.dispatch(
                    ConfirmPhoneAction.OpenValidate(phoneNumber),
                    WelcomeAction.NextStep(NextRegisterStep.VERIFY_CODE, null)
                )
            }

            LOGIN -> {
                confirmPhonePresenter.dispatch(
                    ConfirmPhoneAction.OpenLogin,
                    WelcomeAction.LoginRequired(phoneNumberView)
                )
            }
            CONFIRM_ROLE -> {
                confirmPhonePresenter.dispatch(
                    ConfirmPhoneAction.OpenConfirmRole(phoneNumber),
                    WelcomeAction.NextStep(NextRegisterStep.CONFIRM_ROLE, null)
                )
            }
        }
    }

    /**
     * Does nothing, so no part of ConfirmPhoneUiModel or WelcomeUiModel is shown by this fragment.
     */
    override fun render(uiModel: ConfirmPhoneUiModel, welcomeUiModel: WelcomeUiModel) {}

    /**
     * Set in onCreate; events, navigate and onDestroy would throw
     * UninitializedPropertyAccessException if they ran before that.
     */
    private lateinit var confirmPhonePresenter: ConfirmPhonePresenter

    /**
     * Only the continue button is toggled, so the login link stays clickable while offline.
     */
    override fun disableOnlineComponents() {
        view?.findViewById<AppCompatButton>(R.id.continue_button)?.apply {
            isEnabled = false
        }
    }

    override fun enableOnlineComponents() {
        view?.findViewById<AppCompatButton>(R.id.continue_button)?.apply {
            isEnabled = true
        }
    }

    /**
     * Scoped to this fragment, so its state is dropped along with the fragment.
     */
    private val viewModel: ConfirmPhoneViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(ConfirmPhoneViewModel::class.java)
    }

    /**
     * Scoped to the activity, so any fragment that takes WelcomeViewModel from the same activity
     * and factory gets this same instance.
     */
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(WelcomeViewModel::class.java)
    }
}
