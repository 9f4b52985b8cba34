/*
 * Shows a password prompt in a fly-up and reports the user's choices on the inherited clicks
 * stream as PasswordAuthenticationFlyUpClicks values. The binding is made from the inherited view
 * when the object is built, and onSetContentView then wires the listeners. The verify event
 * carries the field's text exactly as typed, and closing the sheet resets the field.
 */
package me.greenlight.debit.v1.management.managecardhub.view.flyup

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.widget.doOnTextChanged

import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import com.drameza.ui.view.clearError
import com.drameza.ui.view.clearText

import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.databinding.DebitFlyUpPasswordAuthenticationLayoutBinding

class PasswordAuthenticationFlyUp(
    context: Context,
    @LayoutRes layoutId: Int = R.layout.debit_fly_up_password_authentication_layout,
) : BasicFlyUp(context, layoutId) {
    /**
     * Bound at construction from the base class's view, so that view must already be inflated by
     * then.
     */
    val binding = DebitFlyUpPasswordAuthenticationLayoutBinding.bind(view)

    /**
     * Public handle to the same layout whose error the listeners below clear.
     */
    val passwordInput: TextInputLayout = binding.textInputLayoutDebitDomainPassword

    override fun onSetContentView(view: View) {
        binding.apply {
            // Any edit clears a shown error, so an old message goes away as the user retypes.
            textInputEditTextPasswordInput.doOnTextChanged { _, _, _, _ ->
                textInputLayoutDebitDomainPassword.clearError()
            }
            buttonVerify.setOnClickListener {
                clicks.onNext(PasswordAuthenticationFlyUpClicks.VerifyPassword(textInputEditTextPasswordInput.text.toString()))
            }
            textViewDebitDomainForgotPassword.setOnClickListener {
                clicks.onNext(PasswordAuthenticationFlyUpClicks.ForgotPassword)
            }
            // Clearing on dismiss means reopening this instance shows no old password or error.
            setOnDismissListener {
                textInputLayoutDebitDomainPassword.clearError()
                textInputEditTextPasswordInput.clearText()
            }
        }
    }
}
