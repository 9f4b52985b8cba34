/*
 * Runs the onboarding step where the user types a phone number. A country-code phone text watcher
 * enables the Next button only while the masked number is complete. Clicking Next cleans the text
 * and sends an access request to this screen's view model. Its side effects then lead either to
 * the password or login screen, or to the verify-code or confirm-role step through the
 * activity-scoped onboarding view model. render fills in the legal text and its links, and errors
 * appear as an error toast.
 */
package me.greenlight.onboarding.yourphonenumber

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.common.view.DigitMaskTextWatcher
import me.greenlight.onboarding.CountryCodePhoneNumberTextWatcher
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentYourPhoneNumberBinding
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.onboarding.loginV2
import me.greenlight.onboarding.password.PasswordFragment
import me.greenlight.onboarding.requestShowToast
import me.greenlight.onboarding.signin.model.SignInMethodType
import me.greenlight.onboarding.twobutton.TwoButtonLandingPageFragment
import me.greenlight.platform.authentication.migration.AuthenticationFeatureToggle
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.hideKeyboard
import me.greenlight.platform.refresh.util.linkify
import me.greenlight.platform.refresh.util.showKeyboard

@AndroidEntryPoint
class YourPhoneNumberFragment :
    Hilt_YourPhoneNumberFragment<
        OnboardingFragmentYourPhoneNumberBinding,
        YourPhoneNumberAction,
        YourPhoneNumberState,
        YourPhoneNumberSideEffect
        >() {

    // Injected by Hilt and read only when OpenPassword is handled, where it chooses between the V2
    // login screen and PasswordFragment.
    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    override val viewModel: YourPhoneNumberViewModel by viewModels()
    // Scoped to the host activity, so the ShowNav and NextStep actions reach the onboarding view
    // model that the activity holds, not a copy local to this fragment.
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()

    // Falls back to an empty string when the fragment has no arguments or no stored number, so
    // setText never receives null.
    private fun getPrefillPhoneNumber() = arguments?.getString(ARG_PHONENUMBER, "").orEmpty()

    // Focus and keyboard are requested each time the fragment starts, not just on first creation,
    // so returning to this screen opens the keyboard again.
    override fun onStart() {
        super.onStart()
        onboardingViewModel.dispatch(OnboardingAction.ShowNav)
        binding.textInputEditTextPhoneNumber.requestFocus()
        showKeyboard()
    }

    // The keyboard is hidden before super.onStop(), while the fragment's view is still available.
    override fun onStop() {
        hideKeyboard()
        super.onStop()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnboardingFragmentYourPhoneNumberBinding {
        return OnboardingFragmentYourPhoneNumberBinding.inflate(inflater, container, false).apply {
            layoutTitleView.textViewTitle.text = getString(R.string.onboarding_login_whats_your_phone_number_title)
            // The watcher's completion callbacks are the only code shown that switches Next
            // between enabled and disabled after the initial state.
            textInputLayoutPhoneNumber.editText?.addTextChangedListener(
                CountryCodePhoneNumberTextWatcher(
                    object : DigitMaskTextWatcher.OnCompletedListener {
                        override fun onComplete(value: String) {
                            buttonNext.showEnabled()
                        }
                    },
                    object : DigitMaskTextWatcher.OnIncompleteListener {
                        override fun onIncomplete() {
                            buttonNext.showDisabled()
                        }
                    }
                )
            )
            buttonNext.apply {
                // The button starts disabled. Because the listener is added before the prefill
                // setText below, a prefilled number also passes through the watcher.
                showDisabled()
                setOnClickListener {
                    val phoneNumber =
                        PhoneNumberUtil.cleanPhoneNumber(binding.textInputLayoutPhoneNumber.editText?.text.toString())
                    // cleanPhoneNumber may yield null or an empty string, and in either case
                    // nothing is dispatched.
                    if (phoneNumber != null && !TextUtils.isEmpty(phoneNumber)) {
                        viewModel.dispatch(YourPhoneNumberAction.AccessRequest(phoneNumber))
                    }
                }
            }
            // This runs last, after the watcher and click listener are attached, so the prefill is
            // handled like typed input.
            textInputEditTextPhoneNumber.setText(getPrefillPhoneNumber())
        }
    }

    override fun render(viewState: YourPhoneNumberState) {
        binding.run {
            textViewLegal.run {
                setText(viewState.legalTextResourceId)
                // Pattern IDs and URLs are parallel lists matched by index. For example, pattern 0
                // links to URL 0, so legalTextLinkUrls needs at least as many entries as there are
                // patterns.
                viewState.legalTextLinkPatternResourceIds.forEachIndexed { index, patternResId ->
                    linkify(getString(patternResId), viewState.legalTextLinkUrls[index], R.color.text_tertiary)
                }
            }
        }
    }

    override fun handleSideEffect(sideEffect: YourPhoneNumberSideEffect) {
        when (sideEffect) {
            is YourPhoneNumberSideEffect.OpenPassword ->
                findOnboardingNavigationController().openFragment(
                    TwoButtonLandingPageFragment.TAG,
                    R.id.frameLayout_registration_container
                ) {
                    // The toggle is read when the navigation lambda runs, so the current flag
                    // decides which screen is built.
                    if (featureToggleProvider.provide(AuthenticationFeatureToggle.authenticationV2).isEnabled) {
                        loginV2()
                    } else {
                        // Keep only the digits of the entered number
                        PasswordFragment.newInstance(
                            binding.textInputEditTextPhoneNumber.text.toString().filter { it.isDigit() },
                            SignInMethodType.PHONE_NUMBER
                        )
                    }
                }
            is YourPhoneNumberSideEffect.OpenValidate ->
                onboardingViewModel.dispatch(OnboardingAction.NextStep(NextRegisterStep.VERIFY_CODE))
            is YourPhoneNumberSideEffect.OpenConfirmRole ->
                onboardingViewModel.dispatch(OnboardingAction.NextStep(NextRegisterStep.CONFIRM_ROLE))
        }
    }

    // Any failure from the view model becomes a user-friendly message shown as an error toast. The
    // screen keeps its state and does not navigate.
    override fun handleError(error: Throwable) {
        val message = getUserFriendlyApiError(error)
        requestShowToast(ToastMessage.error(message))
    }

    companion object {
        val TAG: String = YourPhoneNumberFragment::class.java.simpleName
        private const val ARG_PHONENUMBER = "PHONENUMBER"
        private const val ARG_USER_REG_ACTION = "USER_REG_ACTION"

        /**
         * Both arguments default to null. A null prefill reaches getPrefillPhoneNumber and becomes
         * an empty field.
         */
        fun newInstance(
            prefillPhoneNumber: String? = null,
            userRegistrationAction: UserRegistrationAction? = null
        ) = YourPhoneNumberFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PHONENUMBER, prefillPhoneNumber)
                putSerializable(ARG_USER_REG_ACTION, userRegistrationAction)
            }
        }
    }
}
