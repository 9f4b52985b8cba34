/*
 * Runs a screen where the user enters a six-digit code sent by email or SMS, forwarding every user
 * action to a fragment-scoped view model and reacting to the state and side effects it sends back.
 * The code type and the email or phone value come from the arguments set by the companion
 * factories and are sent to the view model once the view exists. A 59-second countdown keeps the
 * "not received" button disabled and is tied to the resume and pause callbacks. A bottom sheet and
 * a contact-support dialog are built with the view and shown or dismissed on side effects, and a
 * confirmed code is handed back as a fragment result before the screen leaves the back stack.
 */
package me.greenlight.onboarding.confirmcode.six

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
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.view.disable
import com.drameza.ui.view.enable
import com.drameza.ui.view.invisible
import com.drameza.ui.view.makeLinks
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.app.refresh.ContactSupportDialogWrapper
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentConfirmSixDigitCodeBinding
import me.greenlight.onboarding.databinding.OnboardingResetPasswordBottomsheetDialogConfirmCodeBinding
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
@Deprecated("Use ConfirmSixDigitCodeLoginFragment")
class ConfirmSixDigitCodeFragment :
    Hilt_ConfirmSixDigitCodeFragment<
        OnboardingFragmentConfirmSixDigitCodeBinding, ConfirmSixDigitCodeAction,
        ConfirmSixDigitCodeState, ConfirmSixDigitCodeSideEffect,
        >() {

    /**
     * Scoped to this fragment, so it holds this screen's state; the activity-scoped
     * onboardingViewModel below is shared with the hosting activity and drives its navigation bar.
     */
    override val viewModel: ConfirmSixDigitCodeViewModel by viewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    @Inject lateinit var toaster: Toaster

    /**
     * Read lazily from the arguments; requireArguments throws if no arguments were set, and the
     * cast throws if the key is missing, so instances should come from the companion factories.
     */
    private val type by lazy {
        requireArguments().get(ARG_KEY_TYPE) as ConfirmSixDigitCodeType
    }

    private val data by lazy {
        requireArguments().get(ARG_KEY_USER_DATA) as String
    }

    private lateinit var contactSupportDialogWrapper: ContactSupportDialogWrapper

    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var bottomSheetDialogBinding: OnboardingResetPasswordBottomsheetDialogConfirmCodeBinding

    /**
     * Tracks whether a CONFIRM_PHONE countdown was started by AccessRequest.Success and has not
     * finished, so onResume knows whether to start it again.
     */
    private var confirmPhoneCountDownRunning = false

    /**
     * Each one-second tick keeps the button disabled at half alpha and shows the time left; for
     * example 42000 ms left gives minutes 0 and seconds 42, formatted as "0:42". Because the total
     * is 59 seconds, the minutes value stays 0.
     */
    private val countDownTimer = object : CountDownTimer(TIME_COUNT_TOTAL, TIME_COUNT_TICK) {
        override fun onTick(millisUntilFinished: Long) {
            binding.buttonReceived.disable()
            binding.buttonReceived.alpha = ALPHA_HALF
            binding.buttonReceived.text = getString(
                R.string.onboarding_confirm_code_button,
                String.format(
                    Locale.getDefault(),
                    TIME_FORMAT,
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished),
                )
            )
        }

        override fun onFinish() {
            confirmPhoneCountDownRunning = false
            // The width is set back to WRAP_CONTENT before the finish text is shown, so the button
            // is sized by that text.
            val params = binding.buttonReceived.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.buttonReceived.layoutParams = params

            binding.buttonReceived.enable()
            binding.buttonReceived.alpha = ALPHA_FULL
            binding.buttonReceived.text =
                getString(R.string.onboarding_confirm_code_button_finish)
        }
    }

    override fun render(viewState: ConfirmSixDigitCodeState) {
        // PHONE and CONFIRM_PHONE show the same phone text, EMAIL shows the mail text, and a null
        // type leaves the info text invisible as set in inflateBinding.
        when (viewState.type) {
            ConfirmSixDigitCodeType.EMAIL -> {
                binding.textViewInfoText.text =
                    getString(R.string.onboarding_confirm_code_info_text_mail)
                binding.textViewInfoText.visible()
            }
            ConfirmSixDigitCodeType.PHONE -> {
                binding.textViewInfoText.text =
                    getString(R.string.onboarding_confirm_code_info_text_phone_number)
                binding.textViewInfoText.visible()
            }
            ConfirmSixDigitCodeType.CONFIRM_PHONE -> {
                binding.textViewInfoText.text =
                    getString(R.string.onboarding_confirm_code_info_text_phone_number)
                binding.textViewInfoText.visible()
            }
            null -> Unit
        }
    }

    override fun handleSideEffect(sideEffect: ConfirmSixDigitCodeSideEffect) {
        when (sideEffect) {
            is ConfirmSixDigitCodeSideEffect.AccessRequest.Success -> {
                // The flag is set before the timer starts so that a pause and resume during the
                // countdown starts it again.
                confirmPhoneCountDownRunning = true
                countDownTimer.start()
            }
            is ConfirmSixDigitCodeSideEffect.ResendMail -> {
                bottomSheetDialog?.dismiss()
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.success(getString(R.string.onboarding_confirm_code_code_sent))
                )
            }
            is ConfirmSixDigitCodeSideEffect.ShowContactSupportDialog -> {
                bottomSheetDialog?.dismiss()
                contactSupportDialogWrapper.getContactSupportDialog().show()
            }

            is ConfirmSixDigitCodeSideEffect.RegistrationCodeConfirmed.Success -> {
                // The result is set under the request key before the back stack is popped, so the
                // listener on the previous screen receives the parcelable result.
                setFragmentResult(
                    CONFIRM_CODE_REQUEST_KEY,
                    Bundle().apply {
                        putParcelable(CONFIRM_CODE_RESULT_KEY, sideEffect.result)
                    }
                )
                requireActivity().popBackStack()
            }

            is ConfirmSixDigitCodeSideEffect.RegistrationCodeConfirmed.Error -> {
                // An invalid-code error is shown inline on the code input; any other failure
                // becomes an error toast with the user-friendly API message.
                if (sideEffect.isOTPInvalidError) {
                    binding.sixDigitOTPInputInput.showError(sideEffect.t)
                } else {
                    toaster.showToast(
                        requireActivity(),
                        Toaster.ToastMessage.error(sideEffect.t.getUserFriendlyApiError())
                    )
                }
            }

            is ConfirmSixDigitCodeSideEffect.DismissBottomSheetDialog -> bottomSheetDialog?.dismiss()

            is ConfirmSixDigitCodeSideEffect.OpenBottomSheet -> bottomSheetDialog?.show()
            is ConfirmSixDigitCodeSideEffect.OpenLinkInExternalBrowser -> openHyperlink(url = sideEffect.url)
            else -> Unit
        }
    }

    override fun handleError(error: Throwable) {

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnboardingFragmentConfirmSixDigitCodeBinding {
        // The bottom sheet content is inflated with no parent and its three buttons only dispatch
        // actions; whether the sheet is shown or dismissed is decided by later side effects.
        bottomSheetDialogBinding =
            OnboardingResetPasswordBottomsheetDialogConfirmCodeBinding.inflate(layoutInflater, null, false)
        bottomSheetDialogBinding.apply {
            buttonResendMail.setOnClickListener {
                viewModel.dispatch(ConfirmSixDigitCodeAction.ClickResendEmailButton)
            }

            buttonContactSupport.setOnClickListener {
                viewModel.dispatch(ConfirmSixDigitCodeAction.ClickContactSupportButton)
            }

            buttonCancel.setOnClickListener {
                viewModel.dispatch(ConfirmSixDigitCodeAction.ClickCancelButton)
            }
        }

        // A new dialog is built each time the view is inflated, and onDestroyView dismisses it so
        // it does not outlive that view.
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialog?.setContentView(bottomSheetDialogBinding.root)

        // Created here because onStop dismisses its dialog and handleSideEffect shows it, and both
        // need this lateinit field to be set.
        contactSupportDialogWrapper = ContactSupportDialogWrapper(requireContext())

        return OnboardingFragmentConfirmSixDigitCodeBinding.inflate(inflater, container, false).apply {
            // Submitting a code clears any earlier inline error first, so a stale error is not
            // left showing while the new code is checked.
            sixDigitOTPInputInput.setOnSubmitCallback(buttonReceived) { code ->
                sixDigitOTPInputInput.clearError()
                viewModel.dispatch(ConfirmSixDigitCodeAction.ConfirmCode(code))
            }

            buttonReceived.setOnClickListener {
                viewModel.dispatch(ConfirmSixDigitCodeAction.ClickPinNotReceivedButton)
            }

            textViewInfoText.invisible()
            // Each Triple pairs a link text from resources with the tertiary text color and a
            // listener that dispatches the matching action; the view model answers with
            // OpenLinkInExternalBrowser.
            textViewOtpDisclaimer.makeLinks(
                arrayOf(
                Triple(
                    getString(R.string.onboarding_confirm_code_disclaimer_link1),
                    ResourcesCompat.getColor(
                        resources,
                        R.color.text_tertiary,
                        null
                    ),
                    View.OnClickListener {
                        viewModel.dispatch(ConfirmSixDigitCodeAction.OnPrivacyPolicyClick)
                    }
                ),
                Triple(
                    getString(R.string.onboarding_confirm_code_disclaimer_link2),
                    ResourcesCompat.getColor(
                        resources,
                        R.color.text_tertiary,
                        null
                    ),
                    View.OnClickListener {
                        viewModel.dispatch(ConfirmSixDigitCodeAction.OnSmsTermsClick)
                    }
                )),
                underlineText = true
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent once the view exists, so the view model learns the type and user data before any
        // state is rendered.
        viewModel.dispatch(ConfirmSixDigitCodeAction.ViewScreen(type = type, userData = data))
    }

    override fun onStart() {
        super.onStart()
        // A missing flag reads as false and falls through to the plain navigation bar; only the
        // email and phone factories set it to true.
        if (arguments?.getBoolean(ARG_KEY_SHOW_RESET_PASSWORD_TOOLBAR_TITLE) == true) {
            onboardingViewModel.dispatch(
                OnboardingAction.ShowNavWith(getString(R.string.onboarding_reset_password_title))
            )
        } else {
            onboardingViewModel.dispatch(OnboardingAction.ShowNav)
        }
    }

    override fun onResume() {
        super.onResume()
        // CONFIRM_PHONE does not first start the countdown here; it starts when
        // AccessRequest.Success arrives and restarts here if it was still running when paused.
        if (type != ConfirmSixDigitCodeType.CONFIRM_PHONE || confirmPhoneCountDownRunning) countDownTimer.start()
    }

    override fun onPause() {
        super.onPause()
        // CountDownTimer.cancel stops ticks while paused; the next start begins again from the
        // full 59 seconds, not from where it stopped.
        countDownTimer.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Dismissed on stop so the contact-support dialog is not left open once the fragment is no
        // longer visible.
        contactSupportDialogWrapper.getContactSupportDialog().dismiss()
    }

    override fun onDestroyView() {
        // Dismissed before super so the sheet is closed while the fragment's view is still in
        // place.
        bottomSheetDialog?.dismiss()
        super.onDestroyView()
    }

    private fun openHyperlink(url: String) {
        // Opens the URL through ACTION_VIEW; if no installed app can handle it, startActivity
        // throws ActivityNotFoundException and an error toast is shown instead.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        } catch (e: ActivityNotFoundException) {
            toaster.showToast(
                activity = requireActivity(),
                toast = Toaster.ToastMessage.error(getString(R.string.onboarding_confirm_code_activity_not_found_exception_error_message))
            )
        }
    }

    companion object {
        /**
         * All argument and result keys are prefixed with this simple class name, so they stay
         * distinct from keys used by other fragments.
         */
        val TAG: String = ConfirmSixDigitCodeFragment::class.java.simpleName
        /**
         * 59 seconds in one-second ticks, which keeps the "minutes:seconds" label under one
         * minute.
         */
        private const val TIME_COUNT_TOTAL = 59000L
        private const val TIME_COUNT_TICK = 1000L
        private const val TIME_FORMAT = "%d:%02d"
        private const val ALPHA_FULL = 1.0f
        private const val ALPHA_HALF = 0.5f

        private val ARG_KEY_TYPE = "$TAG.ARG_KEY_TYPE"
        /**
         * The stored key string ends in ARG_KEY_VALUE, and it is read back only through this
         * constant.
         */
        private val ARG_KEY_USER_DATA = "$TAG.ARG_KEY_VALUE"
        private val ARG_KEY_SHOW_RESET_PASSWORD_TOOLBAR_TITLE =
            "$TAG.ARG_KEY_SHOW_RESET_PASSWORD_TOOLBAR_TITLE"

        /**
         * Public so the screen that opens this fragment can listen under the request key and read
         * the parcelable from the result key.
         */
        val CONFIRM_CODE_RESULT_KEY = "$TAG.CONFIRM_CODE_RESULT_KEY"
        val CONFIRM_CODE_REQUEST_KEY = "$TAG.CONFIRM_CODE_REQUEST_KEY"

        /**
         * The email and phone factories show the reset-password toolbar title, while the
         * confirm-phone factory shows the plain navigation bar and delays the countdown until
         * access is granted.
         */
        fun newMailInstance(email: String) = newInstance(ConfirmSixDigitCodeType.EMAIL, email, showResetPasswordToolbarTitle = true)
        fun newPhoneInstance(phoneNumber: String) =
            newInstance(ConfirmSixDigitCodeType.PHONE, phoneNumber, showResetPasswordToolbarTitle = true)
        fun newConfirmPhoneInstance(phoneNumber: String) =
            newInstance(ConfirmSixDigitCodeType.CONFIRM_PHONE, phoneNumber, showResetPasswordToolbarTitle = false)

        /**
         * Stores the type as Serializable, the user value as a string and the toolbar flag as a
         * boolean, which the lazy fields and onStart read back with the same keys.
         */
        private fun newInstance(
            type: ConfirmSixDigitCodeType,
            value: String,
            showResetPasswordToolbarTitle: Boolean
        ) = ConfirmSixDigitCodeFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_KEY_TYPE, type)
                putString(ARG_KEY_USER_DATA, value)
                putBoolean(ARG_KEY_SHOW_RESET_PASSWORD_TOOLBAR_TITLE, showResetPasswordToolbarTitle)
            }
        }
    }
}
