/*
 * Runs the password step of sign-in for a username or phone number passed in through the fragment
 * arguments. It turns clicks into PasswordAction values and reacts to the PasswordState values it
 * is given. In onCreate the fragment builds a PasswordPresenter from its own PasswordViewModel
 * model and the activity-scoped WelcomeViewModel model, and registers it as a lifecycle observer
 * until onDestroy. The presenter reads actions from events() and hands results back through
 * navigate(), while render() does nothing. After a successful sign-in, the fragment stores the
 * identifier in the saved credentials and runs the child settings migration. It then opens the
 * main screen, the parent-pending screen or registration.
 */
package me.greenlight.app.onboarding.password

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_password.*

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter.SegmentEvent
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.security.migration.MigrationManager
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordFragment
import me.greenlight.app.onboarding.registrationconfirmation.ParentPendingRegistrationFragment
import me.greenlight.main.RefreshActivity
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.ViewUtils

/**
 * Both the click actions and the navigation live here. The presenter decides which PasswordState
 * follows each PasswordAction.
 */
class PasswordFragment : WelcomeFragment(), PasswordView, Injectable {
    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var settings: SettingsImpl

    @Inject
    lateinit var credentialsStorage: CredentialsStorage

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var presenter: PasswordPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Read lazily from the arguments set by newInstance. If the key is missing it is null, and a
     * valid sign-in click then yields PasswordAction.Noop.
     */
    private val usernamePhone: String? by lazy { requireArguments().getString(ARG_KEY_USERNAME_PHONE) }

    /**
     * A missing key reads as false, so the identifier is then treated as a phone number.
     */
    private val isLoggingInWithUsername: Boolean by lazy { requireArguments().getBoolean(ARG_KEY_SIGN_IN_WITH_USERNAME) }

    private val viewModel: PasswordViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(PasswordViewModel::class.java)
    }
    /**
     * Scoped to the activity, not the fragment, so its model is shared with whatever else in the
     * activity gets WelcomeViewModel from the same factory.
     */
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            viewModelFactory
        ).get(WelcomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settings.hasSeenConfirmation(true)
        // Touching viewModel and welcomeViewModel here resolves both lazy properties, so
        // viewModelFactory and schedulers must already be injected when onCreate runs.
        presenter =
            PasswordPresenter(schedulers, viewModel.model, welcomeViewModel.model, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Logged each time the view is created, so returning from the back stack logs it again.
        analytics.logEvent(context, SegmentEvent.LOGIN_PASSWORD_VIEWED.event)
        return inflater.inflate(R.layout.fragment_password, container, false)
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

    /**
     * Each button is throttled with throttleFirst. A click passes and any further clicks within
     * the next 300 ms are dropped, so a double tap sends one action.
     */
    override fun events(): Observable<PasswordAction> {

        val signInClickObservable = sign_in
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                // Validation, keyboard hiding and showing progress run inside map, on the click,
                // before the presenter sees the action. A failed validation emits Noop and leaves
                // the error set by validate() on screen.
                when {
                    validate() -> {
                        hideKeyboard()
                        progress.visibility = VISIBLE
                        usernamePhone?.let {
                            // login_method records which kind of identifier was entered, following
                            // isLoggingInWithUsername.
                            analytics.logEvent(
                                context,
                                SegmentEvent.SIGN_IN_SUBMITTED.event,
                                mapOf("login_method" to if (isLoggingInWithUsername) "username" else "phone number")
                            )
                            PasswordAction.ClickSignIn(
                                it, isLoggingInWithUsername, ViewUtils.getText(password)
                            )
                        } ?: PasswordAction.Noop
                    }
                    else -> PasswordAction.Noop
                }
            }

        val forgotPasswordClickObservable = forgot_password
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { PasswordAction.ClickForgotPassword }

        val arrowClickObservable = back_arrow.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { PasswordAction.PressBackArrow }

        return Observable.merge(
            listOf(
                signInClickObservable,
                forgotPasswordClickObservable,
                arrowClickObservable
            )
        )
    }

    override fun render(
        uiModel: PasswordUiModel,
        welcomeUiModel: WelcomeUiModel
    ) {
        /* no-op */
    }

    override fun navigate(
        state: PasswordState
    ) {
        // Each handled state hides progress or tells the presenter about navigation. Any state not
        // listed falls to the empty else branch.
        when (state) {
            is PasswordState.SignInClicked.Success -> {
                progress.visibility = GONE
                // If the success state carries no user, only the progress indicator is hidden.
                state.user?.let { user ->
                    analytics.login(requireActivity(), user)
                    // Only COMPLETE and CHILD_PENDING_PARENT_COMPLETION count as signed in. Every
                    // other next step goes to registration in the else branch.
                    if (user.nextRegisterStep() == NextRegisterStep.COMPLETE ||
                        user.nextRegisterStep() == NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION
                    ) {

                        val intent = Intent(requireActivity(), RefreshActivity::class.java)
                        // Builds on the stored credentials and changes only one field: username
                        // when signing in with a username, phoneNumber otherwise.
                        val updatedCredentials = credentialsStorage.credentials().toBuilder()
                        if (isLoggingInWithUsername) {
                            updatedCredentials.username(usernamePhone)
                        } else {
                            updatedCredentials.phoneNumber(usernamePhone)
                        }
                        credentialsStorage.update(updatedCredentials.build())

                        val migrationManager = MigrationManager(requireContext())
                        // The user id is passed as the string of its Int value, with the freshly
                        // updated credentials and a new SettingsImpl.
                        migrationManager.migrateChildSettingsIfNeeded(
                            credentialsStorage,
                            SettingsImpl(requireContext()),
                            user.id().toInt().toString()
                        )

                        SettingsImpl(requireContext()).hasSeenConfirmation(true)

                        // A child waiting on a parent opens the pending screen and returns early,
                        // so the prepared intent is never used.
                        if (user.nextRegisterStep() == NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION) {
                            presenter.dispatch(PasswordAction.Navigated)
                            requireActivity().openFragment {
                                ParentPendingRegistrationFragment
                                    .newInstance()
                            }
                            return
                        }

                        intent.putExtra("USER", user)
                        // registrationCallback is nullable. When it is null, nothing starts and
                        // the fragment stays on screen.
                        registrationCallback?.startMainActivity(intent)
                    } else {
                        // Sends the password action and the welcome action together, so the shared
                        // WelcomeViewModel also receives the user.
                        presenter.dispatch(PasswordAction.OpenRegister, WelcomeAction.OpenRegister(user))
                    }
                }
            }
            is PasswordState.SignInClicked.Error -> {
                progress.visibility = GONE
                // The error's localized message is shown as an error toast through the presenter.
                presenter.toast(ToastMessage.error(state.t.localizedMessage))
            }
            is PasswordState.ForgotPasswordClicked -> {
                // The presenter is told that navigation happened before the fragment is replaced.
                // The back arrow does the same before popping the back stack.
                presenter.dispatch(PasswordAction.Navigated)
                requireActivity().openFragment { ForgotPasswordFragment.newInstance() }
            }
            is PasswordState.BackArrowPressed -> {
                presenter.dispatch(PasswordAction.Navigated)
                requireActivity().popBackStack()
            }
            else -> {}
        }
    }

    /**
     * Only the first failing check sets an error. An empty field gets the invalid message, and a
     * non-empty field under 8 characters gets the too-short message. For example, "abc" has length
     * 3 and is too short, while any 8 characters pass.
     */
    private fun validate(): Boolean {
        clearErrors()
        var isValid = true
        var focusView: View? = null
        val passwordLength = password.text?.length ?: 0
        when {
            ViewUtils.isEmpty(password) -> {
                password_layout.error =
                        getString(R.string.login_error_password_invalid)

                focusView = password
                isValid = false
            }
            passwordLength < 8 -> {
                password_layout.error =
                        getString(R.string.login_error_password_too_short)
                focusView = password
                isValid = false
            }
        }

        if (!isValid && focusView != null) {
            focusView.requestFocus()
        }

        return isValid
    }

    /**
     * Disables the error as well as clearing its text. That removes any message left by an earlier
     * click before the checks run again.
     */
    private fun clearErrors() {
        password_layout.error = null

        password_layout.isErrorEnabled = false
    }

    companion object {
        val TAG: String = PasswordFragment::class.java.simpleName
        /**
         * The keys are prefixed with TAG, so they are scoped to this fragment's arguments.
         */
        private val ARG_KEY_USERNAME_PHONE = "$TAG.ARG_KEY_USERNAME_PHONE"
        private val ARG_KEY_SIGN_IN_WITH_USERNAME =
            "$TAG.ARG_KEY_SIGN_IN_WITH_USERNAME"

        /**
         * Every instance needs both arguments. The lazy properties read them with
         * requireArguments(), which throws if no arguments were set.
         */
        fun newInstance(
            signInWithUsername: Boolean,
            usernamePhone: String
        ): PasswordFragment {

            val args = Bundle()
            args.putString(ARG_KEY_USERNAME_PHONE, usernamePhone)
            args.putBoolean(ARG_KEY_SIGN_IN_WITH_USERNAME, signInWithUsername)
            val fragment = PasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
