/*
 * Reset-password step where the user types a phone number. The send button starts disabled and
 * follows the phone-mask watcher: a complete number enables it and hides the keyboard, and an
 * incomplete one disables it again. A click on the button becomes a ClickSendCode action carrying
 * the field's text, merged into the base class's event stream. Rendering then shows the
 * invalid-number error or clears it after a successful check. The base class receives the title,
 * subtitle, phone input type, button and hint resources from the constructor.
 */
package me.greenlight.onboarding.resetpassword

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.drameza.ui.view.clearError
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.showError
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import me.greenlight.common.view.DigitMaskTextWatcher
import me.greenlight.common.view.PhoneNumberTextWatcher
import me.greenlight.onboarding.R
import me.greenlight.platform.refresh.util.hideKeyboard

@AndroidEntryPoint
class ResetPasswordPhoneMethodFragment : Hilt_ResetPasswordPhoneMethodFragment(
    R.string.onboarding_reset_password_phone_method_title,
    R.string.onboarding_reset_password_phone_method_subtitle,
    InputType.TYPE_CLASS_PHONE,
    R.string.onboarding_reset_password_phone_method_send_button,
    R.string.onboarding_reset_password_phone_number_hint
) {

    companion object {
        val TAG: String = ResetPasswordPhoneMethodFragment::class.java.simpleName

        fun newInstance() = ResetPasswordPhoneMethodFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpTextInputFormatter()
        // The button stays disabled until the watcher first reports a complete number, so an empty
        // field cannot be sent.
        binding.buttonSend.showDisabled()
    }

    private fun setUpTextInputFormatter() {
        binding.textInputEditTextMethod.addTextChangedListener(
            PhoneNumberTextWatcher(
                onCompletedListener = object : DigitMaskTextWatcher.OnCompletedListener {
                    override fun onComplete(value: String) {
                        // When the fragment is detached, activity is null and only the keyboard
                        // step is skipped; the button is still enabled.
                        activity?.hideKeyboard()
                        binding.buttonSend.showEnabled()
                    }
                },
                onIncompleteListener = object : DigitMaskTextWatcher.OnIncompleteListener {
                    override fun onIncomplete() {
                        binding.buttonSend.showDisabled()
                    }
                })
        )
    }

    override fun events(): Observable<ResetPasswordAction> {
        val sendCodeClickedEvent = binding.buttonSend.clicks()
            .map {
                // The field is read when the click happens, so the action carries whatever text is
                // shown at that moment.
                ResetPasswordAction.ClickSendCode(binding.textInputEditTextMethod.text.toString())
            }
        // The click stream is merged with the base events so the base class's actions keep flowing
        // alongside ClickSendCode.
        return super.events().mergeWith(Observable.merge(listOf(sendCodeClickedEvent)))
    }

    override fun renderFromState(state: ResetPasswordState, uiModel: ResetPasswordUiModel) {
        super.renderFromState(state, uiModel)

        // Any other state leaves the error display as it is.
        when (state) {
            is ResetPasswordState.SendCodeClicked.InvalidPhoneNumber -> {
                binding.textInputLayoutMethod.showError(getString(R.string.onboarding_reset_password_invalid_number))
            }
            is ResetPasswordState.SendCodeClicked.Success -> {
                binding.textInputLayoutMethod.clearError()
            }
            else -> Unit
        }
    }

    override fun renderFromDataModel(dataModel: ResetPasswordDataModel) {
        // Noop
    }

    override fun navigate(state: ResetPasswordState) {
        // Noop
    }

}
