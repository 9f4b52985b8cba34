/*
 * Runs the screen that asks the user to confirm their email: it picks which verification action to
 * send to the view model from an optional email argument, and wires the subtitle, a resend link
 * and an open-email button to view model actions. Side effects coming back from the view model
 * either launch the device's email app or show success and error toasts, and errors from
 * handleError go through the same error toast. The screen pops itself off the back stack whenever
 * it stops, and render draws nothing from state.
 */
package me.greenlight.onboarding.checkemail

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.extensions.build
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.toHyperLink
import me.greenlight.common.extensions.toSpannable
import me.greenlight.common.extensions.toStyle
import me.greenlight.common.extensions.withTextAppearance
import me.greenlight.onboarding.R
import me.greenlight.onboarding.checkemail.CheckYourEmailAction.ClickOpenEmail
import me.greenlight.onboarding.checkemail.CheckYourEmailAction.ClickResendEmail
import me.greenlight.onboarding.checkemail.CheckYourEmailAction.InitializeEmailVerificationForCurrentUser
import me.greenlight.onboarding.checkemail.CheckYourEmailAction.InitializeEmailVerificationForSpecificEmail
import me.greenlight.onboarding.checkemail.CheckYourEmailSideEffect.OpenEmailApp
import me.greenlight.onboarding.checkemail.CheckYourEmailSideEffect.ShowErrorToastMessage
import me.greenlight.onboarding.checkemail.CheckYourEmailSideEffect.ShowResendEmailToast
import me.greenlight.onboarding.databinding.OnboardingFragmentCheckYourEmailBinding
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class CheckYourEmailFragment : Hilt_CheckYourEmailFragment<
    OnboardingFragmentCheckYourEmailBinding,
    CheckYourEmailAction,
    CheckYourEmailState,
    CheckYourEmailSideEffect>() {

    @Inject
    lateinit var credentialsStorage: CredentialsStorage

    @Inject
    lateinit var toaster: Toaster

    override val viewModel: CheckYourEmailViewModel by viewModels()

    /**
     * Read lazily from the arguments Bundle, so requireArguments() throws if the fragment was
     * built without arguments; newInstance always sets a Bundle, and the value is null when no
     * email was passed.
     */
    private val emailToVerify: String? by lazy {
        requireArguments().get(ARG_EMAIL_TO_VERIFY) as String?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null and an empty string both take the current-user path; any other value dispatches
        // the specific-email action.
        if (emailToVerify.isNullOrEmpty()) {
            // Verify current user's email
            viewModel.dispatch(InitializeEmailVerificationForCurrentUser)
        } else if (emailToVerify.isNotNullOrEmpty()) {
            // The let only narrows the nullable lazy property to a non-null String, since a
            // delegated property cannot be smart cast.
            this.emailToVerify?.let { newEmail ->
                viewModel.dispatch(InitializeEmailVerificationForSpecificEmail(newEmail))
            }
        }
    }

    /**
     * Every stop, including switching to another app such as the email app opened from here,
     * removes this screen, so coming back shows whatever was below it.
     */
    override fun onStop() {
        super.onStop()
        // onStop() is called whenever the user leaves our Fragment (moving onto something else on the app, switching to another app, etc.)
        requireActivity().popBackStack()
    }

    /**
     * Intentionally empty: no part of the view depends on state, and all feedback arrives as side
     * effects.
     */
    override fun render(viewState: CheckYourEmailState) {
    }

    /**
     * The when covers the three side-effect types this fragment handles.
     */
    override fun handleSideEffect(sideEffect: CheckYourEmailSideEffect) {
        when (sideEffect) {
            is OpenEmailApp -> openEmailApp()
            is ShowResendEmailToast -> showSuccessfulToast()
            is ShowErrorToastMessage -> showErrorToast(Throwable(sideEffect.message))
        }
    }

    override fun handleError(error: Throwable) {
        showErrorToast(error)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnboardingFragmentCheckYourEmailBinding {
        // attachToParent is false because the fragment machinery attaches the returned root view
        // itself.
        return OnboardingFragmentCheckYourEmailBinding.inflate(inflater, container, false)
            .also { binding ->
                binding.textViewCheckYourEmailSubtitle.text =
                    if (emailToVerify.isNotNullOrEmpty()) {
                        // Display the email being verified
                        getString(R.string.onboarding_check_your_email_subtitle_with_email, emailToVerify)
                    } else {
                        // Display the generic subtitle
                        getString(R.string.onboarding_check_your_email_subtitle_without_email)
                    }

                // Joins two spans into one text: part 1 in the P2 appearance, part 2 as a bold
                // link whose tap dispatches ClickResendEmail.
                binding.textViewCheckYourEmailResend.text = listOf(
                        getString(R.string.onboarding_check_your_email_resend_part_1)
                            .toSpannable()
                            .withTextAppearance(requireContext(), R.style.P2),
                        getString(R.string.onboarding_check_your_email_resend_part_2)
                            .toSpannable(false)
                            .toHyperLink(requireContext()) {
                                viewModel.dispatch(ClickResendEmail)
                            }
                            .toStyle(Typeface.BOLD)
                    ).build()
                // Without LinkMovementMethod the clickable span in part 2 would not receive taps.
                binding.textViewCheckYourEmailResend.movementMethod = LinkMovementMethod.getInstance()
                binding.buttonCheckYourEmailOpenEmail.setOnClickListener {
                    viewModel.dispatch(ClickOpenEmail)
                }
            }
    }

    private fun openEmailApp() {
        // Open email app (standard)
        val intentToEmailApp = Intent(Intent.ACTION_MAIN)
        // ACTION_MAIN with CATEGORY_APP_EMAIL opens the main screen of an email app rather than
        // composing a message.
        intentToEmailApp.addCategory(Intent.CATEGORY_APP_EMAIL)
        // NEW_TASK opens the email app in its own task instead of on top of this one.
        intentToEmailApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Nothing happens if the fragment has no activity, and no not-found callback is passed, so
        // a missing email app is caught and ignored.
        activity?.startActivityWithNotFoundCheck(intentToEmailApp)
    }

    private fun showSuccessfulToast() {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage(
                getString(R.string.onboarding_check_your_email_email_sent),
                Toaster.ToastMessage.Duration.LONG,
                Toaster.ToastMessage.Level.SUCCESS
            )
        )
    }

    /**
     * Catches ActivityNotFoundException from startActivity and hands it to the optional callback;
     * with a null callback the failure is swallowed.
     */
    private fun Activity.startActivityWithNotFoundCheck(
        intentToStart: Intent,
        onActivityNotFound: ((ActivityNotFoundException) -> Unit)? = null
    ) {
        try {
            startActivity(intentToStart)
        } catch (exception: ActivityNotFoundException) {
            onActivityNotFound?.invoke(exception)
        }
    }

    private fun showErrorToast(error: Throwable) {
        // For example, an error whose message equals the support string is shown exactly as
        // written; a network error with another message is turned into text by
        // getUserFriendlyApiError.
        val errorMessage = if (error.message == getString(R.string.onboarding_unexpected_error_verifying_email_call_customer_support)) {
            error.message ?: error.getUserFriendlyApiError()
        } else {
            error.getUserFriendlyApiError()
        }

        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage(
                errorMessage,
                Toaster.ToastMessage.Duration.LONG,
                Toaster.ToastMessage.Level.ERROR
            )
        )
    }

    companion object {
        /**
         * newInstance writes and emailToVerify reads this same key.
         */
        private const val ARG_EMAIL_TO_VERIFY = "ARG_NEW_EMAIL"

        fun newInstance(emailToVerify: String? = null): CheckYourEmailFragment {
            val checkYourEmailFragment = CheckYourEmailFragment()
            checkYourEmailFragment.arguments = Bundle().apply {
                // A null email is stored as null, so emailToVerify is null and onCreate verifies
                // the current user's email.
                putString(ARG_EMAIL_TO_VERIFY, emailToVerify)
            }
            return checkYourEmailFragment
        }

        /**
         * Simple class name of this fragment.
         */
        val TAG: String = CheckYourEmailFragment::class.java.simpleName
    }
}
