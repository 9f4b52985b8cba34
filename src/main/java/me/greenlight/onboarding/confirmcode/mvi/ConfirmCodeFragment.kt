/*
 * Drives the phone confirmation-code screen of onboarding as a view over ConfirmCodeViewModel.
 * User input (code text, voice-PIN request, continue, disclaimer links) is dispatched as
 * ConfirmCodeAction, and state comes back through render while one-off results come through
 * handleSideEffect. Toasts and registration flow changes go through the activity-scoped
 * OnboardingViewModel, which it shares with the other onboarding screens. A confirmed code leads
 * to one of four outcomes: start registration, continue registration, clear the back stack, or
 * open PasswordFragment.
 */
package me.greenlight.onboarding.confirmcode.mvi

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.makeLinks
import com.drameza.ui.view.onTextChanged
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.utils.textOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.extensions.addBoldToAPartOfTheText
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentConfirmCodeBinding
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.onboarding.password.PasswordFragment
import me.greenlight.onboarding.signin.model.SignInMethodType
import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.hideKeyboard

/**
 * Hilt-injected fragment; it is open and exposes protected members, so subclasses can reuse the
 * view model and the success routing.
 */
@AndroidEntryPoint
open class ConfirmCodeFragment :
    Hilt_ConfirmCodeFragment<OnboardingFragmentConfirmCodeBinding, ConfirmCodeAction, ConfirmCodeState, ConfirmCodeSideEffect>() {
    companion object {
        const val ARG_PHONENUMBER = "ARG_PHONENUMBER"
        private const val ARG_EMAILMAIL = "ARG_EMAILMAIL"

        val TAG: String = "ConfirmCodeFragment"

        /**
         * Creates a new instance of [ConfirmCodeFragment]
         */
        fun newInstance(phoneNumber: String? = null, email: String? = null) =
            ConfirmCodeFragment().apply {
                // A null phone number or email is stored as a null entry in the arguments bundle.
                arguments = Bundle().apply {
                    putString(ARG_PHONENUMBER, phoneNumber)
                    putString(ARG_EMAILMAIL, email)
                }
            }
    }

    /**
     * Every injected extension gets the inflated binding after this class has configured it; an
     * empty set adds nothing.
     */
    @Inject
    lateinit var bindingExtensions: Set<@JvmSuppressWildcards ConfirmCodeBindingExt>

    @Inject
    lateinit var toaster: Toaster

    override val viewModel: ConfirmCodeViewModel by viewModels()

    /**
     * Read once on first access; a missing or non-String argument becomes an empty string, which
     * is then passed to Start and to PasswordFragment.
     */
    private val phoneNumber: String by lazy { arguments?.get(ARG_PHONENUMBER) as? String ?: "" }
    /**
     * Scoped to the host activity, so the navigation and toast actions sent here reach state
     * shared across onboarding screens.
     */
    protected val onboardingViewModel: OnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start is sent every time the view is created, so it also runs again after the view is
        // recreated.
        viewModel.dispatch(ConfirmCodeAction.Start(phoneNumber))
    }

    override fun onStart() {
        super.onStart()

        // Sent on every start, so the navigation shows again whenever the screen comes back to the
        // foreground.
        onboardingViewModel.dispatch(OnboardingAction.ShowNav)
    }

    override fun render(viewState: ConfirmCodeState) {
        with(binding) {
            // The filter is rebuilt on every render, so input is capped at the current codeLength
            // from state.
            phoneCode.filters = arrayOf(InputFilter.LengthFilter(viewState.codeLength))

            textViewConfirmCodeRequestVoicePin.enableWhen(viewState.canRequestVoicePin)

            textInputLayoutPhoneCodeInput.error = viewState.errorMessage

            buttonConfirmCodeContinue.enableWhen(viewState.isCodeValid)

            // The keyboard is hidden only for a valid code with no error, for example once a
            // full-length code has been typed.
            if (viewState.errorMessage == null && viewState.isCodeValid) {
                // Hide keyboard
                hideKeyboard()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnboardingFragmentConfirmCodeBinding {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        return OnboardingFragmentConfirmCodeBinding.inflate(inflater, container, false)
            .apply {
                textViewConfirmCodeSentMessage.text = getString(
                    R.string.onboarding_confirm_code_to,
                    getString(R.string.onboarding_confirm_code_confirmation_sent_to_phone),
                )

                reviewTag.text = getString(
                    R.string.onboarding_confirm_code_tag
                ).addBoldToAPartOfTheText(0, 16)
                // Each edit is sent to the view model, which decides validity; render then enables
                // or disables the continue button.
                phoneCode.onTextChanged {
                    viewModel.dispatch(ConfirmCodeAction.OnConfirmCodeTextChanged(it))
                }

                // The info toast is shown before RequestVoicePin is dispatched, so it appears
                // whatever the request's outcome is.
                textViewConfirmCodeRequestVoicePin.setOnClickListener {
                    onboardingViewModel.dispatch(
                        OnboardingAction.ShowToast(
                        (ToastMessage.info(getString(R.string.onboarding_confirm_code_msg_calling_your_phone)))
                    ))
                    viewModel.dispatch(ConfirmCodeAction.RequestVoicePin)
                }

                // The button starts disabled until a render reports a valid code.
                buttonConfirmCodeContinue.showDisabled()
                // Input and button are both disabled before the request to block a second submit;
                // the Error branch in handleSideEffect re-enables only the input.
                buttonConfirmCodeContinue.setOnClickListener {
                    phoneCode.showDisabled()
                    buttonConfirmCodeContinue.showDisabled()
                    viewModel.dispatch(
                        ConfirmCodeAction.ConfirmAccessToken(
                            phoneCode.textOrEmpty(),
                        ),
                    )
                }

                // Both disclaimer links are underlined and share the tertiary color; clicks only
                // dispatch actions, and opening a URL waits for an OpenLinkInExternalBrowser side
                // effect.
                textViewOtpDisclaimer.makeLinks(
                    arrayOf(
                    Triple(
                        getString(R.string.onboarding_confirm_code_disclaimer_link1),
                        ResourcesCompat.getColor(
                            resources,
                            R.color.text_tertiary,
                            null,
                        ),
                        View.OnClickListener {
                            viewModel.dispatch(ConfirmCodeAction.OnPrivacyPolicyClick)
                        },
                    ),
                    Triple(
                        getString(R.string.onboarding_confirm_code_disclaimer_link2),
                        ResourcesCompat.getColor(
                            resources,
                            R.color.text_tertiary,
                            null,
                        ),
                        View.OnClickListener {
                            viewModel.dispatch(ConfirmCodeAction.OnSmsTermsClick)
                        },
                    )),
                    underlineText = true
                )

                // Extensions run last, so they see the listeners and texts already set above and
                // can override them.
                for (it in bindingExtensions) {
                    it.extendConfirmCodeBinding(this)
                }
            }
    }

    override fun handleSideEffect(sideEffect: ConfirmCodeSideEffect) {
        // Side effects not matched here are ignored.
        when (sideEffect) {
            is ConfirmCodeSideEffect.AccessTokenConfirmed.Error -> {
                // enable back access to the UI
                binding.phoneCode.showEnabled()
                // The failure is turned into a toast through handleError.
                handleError(sideEffect.throwable)
            }
            is ConfirmCodeSideEffect.AccessTokenConfirmed.Success -> {
                onAccessTokenSuccess(sideEffect)
            }
            is ConfirmCodeSideEffect.OpenLinkInExternalBrowser -> openHyperlink(sideEffect)
            else -> Unit
        }
    }

    /**
     * Errors become a user-friendly API message shown as an error toast by the shared onboarding
     * view model, not by the injected toaster.
     */
    override fun handleError(error: Throwable) {
        onboardingViewModel.dispatch(
            OnboardingAction.ShowToast(
                (ToastMessage.error(error.getUserFriendlyApiError()))
        ))
    }

    /**
     * Unpacks the Success side effect into the protected overload so subclasses can route with the
     * same three values.
     */
    private fun onAccessTokenSuccess(sideEffect: ConfirmCodeSideEffect.AccessTokenConfirmed.Success) =
        with(sideEffect) { onAccessTokenSuccess(action, preRegisteredUser, savedUserRole) }

    protected fun onAccessTokenSuccess(
        action: UserRegistrationAction?,
        preRegisteredUser: User?,
        savedUserRole: Role?,
    ) {
        // Any action other than REGISTER, including null, leads to the password screen; for
        // REGISTER, a pre-registered user wins over a saved role.
        if (action == UserRegistrationAction.REGISTER) {
            if (preRegisteredUser == null) {
                // With no pre-registered user, a saved role starts a new registration; with
                // neither, the back stack is cleared.
                if (savedUserRole != null) {
                    onboardingViewModel.dispatch(OnboardingAction.StartUserRegistration(savedUserRole))
                } else {
                    findOnboardingNavigationController().clearBackStack()
                }
            } else {
                onboardingViewModel.dispatch(OnboardingAction.ContinueUserRegistration(preRegisteredUser))
            }
        } else {
            // Opened under this fragment's TAG in the registration container, carrying the lazily
            // read phone number and the phone sign-in method.
            findOnboardingNavigationController().openFragment(TAG, R.id.frameLayout_registration_container) {
                PasswordFragment.newInstance(phoneNumber, SignInMethodType.PHONE_NUMBER)
            }
        }
    }

    private fun openHyperlink(sideEffect: ConfirmCodeSideEffect.OpenLinkInExternalBrowser) {
        // If no installed app can handle ACTION_VIEW for the URL, the exception is caught and an
        // error toast is shown through the injected toaster instead.
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(sideEffect.url))
            )
        } catch (e: ActivityNotFoundException) {
            val msg = getString(
                R.string.onboarding_confirm_code_activity_not_found_exception_error_message
            )
            toaster.showToast(requireActivity(), Toaster.ToastMessage.error(msg))
        }
    }
}
