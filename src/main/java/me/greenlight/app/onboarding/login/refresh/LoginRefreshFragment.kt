/*
 * Drives a login screen with one field that takes either a username or a phone number: it checks
 * the input, turns Next taps into phone or username access requests, and opens the next screen
 * based on the state that comes back. onCreate builds a LoginPresenter from this fragment's
 * LoginViewModel model, the activity-scoped WelcomeViewModel model and the fragment itself as the
 * view, then registers it as a lifecycle observer; onDestroy unregisters it. The presenter reads
 * user actions from events() and hands results back through navigate(). Before leaving the screen,
 * navigate dispatches Navigated, either before opening another fragment or before going back.
 */
package me.greenlight.app.onboarding.login.refresh

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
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
import me.greenlight.app.onboarding.confirmcode.refresh.ConfirmCodeRefreshFragment
import me.greenlight.app.onboarding.login.LoginAction
import me.greenlight.app.onboarding.login.LoginPresenter
import me.greenlight.app.onboarding.login.LoginState
import me.greenlight.app.onboarding.login.LoginUiModel
import me.greenlight.app.onboarding.login.LoginView
import me.greenlight.app.onboarding.login.LoginViewModel
import me.greenlight.app.onboarding.password.PasswordFragment
import me.greenlight.app.onboarding.password.refresh.PasswordRefreshFragment
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.Credentials
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment
import me.greenlight.util.ViewUtils

class LoginRefreshFragment : WelcomeFragment(), Injectable, LoginView {

    companion object {

        val TAG = LoginRefreshFragment::class.java.simpleName

        fun newInstance() = LoginRefreshFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var credentialsStorage: CredentialsStorage
    @Inject
    lateinit var credentials: Credentials
    @Inject
    lateinit var settings: SettingsImpl
    @Inject
    lateinit var analytics: GLAnalytics
    @Inject
    lateinit var featureToggle: FeatureToggle
    /**
     * Lazy, so the provider is not asked until onCreate first reads it, by which point
     * viewModelFactory must already be injected. It is scoped to this fragment, so it survives
     * configuration changes but is not shared.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
    }
    /**
     * Scoped to the activity rather than the fragment, so any other fragment in the same activity
     * that asks for WelcomeViewModel through the same factory gets this same instance.
     */
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(WelcomeViewModel::class.java)
    }
    /**
     * Set in onCreate; onDestroy and every dispatch or toast in navigate rely on it being
     * initialized by then.
     */
    private lateinit var presenter: LoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change, not only the
        // first time the screen is shown.
        settings.hasSeenConfirmation(true)
        presenter = LoginPresenter(
                schedulers,
                viewModel.model,
                welcomeViewModel.model,
                this
        ).apply {
            // Lets the presenter follow this fragment's lifecycle; the matching removeObserver in
            // onDestroy keeps a destroyed fragment from staying registered.
            lifecycle.addObserver(this)
        }
    }

    override fun render(uiModel: LoginUiModel, welcomeUiModel: WelcomeUiModel) {

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(
                R.layout.fragment_login_refresh,
                container,
                false
        )
        // onCreateView runs again whenever the view is rebuilt, for example when returning from
        // the back stack, so this view event can be logged more than once per fragment instance.
        analytics.logEvent(
                requireActivity(),
                AnalyticEvent.VIEW_LOGIN.value()
        )
        // Forces the field visible in code, whatever visibility the layout gives it.
        rootView.findViewById<TextInputEditText>(R.id.username_phone).visibility = View.VISIBLE
        return rootView
    }

    override fun onResume() {
        super.onResume()
        hideToolbar()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Calls requireView, so it must only be subscribed after the view exists. throttleFirst keeps
     * the first tap and drops further taps for 300 ms, so a quick double tap on Next sends one
     * request.
     */
    override fun events(): Observable<LoginAction> {
        return Observable.merge(
                listOf(
                        requireView().findViewById<AppCompatButton>(R.id.next).clicks()
                                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                                .map {
                                    // A failed check maps to Noop instead of being filtered out,
                                    // so every tap still emits exactly one action.
                                    if (validate()) {
                                        hideKeyboard()

                                        val usernamePhone = ViewUtils.getText(requireView().findViewById<TextInputEditText>(R.id.username_phone))
                                        when {
                                            // Digits-only input is treated as a phone number:
                                            // "5551234567" becomes a phone request, while "jane99"
                                            // or "+15551234567" (the plus is not a digit) becomes
                                            // a username request.
                                            checkIfAllNums(usernamePhone) -> LoginAction.AccessRequestWithPhoneNumber(usernamePhone)
                                            else -> LoginAction.AccessRequestWithUsername(usernamePhone)
                                        }
                                    } else {
                                        LoginAction.Noop
                                    }
                                },
                        requireView().findViewById<ImageButton>(R.id.back_toolbar_button).clicks()
                                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                                .map { LoginAction.PressBackArrow }
                )
        )
    }

    /**
     * Only the states listed here cause a visible reaction; any other state falls through to the
     * empty else branch.
     */
    override fun navigate(state: LoginState) {
        when (state) {
            is LoginState.RequestedAccessWithPhoneNumber.Success -> {
                // The branch depends on the action string in the phone-check response. "validate"
                // does not open a screen here; it sends the field text back to the presenter as
                // OpenValidate. Any value other than "validate" or "confirm-role" goes directly to
                // the password screen.
                when (state.phoneCheckResponse.action) {
                    "validate" -> {
                        presenter.dispatch(
                                LoginAction.OpenValidate(
                                        ViewUtils.getText(
                                                requireView().findViewById<TextInputEditText>(R.id.username_phone)
                                        )
                                )
                        )
                    }
                    "confirm-role" -> {
                        // Sends two actions in one dispatch: the login open request and a NextStep
                        // on the shared welcome model that has no second argument.
                        presenter.dispatch(
                                LoginAction.OpenConfirmRole(
                                        ViewUtils.getText(
                                                requireView().findViewById<TextInputEditText>(R.id.username_phone)
                                        )
                                ),
                                WelcomeAction.NextStep(NextRegisterStep.CONFIRM_ROLE, null)
                        )
                    }
                    else -> {
                        presenter.dispatch(LoginAction.Navigated)
                        requireActivity().openFragment {
                            // The phone path opens the refresh password screen with false, while
                            // the username path below opens the plain PasswordFragment with true.
                            PasswordRefreshFragment.newInstance(
                                    false,
                                    ViewUtils.getText(
                                            requireView().findViewById<TextInputEditText>(R.id.username_phone)
                                    )
                            )
                        }
                    }
                }
            }
            is LoginState.RequestedAccessWithPhoneNumber.Error -> {
                // The toast text comes from the throwable's localizedMessage, which some
                // exceptions leave null.
                presenter.toast(ToastMessage.error(state.t.localizedMessage))
            }
            is LoginState.RequestedAccessWithUsername.Success -> {
                presenter.dispatch(LoginAction.Navigated)
                requireActivity().openFragment {
                    PasswordFragment.newInstance(
                            true,
                            ViewUtils.getText(
                                    requireView().findViewById<TextInputEditText>(R.id.username_phone)
                            )
                    )
                }
            }
            is LoginState.RequestedAccessWithUsername.Error -> {
                presenter.toast(ToastMessage.error(state.t.localizedMessage))
            }
            is LoginState.ValidateOpened -> {
                presenter.dispatch(LoginAction.Navigated)
                requireActivity().openFragment {
                    // The !! throws a NullPointerException if the state arrives without a phone
                    // number.
                    ConfirmCodeRefreshFragment.newInstance(state.phoneNumber!!)
                }
            }
            is LoginState.BackArrowPressed -> {
                presenter.dispatch(LoginAction.Navigated)
                // Uses the safe-call operator, so if the fragment is already detached the back
                // press is silently skipped after Navigated has been dispatched.
                activity?.onBackPressed()
            }
            else -> {}
        }
    }

    /**
     * The regex must match the whole string and needs at least one character, so an empty string
     * returns false and only ASCII digits pass; spaces or dashes make it a username.
     */
    private fun checkIfAllNums(value: String): Boolean {
        return value.matches(Regex("[0-9]+"))
    }

    /**
     * Only the first matching when branch runs. Non-empty all-digit input must be exactly 10
     * characters: "555123456" (9) gets the too-short error and "55512345678" (11) the too-long
     * error. Empty input gets the invalid error. Any other input shorter than 6 characters, such
     * as "jane9", gets the username-too-short error. Longer non-digit input passes with no further
     * checks.
     */
    private fun validate(): Boolean {
        // Clearing first stops an error from an earlier tap from staying on screen once the input
        // becomes valid.
        clearErrors()
        var errorField: View? = null
        var valid = true
        when {
            !requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.username_phone).text.isNullOrEmpty() &&
                    checkIfAllNums(
                            ViewUtils.getText(
                                    requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(
                                            R.id.username_phone
                                    )
                            )
                    ) -> {
                if (ViewUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.username_phone))) {
                    requireView()
                            .findViewById<com.google.android.material.textfield.TextInputLayout>(
                                    R.id.username_phone_layout
                            ).error = getString(R.string.login_error_username_phone_invalid)
                    errorField = requireView().findViewById<TextInputEditText>(R.id.username_phone)
                    valid = false
                } else if (requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(
                                R.id.username_phone
                        ).text.toString().length < 10
                ) {
                    requireView()
                            .findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.username_phone_layout).error =
                            getString(R.string.login_error_phone_too_short)
                    errorField = requireView().findViewById<TextInputEditText>(R.id.username_phone)
                    valid = false
                } else if (requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(
                                R.id.username_phone
                        ).text.toString().length > 10
                ) {
                    requireView()
                            .findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.username_phone_layout).error =
                            getString(R.string.login_error_phone_too_long)
                    errorField = requireView().findViewById<TextInputEditText>(R.id.username_phone)
                    valid = false
                }
            }
            ViewUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.username_phone)) -> {
                requireView()
                        .findViewById<com.google.android.material.textfield.TextInputLayout>(
                                R.id.username_phone_layout
                        ).error = getString(R.string.login_error_username_phone_invalid)
                errorField = requireView().findViewById<TextInputEditText>(R.id.username_phone)
                valid = false
            }
            requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.username_phone).text.toString().length < 6
            -> {
                requireView()
                        .findViewById<com.google.android.material.textfield.TextInputLayout>(
                                R.id.username_phone_layout
                        ).error = getString(R.string.login_error_username_too_short)
                errorField = requireView().findViewById<TextInputEditText>(R.id.username_phone)
                valid = false
            }
        }
        // errorField is only ever set together with valid = false, and it always points at the
        // single username/phone field, so a failed check puts focus back there.
        if (!valid && errorField != null) {
            errorField.requestFocus()
        }
        return valid
    }

    /**
     * Removing the message alone still leaves room for it under the field; also turning
     * isErrorEnabled off removes that space. Setting a non-null error later in validate shows the
     * error area again.
     */
    private fun clearErrors() {
        requireView()
                .findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.username_phone_layout).error =
                null
        requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(
                R.id.username_phone_layout
        ).isErrorEnabled = false
    }
}
