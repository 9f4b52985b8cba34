/*
 * Screen where a signed-in user sets a new password, using an access token passed in its
 * arguments. Clicking the button sends both typed passwords and the token to the fragment's own
 * view model. The fragment then reacts to its side effects. A validation failure marks one field
 * in error. Success moves the activity-scoped onboarding flow to phone verification with a toast,
 * and handled errors do the same with an error toast. Loading side effects show or dismiss an
 * indefinite toast. Build it through newInstance so the token argument exists.
 */
package me.greenlight.onboarding.resetpassword.newflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentSignInResetPasswordBinding
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.hideKeyboard

@AndroidEntryPoint
internal class SignInResetPasswordFragment :
    Hilt_SignInResetPasswordFragment<
            OnboardingFragmentSignInResetPasswordBinding,
            SignInResetPasswordAction,
            SignInResetPasswordState,
            SignInResetPasswordSideEffect>() {

    @Inject
    lateinit var toaster: Toaster

    override val viewModel: SignInResetPasswordViewModel by viewModels()

    /**
     * Scoped to the host activity, so onboarding steps dispatched here reach the same flow view
     * model that the activity's other fragments use.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    /**
     * Read once, on first access. A missing key gives an empty string. A fragment with no
     * arguments bundle at all makes requireArguments throw.
     */
    private val accessToken by lazy {
        requireArguments().getString(ARG_ACCESS_TOKEN, "")
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): OnboardingFragmentSignInResetPasswordBinding {
        return OnboardingFragmentSignInResetPasswordBinding.inflate(
            inflater, container, false
        ).apply {
            // The button starts disabled. The text watchers below enable it once both fields hold
            // non-blank text.
            buttonChangePassword.showDisabled()
            buttonChangePassword.setOnClickListener {
                // The keyboard is hidden before dispatch so it does not cover the loading or
                // result toast.
                hideKeyboard()
                viewModel.dispatch(
                    SignInResetPasswordAction.ClickChangePasswordButton(
                        password = textInputEditTextPasswordToSet.text.toString(),
                        confirmedPassword = textInputEditTextConfirmPassword.text.toString(),
                        token = accessToken
                    )

                )
            }

            // Both fields call the same recheck, so editing either one re-evaluates both.
            textInputEditTextPasswordToSet.addTextChangedListener(
                onTextChanged = { _, _, _, _ -> },
                beforeTextChanged = { _, _, _, _ -> },
                afterTextChanged = { updateChangePasswordButtonEnabledStatus() }
            )

            textInputEditTextConfirmPassword.addTextChangedListener(
                onTextChanged = { _, _, _, _ -> },
                beforeTextChanged = { _, _, _, _ -> },
                afterTextChanged = { updateChangePasswordButtonEnabledStatus() }
            )
        }
    }

    private fun updateChangePasswordButtonEnabledStatus() {
        // Null text counts as empty, and whitespace-only text counts as blank. For example, "   "
        // in either field keeps the button disabled. Whether the two passwords match is not
        // checked here. A mismatch comes back from the view model as PasswordsDoNotMatch.
        val isButtonEnabled =
            (binding.textInputEditTextPasswordToSet.text ?: "").isNotBlank() &&
                    (binding.textInputEditTextConfirmPassword.text ?: "").isNotBlank()

        if (isButtonEnabled) {
            binding.buttonChangePassword.showEnabled()
        } else {
            binding.buttonChangePassword.showDisabled()
        }
    }

    /**
     * The error path also advances the onboarding flow to VERIFY_PHONE, just as success does. Only
     * the toast differs, showing the API error as a user-facing message.
     */
    override fun handleError(error: Throwable) {
        onboardingViewModel.dispatch(
            OnboardingAction.NextStep(
                NextRegisterStep.VERIFY_PHONE
            )
        )
        toaster.showToast(
            requireActivity(),
            ToastMessage.error(error.getUserFriendlyApiError())
        )
    }

    override fun handleSideEffect(sideEffect: SignInResetPasswordSideEffect) {
        when (sideEffect) {
            is SignInResetPasswordSideEffect.PasswordValidationFailed -> {
                // Exactly one field is marked at a time. The other field's error styling is
                // cleared so a stale mark from an earlier attempt does not remain.
                togglePasswordFieldError(isError = true)
                toggleConfirmPasswordFieldError(isError = false)
            }

            is SignInResetPasswordSideEffect.PasswordsDoNotMatch -> {
                togglePasswordFieldError(isError = false)
                toggleConfirmPasswordFieldError(isError = true)
            }

            is SignInResetPasswordSideEffect.PasswordChangeSuccess -> {
                onboardingViewModel.dispatch(
                    OnboardingAction.NextStep(
                        NextRegisterStep.VERIFY_PHONE
                    )
                )
                toaster.showToast(
                    requireActivity(),
                    ToastMessage.success(
                        message = getString(R.string.onboarding_sign_in_reset_password_toast_success)
                    )
                )
            }

            // HideLoadingToast and ShowLoadingToast are matched by equality rather than by type
            // check.
            SignInResetPasswordSideEffect.HideLoadingToast -> hideLoadingToast()
            SignInResetPasswordSideEffect.ShowLoadingToast -> showLoadingToast()
        }
    }

    /**
     * Each render clears both fields' error styling. Any later state emission therefore wipes
     * errors that a side effect set. This write and the text watchers both set the button's
     * enabled state, and whichever runs last wins.
     */
    override fun render(viewState: SignInResetPasswordState) {
        togglePasswordFieldError(isError = false)
        toggleConfirmPasswordFieldError(isError = false)
        binding.buttonChangePassword.enableWhen(viewState.isButtonEnabled)
    }

    private fun togglePasswordFieldError(isError: Boolean) {
        if (isError) {
            // A resource id of 0 means no drawable at that position. Here only the start position
            // gets the error icon.
            binding.textViewPasswordValidationInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                /* start= */ R.drawable.ic_error_circle_red,
                /* top= */ 0,
                /* end= */ 0,
                /* bottom= */ 0
            )
            binding.textViewPasswordValidationInfo.setTextAppearance(R.style.H5_Destructive)
            binding
                .textInputLayoutPasswordToSet
                .setBackgroundResource(R.drawable.rounded16_rectangle_border_red_100)
        } else {
            // Removes the icon and restores the normal text style and border. The info text stays
            // visible, unlike the confirm field's message.
            binding.textViewPasswordValidationInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                /* start= */ 0,
                /* top= */ 0,
                /* end= */ 0,
                /* bottom= */ 0
            )
            binding.textViewPasswordValidationInfo.setTextAppearance(R.style.P3)
            binding
                .textInputLayoutPasswordToSet
                .setBackgroundResource(R.drawable.rounded16_rectangle_border_black_25)
        }
    }

    private fun toggleConfirmPasswordFieldError(isError: Boolean) {
        // The confirm field's message is shown only while in error. The password field's info
        // text, by contrast, is always visible and only restyled.
        binding.textViewConfirmPasswordValidationInfo.isVisible = isError
        if (isError) {
            binding
                .textInputLayoutConfirmPassword
                .setBackgroundResource(R.drawable.rounded16_rectangle_border_red_100)
        } else {
            binding
                .textInputLayoutConfirmPassword
                .setBackgroundResource(R.drawable.rounded16_rectangle_border_black_25)
        }
    }

    /**
     * An indefinite toast stays on screen until hideLoadingToast dismisses it. It relies on the
     * view model later emitting HideLoadingToast.
     */
    private fun showLoadingToast() {
        toaster.showToast(
            activity = requireActivity(),
            toast = ToastMessage(
                message = getString(R.string.onboarding_sign_in_reset_password_loading),
                duration = ToastMessage.Duration.INDEFINITE,
                level = ToastMessage.Level.LOADING
            )
        )
    }

    private fun hideLoadingToast() {
        toaster.dismissIndefiniteToast()
    }

    /**
     * The onboarding navigation is shown again every time this fragment starts, including on
     * return from the background.
     */
    override fun onStart() {
        super.onStart()
        onboardingViewModel.dispatch(
            OnboardingAction.ShowNav
        )
    }

    companion object {
        val TAG: String = SignInResetPasswordFragment::class.java.simpleName
        /**
         * The key is prefixed with the class's simple name, so it cannot collide with other
         * argument keys in the same bundle.
         */
        val ARG_ACCESS_TOKEN = "${TAG}.ARG_ACCESS_TOKEN"

        /**
         * Stores the token under ARG_ACCESS_TOKEN, where the lazy accessToken reads it back.
         */
        fun newInstance(requireAccessToken: String): SignInResetPasswordFragment {
            val fragment = SignInResetPasswordFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_ACCESS_TOKEN, requireAccessToken)
            }
            return fragment
        }
    }
}
