/*
 * Base for registration confirmation screens that reads verify flags and an account type from
 * fragment arguments, inflates the confirmation layout and renders state from a fragment-scoped
 * view model. Each state field is a text and visibility pair applied to one text view or the
 * button. On start it tells the activity-wide onboarding view model to hide navigation, and it
 * blocks every back press. Callers should build the argument bundle with the companion arguments()
 * so the keys match the lazy readers.
 */
package me.greenlight.onboarding.registrationconfirmation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.databinding.OnboardingFragmentRegistrationConfirmationBinding
import me.greenlight.onboarding.registrationconfirmation.mvi.RegistrationConfirmationAction
import me.greenlight.onboarding.registrationconfirmation.mvi.RegistrationConfirmationSideEffect
import me.greenlight.onboarding.registrationconfirmation.mvi.RegistrationConfirmationState
import me.greenlight.onboarding.registrationconfirmation.mvi.RegistrationConfirmationViewModel
import me.greenlight.platform.arch.MVIFragment

abstract class RegistrationConfirmationBaseFragment :
    MVIFragment<OnboardingFragmentRegistrationConfirmationBinding, RegistrationConfirmationAction, RegistrationConfirmationState, RegistrationConfirmationSideEffect>(),
    OnBackPressListener {

    /**
     * Defaults to true both when the fragment has no arguments and when the key is missing.
     */
    protected val needsVerify by lazy {
        arguments?.getBoolean(ARG_NEEDS_VERIFY, true) ?: true
    }
    protected val failedVerify by lazy {
        arguments?.getBoolean(ARG_FAILED_VERIFY, true) ?: false
    }
    /**
     * Falls back to an empty string when no account type was passed.
     */
    protected val accountType by lazy {
        arguments?.getString(ARG_ACCOUNT_TYPE) ?: ""
    }

    protected override val viewModel : RegistrationConfirmationViewModel by viewModels()

    /**
     * Shared with the host activity, so onboarding-level actions reach the flow-wide view model
     * rather than this screen's own.
     */
    protected val onboardingViewModel: OnboardingViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()
        // Runs on every start, so navigation is hidden again when the user returns to this screen.
        onboardingViewModel.dispatch(OnboardingAction.HideNav)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnboardingFragmentRegistrationConfirmationBinding {
        return OnboardingFragmentRegistrationConfirmationBinding.inflate(inflater, container, false)
    }

    /**
     * Each state pair sets the text first and then the visibility, so a hidden view still holds
     * its latest text.
     */
    override fun render(viewState: RegistrationConfirmationState) {
        with(binding) {
            textViewRegistrationCompleteTitle.setTextAndVisibility(viewState.titleOneTextVisibility)
            textViewRegistrationCompleteTitle2.setTextAndVisibility(viewState.titleTwoTextVisibility)
            textViewRegistrationCompleteMessage1.setTextAndVisibility(viewState.messageOneTextVisibility)
            textViewRegistrationCompleteMessage2.setTextAndVisibility(viewState.messageTwoTextVisibility)
            textViewRegistrationCompleteNotificationSubtitle.setTextAndVisibility(viewState.notificationSubtitleTextVisibility)
            textViewRegistrationCompleteNotificationMessage.setTextAndVisibility(viewState.notificationMessageTextVisibility)
            buttonRegistrationCompleteNext.setTextAndVisibility(viewState.buttonTextVisibility)
        }
    }

    /**
     * The second value is used directly as a view visibility constant, and a null first value
     * leaves the view with no text.
     */
    private fun TextView.setTextAndVisibility(textVisibilityPair: Pair<String?, Int>) {
        text = textVisibilityPair.first
        visibility = textVisibilityPair.second
    }

    /**
     * Always false, so back presses from the toolbar or the system never leave this screen.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        return false
    }
    override fun handleError(error: Throwable) {}

    companion object {
        private const val ARG_NEEDS_VERIFY = "ARG_NEEDS_VERIFY"
        private const val ARG_FAILED_VERIFY = "ARG_FAILED_VERIFY"
        private const val ARG_ACCOUNT_TYPE = "ARG_ACCOUNT_TYPE"
        fun arguments(
            needsVerify: Boolean = true,
            failedVerify: Boolean = false,
            accountType: String = ""
        ) = Bundle().apply {
            putBoolean(ARG_NEEDS_VERIFY, needsVerify)
            putBoolean(ARG_FAILED_VERIFY, failedVerify)
            putString(ARG_ACCOUNT_TYPE, accountType)
        }
    }
}
