/*
 * Shows the screen for too many sign-in attempts, with options to reset the password or contact
 * support. Button clicks and fly-up choices become actions for the view model. The view model
 * answers with side effects, which handleSideEffect turns into a fly-up, a support dialog or a
 * code-confirmation screen. When that code screen posts a result, this fragment pops the back
 * stack and opens the password-reset screen with the returned access token. The render and
 * handleError methods are empty, so state and errors change nothing on screen.
 */
package me.greenlight.onboarding.attempts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import me.greenlight.app.refresh.ContactSupportDialogWrapper
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.confirmcode.six.ConfirmSixDigitCodeFragment
import me.greenlight.onboarding.confirmcode.six.ConfirmSixDigitsResult
import me.greenlight.onboarding.databinding.OnboardingFragmentTooManyLoginAttemptsBinding
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.onboarding.password.PasswordFragment
import me.greenlight.onboarding.password.flyup.ResetPasswordOptionsFlyUp
import me.greenlight.onboarding.password.flyup.ResetPasswordOptionsFlyUpClicks
import me.greenlight.onboarding.resetpassword.newflow.SignInResetPasswordFragment
import me.greenlight.platform.refresh.popBackStack

@AndroidEntryPoint
class TooManyLoginAttemptsFragment
    : Hilt_TooManyLoginAttemptsFragment<
        OnboardingFragmentTooManyLoginAttemptsBinding,
        TooManyLoginAttemptsAction,
        TooManyLoginAttemptsState,
        TooManyLoginAttemptsSideEffect,
        >() {

    companion object {

        /**
         * The navigation tag used when the reset-password screen is opened from the fragment
         * result listener.
         */
        const val TAG = "TooManyLoginAttemptsFragment"

        fun newInstance(): TooManyLoginAttemptsFragment {
            return TooManyLoginAttemptsFragment()
        }
    }

    // Created in onViewCreated and dismissed in onStop, so onStop relies on a view having been
    // created first.
    private lateinit var contactSupportDialogWrapper: ContactSupportDialogWrapper

    override val viewModel: TooManyLoginAttemptsViewModel by viewModels()

    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    // Lazy so that requireContext is called only on first use, which is the onCreate subscription,
    // once the fragment is attached.
    private val resetPasswordOptionsFlyUp: ResetPasswordOptionsFlyUp by lazy {
        ResetPasswordOptionsFlyUp(requireContext())
    }

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The subscription is kept from onCreate until onDestroy disposes it, so fly-up choices
        // reach the view model for the whole fragment lifetime.
        compositeDisposable.add(resetPasswordOptionsFlyUp.clicks.subscribe { event ->
            when (event) {
                ResetPasswordOptionsFlyUpClicks.ClickPhone -> {
                    viewModel.dispatch(TooManyLoginAttemptsAction.ClickPhoneNumberFlyUp)
                }
                ResetPasswordOptionsFlyUpClicks.ClickEmail -> {
                    viewModel.dispatch(TooManyLoginAttemptsAction.ClickEmailFlyUp)
                }
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contactSupportDialogWrapper = ContactSupportDialogWrapper(requireContext())
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, asking the activity-scoped onboarding view model to
        // show navigation again.
        onboardingViewModel.dispatch(OnboardingAction.ShowNav)
    }

    override fun onResume() {
        super.onResume()
        // Registering again on each resume replaces the earlier listener for the same key rather
        // than adding a second one. A result bundle with no parcelable is ignored.
        setFragmentResultListener(ConfirmSixDigitCodeFragment.CONFIRM_CODE_REQUEST_KEY) { _, bundle ->
            bundle.getParcelable<ConfirmSixDigitsResult>(ConfirmSixDigitCodeFragment.CONFIRM_CODE_RESULT_KEY)?.let {
                // The back stack is popped before the new screen opens, and a null token is passed
                // as an empty string.
                requireActivity().popBackStack()
                findOnboardingNavigationController().openFragment(TAG, R.id.frameLayout_registration_container) {
                    SignInResetPasswordFragment.newInstance(it.accessToken ?: "")
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismissed on every stop so the dialog does not stay up once the screen is no longer
        // visible.
        contactSupportDialogWrapper.getContactSupportDialog().dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()

        compositeDisposable.dispose()
    }

    override fun handleSideEffect(sideEffect: TooManyLoginAttemptsSideEffect) {
        when (sideEffect) {
            is TooManyLoginAttemptsSideEffect.OpenResetPassword.WithEmail -> {
                // Both reset variants open the code screen under PasswordFragment.TAG and differ
                // only in whether an email or a phone number is passed.
                findOnboardingNavigationController().openFragment(PasswordFragment.TAG, R.id.frameLayout_registration_container) {
                    ConfirmSixDigitCodeFragment.newMailInstance(sideEffect.email)
                }
            }
            is TooManyLoginAttemptsSideEffect.OpenResetPassword.WithPhoneNumber -> {
                findOnboardingNavigationController().openFragment(PasswordFragment.TAG, R.id.frameLayout_registration_container) {
                    ConfirmSixDigitCodeFragment.newPhoneInstance(sideEffect.phoneNumber)
                }
            }
            is TooManyLoginAttemptsSideEffect.ContactSupport -> {
                contactSupportDialogWrapper.getContactSupportDialog().show()
            }
            // Matched by equality as a single value, while the other branches use type checks.
            TooManyLoginAttemptsSideEffect.ShowResetPasswordDialog -> {
                resetPasswordOptionsFlyUp.present()
            }
        }
    }

    // Click listeners are attached at inflation, so each new view binding gets them.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OnboardingFragmentTooManyLoginAttemptsBinding {
        val view = OnboardingFragmentTooManyLoginAttemptsBinding.inflate(inflater, container, false)

        view.buttonResetPassword.setOnClickListener {
            viewModel.dispatch(TooManyLoginAttemptsAction.ResetPasswordClicked)
        }

        view.buttonContactSupport.setOnClickListener {
            viewModel.dispatch(TooManyLoginAttemptsAction.ContactSupportClicked)
        }

        return view
    }

    override fun render(viewState: TooManyLoginAttemptsState) {
    }

    override fun handleError(error: Throwable) {
    }
}
