/*
 * Collects a password for a sign-in identifier chosen on an earlier screen, checks it locally, and
 * turns sign-in, forgot-password and reset-option taps into PasswordAction values that a
 * PasswordPresenter consumes. The presenter is created in onCreate, receives this fragment as its
 * view, and is tied to the fragment lifecycle. Outcomes come back as PasswordState values to
 * navigate(), which dispatches follow-up actions, opens other onboarding screens, shows reset
 * fly-ups or toasts, and hands the active user to the activity-scoped OnboardingViewModel. In
 * headless mode no layout is inflated and events() emits nothing, so states only arise from
 * actions dispatched in code, such as onV2Authenticated.
 */
package me.greenlight.onboarding.password

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.utils.GLLog
import me.greenlight.onboarding.AuthEvents
import me.greenlight.onboarding.GooglePasswordManager
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingUiModel
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.checkemail.CheckYourEmailFragment
import me.greenlight.onboarding.attempts.TooManyLoginAttemptsFragment
import me.greenlight.onboarding.databinding.OnboardingFragmentPasswordBinding
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.onboarding.forgotpassword.ForgotPasswordFragment
import me.greenlight.onboarding.password.flyup.ResetPasswordOptionsFlyUp
import me.greenlight.onboarding.password.flyup.ResetPasswordOptionsFlyUpClicks
import me.greenlight.onboarding.requestShowToast
import me.greenlight.onboarding.resetpassword.ResetPasswordPhoneMethodFragment
import me.greenlight.onboarding.resetpassword.resetchildpassword.ResetChildPasswordFragment
import me.greenlight.onboarding.signin.model.SignInMethodType
import me.greenlight.onboarding.webreg.WebRegFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.auth.AutoReactivationStatus
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.util.hideKeyboard
import me.greenlight.platform.refresh.util.showKeyboard

@AndroidEntryPoint
class PasswordFragment : Hilt_PasswordFragment(), PasswordView {

    /**
     * Argument keys are prefixed with the simple class name so they stay distinct within the
     * arguments Bundle, for example "PasswordFragment.ARG_KEY_HEADLESS".
     */
    companion object {
        val TAG: String = PasswordFragment::class.java.simpleName
        /**
         * Used by isValidInput: a 7-character password is rejected as too short, while an
         * 8-character one passes.
         */
        private const val MINIMUM_LENGTH = 8

        private val ARG_KEY_SIGN_IN_METHOD_VALUE = "$TAG.ARG_KEY_SIGN_IN_METHOD_VALUE"
        private val ARG_KEY_SIGN_IN_METHOD_TYPE = "$TAG.ARG_KEY_SIGN_IN_METHOD_TYPE"
        private val ARG_KEY_HEADLESS = "$TAG.ARG_KEY_HEADLESS"

        /**
         * The argument getters below read these entries back, so a PasswordFragment built without
         * this factory has no arguments and fails on first access through requireArguments.
         */
        fun newInstance(
            signInIdentifier: String,
            signInMethodType: SignInMethodType,
            headless: Boolean = false
        ) = PasswordFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_KEY_SIGN_IN_METHOD_VALUE, signInIdentifier)
                putSerializable(ARG_KEY_SIGN_IN_METHOD_TYPE, signInMethodType)
                putBoolean(ARG_KEY_HEADLESS, headless)
            }
        }
    }

    // presenters
    private lateinit var presenter: PasswordPresenter

    // view models
    private val viewModel: PasswordViewModel by viewModels()
    /**
     * Scoped to the activity and shared with the other onboarding screens; the active user and
     * next-step navigation go through it.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    // view bindings
    private var binding: OnboardingFragmentPasswordBinding by viewLifecycle()

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var googlePasswordManager: GooglePasswordManager

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var credentialsStorage: CredentialsStorage

    private lateinit var autoReactivationStatus: AutoReactivationStatus

    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Set when navigate handles PasswordManagerStarted and read back in oneTapSignInUser; while it
     * is null, a one-tap result is ignored.
     */
    private var oneTapClient: SignInClient? = null

    /**
     * Launchers are registered while the fields are initialised because registerForActivityResult
     * must be called before the fragment is created. The save result is not inspected: saving or
     * dismissing both continue to onSignInComplete.
     */
    private val savePasswordHandler: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { onSignInComplete() }
    /**
     * Forwards the result Intent of the one-tap prompt, which may be null, to oneTapSignInUser.
     */
    private val oneTapSignInHandler: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result -> oneTapSignInUser(result?.data) }

    // arguments
    private val signInMethodValue by lazy { requireArguments()[ARG_KEY_SIGN_IN_METHOD_VALUE] as String }
    /**
     * Lazy, so the argument is read and cast once, on first use.
     */
    private val signInMethodType by lazy { requireArguments()[ARG_KEY_SIGN_IN_METHOD_TYPE] as SignInMethodType }
    /**
     * Unlike the lazy values above, this getter reads the arguments on every access.
     */
    private val headless: Boolean get() = requireArguments().getBoolean(ARG_KEY_HEADLESS, false)

    /**
     * A headless instance has no visible screen and so shows no toolbar.
     */
    override fun hasToolbar(): Boolean = !headless

    /**
     * The two fly-ups are separate instances of the same class; which one is presented decides
     * whether its email option maps to EmailOption.Verified or EmailOption.Unverified in events().
     * Lazy because requireContext needs an attached fragment.
     */
    private val resetPasswordOptionsWithVerifiedEmailFlyUp by lazy {
        ResetPasswordOptionsFlyUp(requireContext())
    }
    private val resetPasswordOptionsWithUnverifiedEmailFlyUp by lazy {
        ResetPasswordOptionsFlyUp(requireContext())
    }

    // fragment lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, including recreation after a configuration change.
        settings.hasSeenRegistrationConfirmationScreen(true)

        // This fragment is passed in as the presenter's PasswordView, which is how events(),
        // navigate() and render() get called.
        presenter = PasswordPresenter(
            schedulers = schedulers,
            model = viewModel,
            welcomeModel = onboardingViewModel,
            view = this
        )
        // The presenter follows the fragment lifecycle from here until onDestroy removes it.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // When headless, binding is never assigned, so code on the headless path must not touch
        // binding.
        if (headless) {
            // short-circuit view inflation so no views get added
            return FrameLayout(requireContext())
        } else {
            binding = OnboardingFragmentPasswordBinding.inflate(inflater, container, false)
            // Logged on each inflation of the visible screen, so a view rebuilt on return from the
            // back stack logs the event again.
            analytics.logEvent(AuthEvents.LOGIN_PASSWORD_VIEWED.event)
            return binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!headless) {
            // The password field takes focus and the keyboard opens so the user can type at once.
            binding.textInputEditTextPassword.requestFocus()
            showKeyboard()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!headless) {
            // Dispatched on every start of the visible screen, together with showing the
            // onboarding navigation.
            viewModel.dispatch(PasswordAction.OnStart)
            onboardingViewModel.dispatch(OnboardingAction.ShowNav)
        }
    }

    override fun onDestroy() {
        // The one-tap client reference is dropped before the presenter stops observing the
        // lifecycle.
        oneTapClient = null
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        if (!headless) {
            (view as ViewGroup).removeAllViews()
        }
        super.onDestroyView()
    }

    /**
     * Headless instances have no views to click, so they contribute an empty stream.
     */
    override fun events(): Observable<PasswordAction> {
        return if (headless) {
            Observable.empty()
        } else {
            // Each click source is throttled: after an accepted tap, further taps within 300 ms
            // are dropped, so a quick double tap sends one action.
            Observable.merge(
                listOf(
                    binding.buttonEnterPasswordSignIn.clicks()
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .map {
                            // Validation runs at tap time. On success, the field and button are
                            // disabled until a SignInClicked.Error state enables them again, which
                            // blocks repeat sign-ins while one is pending.
                            if (isValidInput()) {
                                hideKeyboard()
                                binding.textInputEditTextPassword.showDisabled()
                                binding.buttonEnterPasswordSignIn.showDisabled()
                                PasswordAction.ClickSignIn(
                                    signInMethodType = signInMethodType,
                                    signInIdentifier = signInMethodValue,
                                    password = binding.textInputEditTextPassword.text.toString(),
                                    isOneTapSignIn = false
                                )
                            } else {
                                // Invalid input still emits an action, Noop, so the stream stays
                                // one action per accepted tap; the error text is already on
                                // screen.
                                PasswordAction.Noop
                            }
                        },
                    binding.textViewForgotPassword.clicks()
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .map { PasswordAction.ClickForgotPassword },
                    resetPasswordOptionsWithVerifiedEmailFlyUp.clicks.map { click ->
                        when (click) {
                            is ResetPasswordOptionsFlyUpClicks.ClickPhone -> PasswordAction.ClicksFlyUp.PhoneOption
                            else -> PasswordAction.ClicksFlyUp.EmailOption.Verified
                        }
                    },
                    resetPasswordOptionsWithUnverifiedEmailFlyUp.clicks.map { click ->
                        when (click) {
                            is ResetPasswordOptionsFlyUpClicks.ClickPhone -> PasswordAction.ClicksFlyUp.PhoneOption
                            else -> PasswordAction.ClicksFlyUp.EmailOption.Unverified
                        }
                    },
                )
            )
        }
    }

    /**
     * Each PasswordState gets a single reaction here. Branches that open another screen dispatch
     * Navigated first, and states not listed fall through to Unit and are ignored.
     */
    override fun navigate(state: PasswordState) {
        when (state) {
            is PasswordState.SignInClicked.Success -> {
                // A Success without a user produces no action at all.
                state.user?.let { user ->
                    onboardingViewModel.dispatch(OnboardingAction.SetActiveUser(user))
                    // Routing is decided by the user's next registration step; only COMPLETE
                    // finishes sign-in on this screen.
                    when (user.nextRegisterStep) {
                        NextRegisterStep.COMPLETE -> {
                            when {
                                // A one-tap sign-in skips the save prompt because its password
                                // came from the password manager. A typed password is offered for
                                // saving, and that path also ends in onSignInComplete.
                                state.isOneTapSignIn -> onSignInComplete()
                                state.password.isNotNull() -> {
                                    savePasswordSmartLock(state.signInIdentifier, state.password!!)
                                }
                                else -> onSignInComplete()
                            }
                        }
                        // These branches dispatch follow-up actions whose results return to
                        // navigate as other states, such as ChildPendingParentCompletionCheck or
                        // AccountReactivationEligibilityChecked.
                        NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION -> {
                            presenter.dispatch(PasswordAction.OnChildPendingParentCompletionCheck)
                        }
                        NextRegisterStep.DEACTIVATED -> presenter.dispatch(PasswordAction.CheckAccountReactivationEligibility)
                        NextRegisterStep.PARENT_VERIFY_DECLINED -> presenter.dispatch(PasswordAction.OnParentVerifyDecline(user = user))
                        else -> presenter.dispatch(
                            PasswordAction.Navigated,
                            OnboardingAction.ContinueUserRegistration(user)
                        )
                    }
                }
            }
            is PasswordState.OnV2Authenticated -> {
                // Routes the same way as a password Success, except that COMPLETE never offers to
                // save a password.
                state.user.let { user ->
                    onboardingViewModel.dispatch(OnboardingAction.SetActiveUser(user))
                    when (user.nextRegisterStep) {
                        NextRegisterStep.COMPLETE -> onSignInComplete()
                        NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION -> {
                            presenter.dispatch(PasswordAction.OnChildPendingParentCompletionCheck)
                        }
                        NextRegisterStep.DEACTIVATED -> presenter.dispatch(PasswordAction.CheckAccountReactivationEligibility)
                        NextRegisterStep.PARENT_VERIFY_DECLINED -> presenter.dispatch(PasswordAction.OnParentVerifyDecline(user = user))
                        else -> presenter.dispatch(
                            PasswordAction.Navigated,
                            OnboardingAction.ContinueUserRegistration(user)
                        )
                    }
                }
            }
            is PasswordState.SignInClicked.Error -> {
                // Re-enables the inputs disabled on a sign-in tap and shows the error's localized
                // message, or the generic error when it has none.
                binding.textInputEditTextPassword.showEnabled()
                binding.buttonEnterPasswordSignIn.showEnabled()
                requestShowToast(ToastMessage.error(state.t.localizedMessage ?: getString(R.string.generic_error)))
            }

            is PasswordState.SignInClicked.ErrorAccountLocked -> {
                // A locked account leaves this screen for the too-many-attempts screen.
                presenter.dispatch(PasswordAction.Navigated)
                findOnboardingNavigationController().openFragment(
                    tag = TAG,
                    container = R.id.frameLayout_registration_container,
                ) {
                    TooManyLoginAttemptsFragment.newInstance()
                }
            }

            is PasswordState.ForgotPasswordClicked.LegacyForgotPasswordScreenOpened -> {
                presenter.dispatch(PasswordAction.Navigated)
                findOnboardingNavigationController().openFragment(
                    tag = TAG,
                    container = R.id.frameLayout_registration_container,
                ) {
                    ForgotPasswordFragment.newInstance()
                }
            }

            is PasswordState.ForgotPasswordClicked.NewResetPasswordFlowStarted -> {
                // The new reset flow first asks which reset methods are available; the answer
                // returns as another state handled in this method.
                presenter.dispatch(PasswordAction.CheckResetPasswordMethodsAvailable)
            }

            is PasswordState.ResetPasswordPhoneScreenOpened -> {
                presenter.dispatch(PasswordAction.Navigated)
                findOnboardingNavigationController().openFragment(
                    tag = TAG,
                    container = R.id.frameLayout_registration_container,
                ) {
                    ResetPasswordPhoneMethodFragment.newInstance()
                }
            }

            is PasswordState.ResetOptionsFlyUpShowed.WithVerifiedEmail -> {
                // The fly-up's clicks are already merged into events(), so its choices arrive as
                // ClicksFlyUp actions.
                resetPasswordOptionsWithVerifiedEmailFlyUp.present()
            }

            is PasswordState.ResetOptionsFlyUpShowed.WithUnverifiedEmail -> {
                resetPasswordOptionsWithUnverifiedEmailFlyUp.present()
            }

            is PasswordState.ResetChildPasswordOpened -> {
                presenter.dispatch(PasswordAction.Navigated)
                findOnboardingNavigationController().openFragment(
                    tag = TAG,
                    container = R.id.frameLayout_registration_container,
                ) {
                    ResetChildPasswordFragment.newInstance()
                }
            }

            is PasswordState.AccountReactivationEligibilityChecked.Eligible -> {
                // Must be stored before FeatureSemiAutoReactivationChecked.Eligible is handled,
                // because that branch reads this lateinit field and would throw if it were never
                // assigned.
                autoReactivationStatus = state.autoReactivationStatus
                presenter.dispatch(PasswordAction.CheckFeatureSemiAutoReactivation)
            }

            is PasswordState.AccountReactivationEligibilityChecked.NotEligible -> {
                // Both not-eligible outcomes show the same deactivated-account message and stay on
                // this screen.
                presenter.toast(
                    ToastMessage.error(
                        getString(R.string.onboarding_login_error_account_deactivated_message)
                    )
                )
            }

            is PasswordState.FeatureSemiAutoReactivationChecked.Eligible -> {
                // Only the onboarding action matters here; Noop is passed for the screen's own
                // action while the reactivation screen is opened through the shared model.
                presenter.dispatch(
                    action = PasswordAction.Noop,
                    onboardingAction = OnboardingAction.OpenReactivationScreen(autoReactivationStatus)
                )
            }

            is PasswordState.FeatureSemiAutoReactivationChecked.NotEligible -> {
                presenter.toast(
                    ToastMessage.error(
                        getString(R.string.onboarding_login_error_account_deactivated_message)
                    )
                )
            }

            is PasswordState.ChildPendingParentCompletionCheck -> {
                // The flag travels in a Bundle keyed by the step's enum name, for example
                // "CHILD_PENDING_PARENT_COMPLETION" to true.
                presenter.dispatch(
                    action = PasswordAction.Navigated,
                    onboardingAction = OnboardingAction.NextStep(
                        nextStep = NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION,
                        arguments = bundleOf(
                            NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION.name to state.postTeenDashboardEnabled
                        )
                    )
                )
            }

            is PasswordState.OpenCheckYourEmailScreen -> {
                presenter.dispatch(PasswordAction.Navigated)
                findOnboardingNavigationController().openFragment(
                    tag = TAG,
                    container = R.id.frameLayout_registration_container,
                ) {
                    // The email is read from stored credentials when the new screen is built.
                    CheckYourEmailFragment.newInstance(emailToVerify = credentialsStorage.credentials().email)
                }
            }

            is PasswordState.EmailVerificationFlowStarted -> {
                // Whether the email check screen opens depends on the result of this check, which
                // comes back as another state.
                presenter.dispatch(PasswordAction.CheckEmailVerificationToggle)
            }

            is PasswordState.PasswordManagerStarted -> {
                // Starts the one-tap prompt; its result reaches oneTapSignInUser through
                // oneTapSignInHandler, which needs this client.
                oneTapClient = googlePasswordManager.oneTapSignIn(this, oneTapSignInHandler)
            }

            is PasswordState.ParentVerifyDeclined.ShowKycFailedInformation -> {
                // A declined parent verification that calls for KYC information leads to the web
                // registration screen.
                presenter.dispatch(PasswordAction.Navigated)
                findOnboardingNavigationController().openFragment(
                    tag = TAG,
                    container = R.id.frameLayout_registration_container,
                ) {
                    WebRegFragment.newInstance()
                }
            }

            is PasswordState.ParentVerifyDeclined.ContinueFlow -> {
                presenter.dispatch(
                    action = PasswordAction.Navigated,
                    onboardingAction = OnboardingAction.ContinueUserRegistration(
                        user = state.user
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Rendering is a no-op; this screen reacts only through navigate.
     */
    override fun render(uiModel: PasswordUiModel, onboardingUiModel: OnboardingUiModel) = Unit

    // private
    private fun isValidInput(): Boolean {
        // Checks only the length of the text: 0 characters gives the invalid-password message, 5
        // gives too-short, and 8 or more passes with no error.
        val b = binding
        // The previous error is cleared first, so a corrected entry no longer shows an old
        // message.
        clearErrors()

        val length = b.textInputEditTextPassword.text?.toString().orEmpty().length

        var errorMessage: String? = null
        when {
            length == 0 -> {
                errorMessage = getString(R.string.onboarding_login_error_password_invalid)
            }
            length < MINIMUM_LENGTH -> {
                errorMessage = getString(R.string.onboarding_login_error_password_too_short)
            }
        }

        // Only the two length cases set a message, so any other length counts as valid.
        val hasError = !errorMessage.isNullOrEmpty()
        // Assigning null here leaves the layout without an error.
        b.textInputLayoutSignInPassword.error = errorMessage

        if (hasError) {
            // Focus returns to the field so the user can correct the entry.
            b.textInputEditTextPassword.requestFocus()
        }

        return !hasError
    }

    private fun clearErrors() {
        binding.textInputLayoutSignInPassword.error = null
        // Turning errors off as well as clearing the text removes the layout's error display.
        binding.textInputLayoutSignInPassword.isErrorEnabled = false
    }

    private fun oneTapSignInUser(onTapClientData: Intent?) {
        // The field is copied to a local so the null check and the use see the same client.
        val tapClient = oneTapClient

        try {
            if (tapClient != null) {
                // Reading the credential can throw ApiException, which is caught below.
                val credential = tapClient.getSignInCredentialFromIntent(onTapClientData)
                val password = credential.password
                // The keyboard is hidden whenever a client is present, even if the credential
                // turns out to have no password.
                hideKeyboard()
                // A credential without a password dispatches no sign-in and leaves the inputs
                // enabled.
                if (password != null) {
                    binding.textInputEditTextPassword.showDisabled()
                    binding.buttonEnterPasswordSignIn.showDisabled()
                    viewModel.dispatch(
                        PasswordAction.ClickSignIn(
                            signInMethodType = signInMethodType,
                            signInIdentifier = signInMethodValue,
                            password = password,
                            isOneTapSignIn = true
                        )
                    )
                }
            }
        } catch (apiException: ApiException) {
            // A failed one-tap read is only logged; the inputs stay enabled and the user can type
            // the password instead.
            GLLog.e("SignIn", "One tap client failed with ApiException ${apiException.message}")
        }
    }

    /**
     * Finishes every completed sign-in path. It reads the user from the shared onboarding model
     * and expects the active user set by SetActiveUser in navigate. Users who do not qualify for
     * the first-open experience go straight to the dashboard.
     */
    private fun onSignInComplete() {
        onboardingViewModel.dispatch(
            OnboardingAction.CheckForFirstOpenExperience(
                user = onboardingViewModel.uiModel().user,
                nextRegisterStep = NextRegisterStep.COMPLETE,
                directLaunchToDashboardIfIneligible = true
            )
        )
    }

    /**
     * Both the launcher callback and the trailing lambda call onSignInComplete, so sign-in
     * finishes whichever of them runs.
     */
    private fun savePasswordSmartLock(identifier: String, password: String) {
        googlePasswordManager.savePassword(
            fragment = this,
            userIdentifier = identifier,
            password = password,
            savePasswordHandler = savePasswordHandler
        ) { onSignInComplete() }
    }

    // public
    fun onV2Authenticated(user: User) {
        // Entry point for code outside this screen; the presenter handles the action, and the
        // result comes back to navigate as OnV2Authenticated.
        presenter.dispatch(PasswordAction.OnV2Authenticated(user))
    }
}
