/*
 * Collects a sign-in identifier and reacts to what the sign-in view model decides. A click on the
 * next button sends the typed text to the fragment-scoped SignInViewModel. Its states drive the
 * input error through render, and its side effects choose what happens next: a code-confirmation
 * or password screen opens in the registration container, a step change goes to the
 * activity-scoped OnboardingViewModel, or the back stack is cleared. Errors are shown as error
 * toasts.
 */
package me.greenlight.onboarding.signin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentSignInBinding
import me.greenlight.onboarding.confirmcode.mvi.ConfirmCodeFragment
import me.greenlight.onboarding.confirmcode.six.login.ConfirmSixDigitCodeLoginFragment
import me.greenlight.onboarding.password.PasswordFragment
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.onboarding.requestShowToast
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.refresh.ToastMessage

@AndroidEntryPoint
internal class SignInFragment : Hilt_SignInFragment<OnboardingFragmentSignInBinding, SignInAction, SignInState, SignInSideEffect>() {

    override val viewModel: SignInViewModel by viewModels()
    /**
     * This view model is scoped to the activity, so it is shared with the other onboarding screens
     * rather than owned by this fragment.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, including on return from the
        // back stack, so the screen view is logged on every start.
        viewModel.dispatch(SignInAction.LogScreenViewed)
        onboardingViewModel.dispatch(OnboardingAction.ShowNav)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        OnboardingFragmentSignInBinding.inflate(inflater, container, false).apply {
            buttonSignInNext.setOnClickListener {
                // The text is read when the button is clicked and sent unchecked, leaving
                // validation to the view model.
                viewModel.dispatch(
                    SignInAction.ClickNext(textInputEditTextSignInMethodInput.text.toString())
                )
            }
        }

    override fun render(viewState: SignInState) = with(binding) {
        textViewLoginRefreshSubtitle.visible()
        // inputError holds a string resource id, and a null value clears any error shown on the
        // field.
        textInputEditTextSignInMethodInput.error = viewState.inputError?.let { getString(it) }
        buttonSignInNext.enableWhen(!viewState.isLoading)
    }

    override fun handleSideEffect(sideEffect: SignInSideEffect) = when (sideEffect) {
        is SignInSideEffect.OpenConfirmCodeForPhoneNumber -> {
            findOnboardingNavigationController().openFragment(
                tag = TAG,
                container = R.id.frameLayout_registration_container
            ) {
                // Both confirmation screens receive the same phone number, and the flag chooses
                // between the six-digit login screen and the older code screen.
                if (sideEffect.isNewOTPScreen) {
                    ConfirmSixDigitCodeLoginFragment.newInstance(sideEffect.phoneNumber)
                } else {
                    ConfirmCodeFragment.newInstance(sideEffect.phoneNumber)
                }
            }
        }
        is SignInSideEffect.OpenPassword -> {
            findOnboardingNavigationController().openFragment(
                tag = TAG,
                container = R.id.frameLayout_registration_container,
            ) {
                PasswordFragment.newInstance(
                    signInIdentifier = sideEffect.signInMethodValue,
                    signInMethodType = sideEffect.signInMethodType,
                )
            }
        }
        is SignInSideEffect.OpenConfirmRole -> {
            // Role confirmation is handed to the shared onboarding flow as a step change instead
            // of being opened here.
            onboardingViewModel.dispatch(OnboardingAction.NextStep(NextRegisterStep.CONFIRM_ROLE))
        }
        is SignInSideEffect.TakeUserBackToMainScreen -> {
            findOnboardingNavigationController().clearBackStack()
        }
        SignInSideEffect.Noop -> {
        }
    }

    override fun handleError(error: Throwable) {
        // If the throwable has no message, the generic error string is used.
        val message = error.message ?: getString(R.string.generic_error)
        requestShowToast(ToastMessage.error(message))
    }

    companion object {
        /**
         * Used as the tag for every fragment this screen opens.
         */
        const val TAG = "SignInFragment"

        fun newInstance(): SignInFragment = SignInFragment()
    }
}
