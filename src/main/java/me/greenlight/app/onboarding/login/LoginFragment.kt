/*
 * Runs the login screen, where a single field accepts either a phone number or a username. The
 * fragment builds a LoginPresenter from a fragment-scoped LoginViewModel, an activity-scoped
 * WelcomeViewModel and itself as the LoginView, and ties the presenter to its lifecycle. events()
 * turns button taps into LoginAction values, validating the field and choosing between the
 * phone-number and username request on each tap of next. navigate() reacts to LoginState values by
 * opening the next fragment, popping the back stack or showing an error toast, and it dispatches
 * follow-up actions back through the presenter.
 */
package me.greenlight.app.onboarding.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_login.*
import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeFragment
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordFragment
import me.greenlight.app.onboarding.login.LoginAction.AccessRequestWithPhoneNumber
import me.greenlight.app.onboarding.login.LoginAction.AccessRequestWithUsername
import me.greenlight.app.onboarding.login.LoginAction.ClickForgotPassword
import me.greenlight.app.onboarding.login.LoginAction.Navigated
import me.greenlight.app.onboarding.login.LoginAction.Noop
import me.greenlight.app.onboarding.login.LoginAction.OpenConfirmRole
import me.greenlight.app.onboarding.login.LoginAction.OpenValidate
import me.greenlight.app.onboarding.login.LoginAction.PressBackArrow
import me.greenlight.app.onboarding.login.LoginState.BackArrowPressed
import me.greenlight.app.onboarding.login.LoginState.ForgotPasswordClicked
import me.greenlight.app.onboarding.login.LoginState.RequestedAccessWithPhoneNumber
import me.greenlight.app.onboarding.login.LoginState.RequestedAccessWithUsername
import me.greenlight.app.onboarding.login.LoginState.ValidateOpened
import me.greenlight.app.onboarding.password.PasswordFragment
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.Credentials
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.ViewUtils
import java.util.concurrent.TimeUnit.MILLISECONDS
import javax.inject.Inject

class LoginFragment : WelcomeFragment(), Injectable, LoginView {
    companion object {
        val TAG = LoginFragment::class.java.simpleName

        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    @Inject
    lateinit var analytics: GLAnalytics
    @Inject
    lateinit var credentials: Credentials
    @Inject
    lateinit var credentialsStorage: CredentialsStorage
    @Inject
    lateinit var featureToggle: FeatureToggle
    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var settings: SettingsImpl
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so it is resolved on first use in onCreate, after the injected viewModelFactory is
     * available; reading it earlier would hit an uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    /**
     * Scoped to the activity rather than the fragment, so every fragment that asks the activity
     * for WelcomeViewModel with this factory gets the same instance.
     */
    private val welcomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(WelcomeViewModel::class.java)
    }

    /**
     * Assigned in onCreate and unregistered in onDestroy, so it must not be used outside that
     * span.
     */
    private lateinit var presenter: LoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        settings.hasSeenConfirmation(true)

        // Both lazy view models are first created here, because the presenter takes their models.
        presenter = LoginPresenter(schedulers, viewModel.model, welcomeViewModel.model, this)
        // Registering as a lifecycle observer lets the presenter follow this fragment's lifecycle
        // without explicit calls; onDestroy removes it again before super.onDestroy.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        // Runs on every onCreateView, so the view event is logged again whenever the view is
        // recreated, for example when returning from the back stack.
        analytics.logEvent(requireActivity(), AnalyticEvent.VIEW_LOGIN.value())
        view.findViewById<TextInputLayout>(R.id.username_phone_layout).visibility = View.VISIBLE
        return view
    }

    override fun onResume() {
        super.onResume()
        hideToolbar()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<LoginAction> {
        // The three tap streams are merged into one action stream; throttleFirst keeps the first
        // tap and drops any within the next 300 ms, so taps at 0 ms and 150 ms give one action
        // while a tap at 350 ms gives a second.
        return Observable.merge(
            listOf(
                next.clicks().throttleFirst(300, MILLISECONDS).map {
                    // Validation and its side effects (hidden keyboard, visible progress) happen
                    // inside the map, before the action is emitted; failed validation emits Noop
                    // and leaves the field errors showing.
                    if (validate()) {
                        hideKeyboard()
                        progress.visibility = View.VISIBLE
                        val phoneNumberOrUsername = ViewUtils.getText(username_phone)
                        // "5551234567" takes the phone-number request; "jane99" or "+15551234567"
                        // take the username request because they contain non-digits.
                        if (checkIfAllNums(phoneNumberOrUsername)) {
                            AccessRequestWithPhoneNumber(phoneNumberOrUsername)
                        } else {
                            AccessRequestWithUsername(phoneNumberOrUsername)
                        }
                    } else {
                        Noop
                    }
                },
                forgot_password.clicks().throttleFirst(300, MILLISECONDS).map { ClickForgotPassword },
                back_arrow.clicks().throttleFirst(300, MILLISECONDS).map { PressBackArrow }
            )
        )
    }

    /**
     * Nothing is drawn from either UI model; this screen reacts only through navigate().
     */
    override fun render(uiModel: LoginUiModel, welcomeUiModel: WelcomeUiModel) {
    }

    override fun navigate(state: LoginState) {
        when (state) {
            is RequestedAccessWithUsername.Success -> {
                // Navigated is dispatched in each branch that leaves the screen, before the
                // transition is started.
                presenter.dispatch(Navigated)
                requireActivity().openFragment {
                    // The progress indicator is hidden inside the openFragment block, so it is
                    // cleared only when that block runs.
                    progress.visibility = View.GONE

                    // The first argument is true on the username path and false on the phone path.
                    PasswordFragment.newInstance(true, ViewUtils.getText(username_phone))
                }
            }
            is RequestedAccessWithPhoneNumber.Success -> {
                progress.visibility = View.GONE
                // The server-supplied action string picks the route; any value other than
                // "validate" or "confirm-role" falls through to the password screen.
                when (state.phoneCheckResponse.action) {
                    "validate" -> {
                        presenter.dispatch(OpenValidate(ViewUtils.getText(username_phone)))
                    }
                    "confirm-role" -> {
                        // Two actions are dispatched together: one to this screen's model and a
                        // NextStep CONFIRM_ROLE with a null second argument to the shared welcome
                        // model.
                        presenter.dispatch(
                            OpenConfirmRole(ViewUtils.getText(username_phone)),
                            WelcomeAction.NextStep(
                                NextRegisterStep.CONFIRM_ROLE,
                                null
                            )
                        )
                    }
                    else -> {
                        presenter.dispatch(Navigated)
                        requireActivity().openFragment {
                            PasswordFragment.newInstance(false, ViewUtils.getText(username_phone))
                        }
                    }
                }
            }
            is ValidateOpened -> {
                presenter.dispatch(Navigated)
                requireActivity().openFragment {
                    // The !! throws a NullPointerException if the state carries no phone number.
                    ConfirmCodeFragment.newInstance(state.phoneNumber!!)
                }
            }
            is ForgotPasswordClicked -> {
                presenter.dispatch(Navigated)
                requireActivity().openFragment {
                    ForgotPasswordFragment.newInstance()
                }
            }
            is BackArrowPressed -> {
                presenter.dispatch(Navigated)
                requireActivity().popBackStack()
            }
            is RequestedAccessWithPhoneNumber.Error -> {
                progress.visibility = View.GONE
                // The toast text is the throwable's localizedMessage, which can be null.
                presenter.toast(ToastMessage.error(state.t.localizedMessage))
            }
            is RequestedAccessWithUsername.Error -> {
                progress.visibility = View.GONE
                presenter.toast(ToastMessage.error(state.t.localizedMessage))
            }
            else -> {}
        }
    }

    private fun checkIfAllNums(value: String): Boolean {
        // matches requires the whole string to fit, so it is true only for one or more digits; an
        // empty string gives false.
        return value.matches(Regex("[0-9]+"))
    }

    private fun validate(): Boolean {
        var invalidField: View? = null
        // Errors from the previous attempt are cleared first, so only this attempt's result is
        // shown.
        clearErrors()
        var hasError = false

        // An all-digit entry is treated as a phone number, anything else as a username
        if (!username_phone.text.isNullOrEmpty() && checkIfAllNums(ViewUtils.getText(username_phone))) {
            if (ViewUtils.isEmpty(username_phone)) {
                username_phone_layout.error = getString(R.string.login_error_username_phone_invalid)
                invalidField = username_phone
                hasError = true
            } else if (username_phone.text.toString().length < 10) {
                // Only exactly ten digits pass: nine digits are too short and eleven are too long.
                username_phone_layout.error = getString(R.string.login_error_phone_too_short)
                invalidField = username_phone
                hasError = true
            } else if (username_phone.text.toString().length > 10) {
                username_phone_layout.error = getString(R.string.login_error_phone_too_long)
                invalidField = username_phone
                hasError = true
            }
        } else {
            if (ViewUtils.isEmpty(username_phone)) {
                username_phone_layout.error = getString(R.string.login_error_username_phone_invalid)
                invalidField = username_phone
                hasError = true
            } else if (username_phone.text.toString().length < 6) {
                // Usernames need at least six characters: "abc" fails, "abcdef" passes.
                username_phone_layout.error = getString(R.string.login_error_username_too_short)
                invalidField = username_phone
                hasError = true
            }
        }

        // Focus moves to the field only when a check failed; a valid entry leaves focus where it
        // was.
        if (hasError) invalidField?.requestFocus()

        return !hasError
    }

    private fun clearErrors() {
        username_phone_layout.error = null
        // Disabling error display as well as nulling the text also collapses the space reserved
        // for the error message.
        username_phone_layout.isErrorEnabled = false
    }
}
