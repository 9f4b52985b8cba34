/*
 * Runs the sign-in step where the user types a six-digit one-time code for a phone number. It
 * shows a partly masked copy of the number and offers buttons for a new code and for a voice call.
 * Taps and input become ConfirmSixDigitCodeLoginAction values sent to this screen's view model,
 * and results come back either as state for render or as one-off side effects. A confirmed code
 * either passes registration to the activity-wide OnboardingViewModel or swaps this screen for the
 * password step. The resend countdown runs from onResume until onPause and restarts after each
 * successful access request.
 */
package me.greenlight.onboarding.confirmcode.six.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.view.disable
import com.drameza.ui.view.enable
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.invisible
import com.drameza.ui.view.makeLinks
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.confirmcode.mvi.ConfirmCodeFragment
import me.greenlight.onboarding.databinding.OnboardingFragmentConfirmSixDigitCodeLoginBinding
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.onboarding.password.PasswordFragment
import me.greenlight.onboarding.signin.model.SignInMethodType
import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage.Companion.error
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class ConfirmSixDigitCodeLoginFragment :
    Hilt_ConfirmSixDigitCodeLoginFragment<OnboardingFragmentConfirmSixDigitCodeLoginBinding, ConfirmSixDigitCodeLoginAction, ConfirmSixDigitCodeLoginState, ConfirmSixDigitCodeLoginSideEffect>() {

    companion object {
        val TAG: String = ConfirmSixDigitCodeLoginFragment::class.java.simpleName
        /**
         * The argument key is built from TAG, so it is unique to this fragment; newInstance writes
         * it and data reads it.
         */
        private val ARG_KEY_USER_DATA = "$TAG.ARG_KEY_VALUE"
        private const val MASK_CHAR = "X"
        private const val UNMASKED_CHARS = 5

        /**
         * 59 seconds keeps the countdown under one minute, so the seconds value in TIME_FORMAT
         * never goes past 59.
         */
        private const val TIME_COUNT_TOTAL = 59000L
        private const val TIME_COUNT_TICK_IN_MILLIS = 1000L
        private const val TIME_FORMAT = "%d:%02d"

        private const val ALPHA_FULL = 1f
        private const val ALPHA_HALF = .5f

        /**
         * Create the fragment only through this method, because data casts the stored argument to
         * a non-null String and would throw if it were absent.
         */
        fun newInstance(value: String): ConfirmSixDigitCodeLoginFragment =
            ConfirmSixDigitCodeLoginFragment().apply {
                arguments = Bundle().apply { putString(ARG_KEY_USER_DATA, value) }
            }
    }

    @Inject
    lateinit var toaster: Toaster

    override val viewModel: ConfirmSixDigitCodeLoginViewModel by viewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    /**
     * The argument is read on first use, after arguments exist. The same value goes to ViewScreen
     * and later to PasswordFragment.
     */
    private val data by lazy {
        requireArguments().get(ARG_KEY_USER_DATA) as String
    }

    /**
     * The timer callbacks write to binding, so the timer is started only in onResume and on
     * AccessRequest.Success, and cancelled in onPause.
     */
    private val countDownTimer = object : CountDownTimer(
        TIME_COUNT_TOTAL,
        TIME_COUNT_TICK_IN_MILLIS
    ) {
        // While time remains, resend is disabled and dimmed. For example, 45000 ms left gives
        // toMinutes 0 and toSeconds 45, shown as "0:45". toSeconds returns total seconds, which is
        // correct only because the total is under a minute.
        override fun onTick(millisUntilFinished: Long) {
            binding.buttonResendCode.disable()
            binding.buttonResendCode.alpha = ALPHA_HALF
            binding.buttonResendCode.text = getString(
                R.string.onboarding_confirm_code_button,
                String.format(
                    Locale.getDefault(),
                    TIME_FORMAT,
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                )
            )
        }

        // When the time runs out, the button is enabled and fully opaque, and its label changes to
        // the finished text.
        override fun onFinish() {
            binding.buttonResendCode.enable()
            binding.buttonResendCode.alpha = ALPHA_FULL
            binding.buttonResendCode.text = getString(R.string.onboarding_confirm_code_button_finish)
        }
    }

    /**
     * Errors handed to this hook are dropped. Code failures reach the user through the
     * RegistrationCodeConfirmed.Error side effect instead.
     */
    override fun handleError(error: Throwable) = Unit

    override fun render(viewState: ConfirmSixDigitCodeLoginState) = with(binding) {
        // The user data is formatted as a phone number and then masked; the call button follows
        // canRequestVoicePin on every render.
        textViewInfoText.text = getString(R.string.onboarding_confirm_code_login_info_text_phone_number,
            PhoneNumberUtil.format(viewState.userData)?.getMasked())
        // The info text stays invisible from inflation until the first state arrives.
        textViewInfoText.visible()
        buttonCallWithCode.enableWhen(viewState.canRequestVoicePin)
    }

    // Replaces every digit with the mask char, except for the trailing UNMASKED_CHARS characters.
    private fun String.getMasked(): String {
        // Strings of UNMASKED_CHARS length or shorter come back unchanged. For example, "(555)
        // 123-4567" has 14 characters, so the first 9, "(555) 123", become "(XXX) XXX" and "-4567"
        // is kept, giving "(XXX) XXX-4567".
        if (this.length > UNMASKED_CHARS) {
            val maskedPrefix = substring(0, this.length - UNMASKED_CHARS).replace("\\d".toRegex(), MASK_CHAR)
            return maskedPrefix + substring(this.length - UNMASKED_CHARS, length)
        }
        return this
    }

    override fun handleSideEffect(sideEffect: ConfirmSixDigitCodeLoginSideEffect) {
        when (sideEffect) {
            is ConfirmSixDigitCodeLoginSideEffect.RegistrationCodeConfirmed.Error -> {
                // A wrong code is shown inline on the input field; any other failure becomes a
                // toast with a readable API message.
                if (sideEffect.isOTPInvalidError) {
                    binding.sixDigitOTPInputLoginInput.showError(sideEffect.t)
                } else {
                    toaster.showToast(requireActivity(), error(sideEffect.t.getUserFriendlyApiError()))
                }
            }
            is ConfirmSixDigitCodeLoginSideEffect.RegistrationCodeConfirmed.Success -> onAccessTokenSuccess(sideEffect)
            is ConfirmSixDigitCodeLoginSideEffect.AccessRequest.Success -> {
                // A successful request for a new code restarts the 59-second lockout on the resend
                // button.
                countDownTimer.start()
            }
            is ConfirmSixDigitCodeLoginSideEffect.OpenLinkInExternalBrowser -> openHyperlink(sideEffect.url)
            else -> Unit
        }
    }

    private fun openHyperlink(url: String) {
        // If no app can handle ACTION_VIEW for the link, the user sees an error toast and the
        // fragment stays as it is.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            toaster.showToast(
                requireActivity(),
                error(getString(R.string.onboarding_confirm_code_activity_not_found_exception_error_message))
            )
        }
    }

    private fun onAccessTokenSuccess(sideEffect: ConfirmSixDigitCodeLoginSideEffect.RegistrationCodeConfirmed.Success) {
        when (sideEffect.action) {
            // A new user with a saved role starts registration with that role. With no saved role,
            // the navigation back stack is cleared. A pre-registered user continues the
            // registration already started.
            UserRegistrationAction.REGISTER -> {
                if (sideEffect.preRegisteredUser == null) {
                    sideEffect.savedUserRole?.let { savedRole ->
                        onboardingViewModel.dispatch(OnboardingAction.StartUserRegistration(savedRole))
                    } ?: run {
                        findOnboardingNavigationController().clearBackStack()
                    }
                } else {
                    onboardingViewModel.dispatch(OnboardingAction.ContinueUserRegistration(sideEffect.preRegisteredUser))
                }
            }
            else -> {
                // Any other action removes this screen, then opens the password screen for the
                // same phone number under ConfirmCodeFragment's tag.
                findOnboardingNavigationController().apply {
                    popBackStack()
                    openFragment(
                        tag = ConfirmCodeFragment.TAG,
                        container = R.id.frameLayout_registration_container
                    ) {
                        PasswordFragment.newInstance(data, SignInMethodType.PHONE_NUMBER)
                    }
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OnboardingFragmentConfirmSixDigitCodeLoginBinding =
        OnboardingFragmentConfirmSixDigitCodeLoginBinding.inflate(inflater, container, false).apply {
            // Each submitted code first clears any inline error left from an earlier try, so a new
            // failure is the only one shown.
            sixDigitOTPInputLoginInput.setOnSubmitCallback(buttonResendCode) { input ->
                sixDigitOTPInputLoginInput.clearError()
                viewModel.dispatch(ConfirmSixDigitCodeLoginAction.ConfirmCode(input))
            }

            buttonResendCode.setOnClickListener {
                viewModel.dispatch(ConfirmSixDigitCodeLoginAction.ClickPinNotReceivedButton)
            }

            buttonCallWithCode.setOnClickListener {
                viewModel.dispatch(ConfirmSixDigitCodeLoginAction.ClickCallMeWithCode)
            }

            textViewInfoText.invisible()

            // Both disclaimer links use the tertiary text colour and send click actions to the
            // view model. The view model answers with OpenLinkInExternalBrowser, which
            // handleSideEffect opens.
            textViewOtpDisclaimer.makeLinks(
                arrayOf(
                    Triple(
                        getString(R.string.onboarding_confirm_code_disclaimer_link1),
                        ResourcesCompat.getColor(resources, R.color.text_tertiary, null),
                        View.OnClickListener {
                            viewModel.dispatch(ConfirmSixDigitCodeLoginAction.OnPrivacyPolicyClick)
                        }
                    ),
                    Triple(
                        getString(R.string.onboarding_confirm_code_disclaimer_link2),
                        ResourcesCompat.getColor(resources, R.color.text_tertiary, null),
                        View.OnClickListener {
                            viewModel.dispatch(ConfirmSixDigitCodeLoginAction.OnSmsTermsClick)
                        }
                    )
                ),
                true
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The phone-number argument is sent on each view creation, which starts the state flow
        // that render displays.
        viewModel.dispatch(ConfirmSixDigitCodeLoginAction.ViewScreen(data))
    }

    override fun onResume() {
        super.onResume()
        countDownTimer.start()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops ticks from updating the button while the fragment is paused.
        // onResume starts a full countdown again.
        countDownTimer.cancel()
    }
}
