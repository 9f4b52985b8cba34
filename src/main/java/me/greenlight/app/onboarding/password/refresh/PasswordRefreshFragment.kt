/*
 * Password step of a sign-in flow. It checks the entered password locally and turns taps on
 * sign-in, forgot-password and back into a single stream of PasswordAction values for a
 * PasswordPresenter. The presenter is built in onCreate from this fragment's PasswordViewModel
 * model and the activity-scoped WelcomeViewModel model. It is registered as a lifecycle observer
 * until onDestroy removes it, and it reports outcomes back through navigate. On a successful
 * sign-in, navigate saves the entered username or phone number into the credentials, migrates
 * settings, and then opens the parent-pending screen, starts the main activity or hands off to
 * registration.
 */
package me.greenlight.app.onboarding.password.refresh

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_password_refresh.*
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.security.migration.MigrationManager
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.onboarding.password.PasswordAction
import me.greenlight.app.onboarding.password.PasswordPresenter
import me.greenlight.app.onboarding.password.PasswordState
import me.greenlight.app.onboarding.password.PasswordUiModel
import me.greenlight.app.onboarding.password.PasswordView
import me.greenlight.app.onboarding.password.PasswordViewModel
import me.greenlight.app.onboarding.registrationconfirmation.ParentPendingRegistrationFragment
import me.greenlight.app.onboarding.forgotpassword.refresh.ForgotPasswordRefreshFragment
import me.greenlight.main.RefreshActivity
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment
import me.greenlight.util.ViewUtils

class PasswordRefreshFragment : WelcomeFragment(), Injectable, PasswordView {
    @Inject lateinit var analytics: GLAnalytics
    @Inject lateinit var credentialsStorage: CredentialsStorage
    @Inject lateinit var featureToggle: FeatureToggle
    @Inject lateinit var settings: SettingsImpl
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var schedulers: SchedulersProvider

    private lateinit var presenter: PasswordPresenter

    /**
     * Read lazily from the arguments written by newInstance. requireArguments throws if the
     * fragment has no arguments. A null value makes sign-in emit Noop.
     */
    private val usernamePhone: String? by lazy { requireArguments().getString(ARG_KEY_USERNAME_PHONE) }
    private val isLoggingInWithUsername: Boolean by lazy { requireArguments().getBoolean(ARG_KEY_SIGN_IN_WITH_USERNAME) }
    private val viewModel: PasswordViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PasswordViewModel::class.java)
    }
    /**
     * Scoped to the activity rather than this fragment, so it is the same instance other fragments
     * get when they request it from that activity with this factory.
     */
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(WelcomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after a configuration change.
        settings.hasSeenConfirmation(true)
        // The presenter must exist before it is added as an observer here, and before onDestroy
        // removes it.
        presenter = PasswordPresenter(schedulers, viewModel.model, welcomeViewModel.model, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Logged on every view creation, so coming back to this screen from the back stack logs
        // the event again.
        analytics.logEvent(context, SegmentReporter.SegmentEvent.LOGIN_PASSWORD_VIEWED.event)

        return inflater.inflate(R.layout.fragment_password_refresh, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        password.requestFocus()
        showKeyboard()
    }

    override fun onResume() {
        super.onResume()

        hideToolbar()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun render(uiModel: PasswordUiModel, welcomeUiModel: WelcomeUiModel) {

    }

    override fun events(): Observable<PasswordAction> {
        // throttleFirst lets only the first click in each 300 ms window through, so a double tap
        // within 300 ms is validated and sent only once. The same applies to the other two
        // buttons.
        val signIn = sign_in.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                if (validate()) {
                    hideKeyboard()
                    // With no username or phone argument, no analytics event is logged and the
                    // click maps to Noop even when the password is valid.
                    usernamePhone?.let {
                        analytics.logEvent(context, SegmentReporter.SegmentEvent.SIGN_IN_SUBMITTED.event, mapOf(
                            "login_method" to (if (isLoggingInWithUsername) "username" else "phone number")
                        ))
                        PasswordAction.ClickSignIn(it, isLoggingInWithUsername, ViewUtils.getText(password))
                    } ?: PasswordAction.Noop
                } else {
                    PasswordAction.Noop
                }
            }

        val forgotPassword = forgot_password.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { PasswordAction.ClickForgotPassword }

        val backArrow = back_toolbar_button.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { PasswordAction.PressBackArrow }

        // Merging gives the presenter one stream in which the three buttons' actions are
        // interleaved in the order they are tapped.
        return Observable.merge(signIn, forgotPassword, backArrow)
    }

    override fun navigate(state: PasswordState) {
        when (state) {
            is PasswordState.SignInClicked.Success -> {
                // A Success state with a null user is ignored and nothing happens.
                val user = state.user ?: return

                requireActivity().run {
                    analytics.login(this, user)

                    // Only these two register steps count as a finished login. Any other step is
                    // sent to registration with the user.
                    if (user.nextRegisterStep() == NextRegisterStep.COMPLETE || user.nextRegisterStep() == NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION) {
                        val mainIntent = Intent(this@PasswordRefreshFragment.requireActivity(), RefreshActivity::class.java)
                        // Rebuilds the stored credentials with the entered identifier. It goes
                        // into the username field when signing in by username and into the phone
                        // number field otherwise. This happens before the migration below, which
                        // receives the updated storage.
                        credentialsStorage.update(credentialsStorage.credentials().toBuilder()
                            .apply {
                                if (isLoggingInWithUsername) username(usernamePhone)
                                else phoneNumber(usernamePhone)
                            }.build())

                        // Uses new SettingsImpl instances built from the context, not the injected
                        // settings field.
                        MigrationManager(requireContext()).migrateChildSettingsIfNeeded(credentialsStorage, SettingsImpl(requireContext()), user.id().toString())
                        SettingsImpl(requireContext()).hasSeenConfirmation(true)

                        if (user.nextRegisterStep() == NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION) {
                            // The presenter is told about the navigation before the parent-pending
                            // fragment is opened.
                            presenter.dispatch(PasswordAction.Navigated)
                            requireActivity().openFragment {
                                ParentPendingRegistrationFragment.newInstance()
                            }
                        } else {
                            mainIntent.putExtra(USER, user)
                            // If registrationCallback is null, no activity is started and the
                            // screen stays as it is.
                            registrationCallback?.startMainActivity(mainIntent)
                        }
                    } else {
                        // Sends both a PasswordAction and a WelcomeAction that carries the user,
                        // so the presenter gets both.
                        presenter.dispatch(PasswordAction.OpenRegister, WelcomeAction.OpenRegister(user))
                    }
                }
            }

            is PasswordState.SignInClicked.Error -> {
                // The toast text is the throwable's localized message, which may be null.
                presenter.toast(ToastMessage.error(state.t.localizedMessage))
            }

            is PasswordState.ForgotPasswordClicked -> {
                presenter.dispatch(PasswordAction.Navigated)
                requireActivity().openFragment {
                    ForgotPasswordRefreshFragment.newInstance()
                }
            }

            is PasswordState.BackArrowPressed -> {
                presenter.dispatch(PasswordAction.Navigated)
                // If the fragment is no longer attached to an activity, only Navigated is
                // dispatched.
                activity?.onBackPressed()
            }
            else -> {}
        }
    }

    /**
     * Clears earlier errors, then checks the password in order. An empty field shows the invalid
     * message. A non-empty field shorter than 8 characters shows the too-short message, so "abc"
     * fails, while "abcdefgh" (length 8) passes. On failure the password field gets focus and
     * false is returned.
     */
    private fun validate(): Boolean {
        clearErrors()

        var focusView: View? = null
        var cancel = false

        // A null text counts as length 0.
        val passwordLength = password.text?.length ?: 0
        when {
            ViewUtils.isEmpty(password) -> {
                password_layout.error = getString(R.string.login_error_password_invalid)
                focusView = password
                cancel = true
            }
            passwordLength < 8 -> {
                password_layout.error = getString(R.string.login_error_password_too_short)
                focusView = password
                cancel = true
            }
        }

        if (cancel) {
            focusView?.requestFocus()
        }

        return !cancel
    }

    private fun clearErrors() {
        // Clears the message and also turns off the error state, so the layout stops showing the
        // previous error.
        password_layout.error = null
        password_layout.isErrorEnabled = false
    }

    companion object {
        val TAG: String = PasswordRefreshFragment::class.java.simpleName
        private const val USER = "USER"

        /**
         * Prefixing the keys with TAG ties them to this class within the arguments bundle.
         */
        private val ARG_KEY_USERNAME_PHONE = "${TAG}.ARG_KEY_USERNAME_PHONE"
        private val ARG_KEY_SIGN_IN_WITH_USERNAME = "${TAG}.ARG_KEY_SIGN_IN_WITH_USERNAME"

        /**
         * Creating the fragment through this method is what supplies the arguments that the lazy
         * properties read through requireArguments.
         */
        fun newInstance(signInWithUsername: Boolean, usernamePhone: String): PasswordRefreshFragment {
            return PasswordRefreshFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEY_USERNAME_PHONE, usernamePhone)
                    putBoolean(ARG_KEY_SIGN_IN_WITH_USERNAME, signInWithUsername)
                }
            }
        }
    }
}
