/*
 * Bottom sheet that asks for a password and emits the user's choice on its clicks stream: verify
 * with the typed text, or forgot password. Typing clears any error shown on the input layout.
 * Dismissing clears both the error and the typed text, so nothing entered survives a dismissal.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.flyup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import com.drameza.ui.view.clearError
import com.drameza.ui.view.clearText
import me.greenlight.R

class PasswordAuthenticationFlyUp(context: Context, layout: Int = R.layout.fly_up_password_authentication_layout) : BasicFlyUp(context, layout) {

    override fun onSetContentView(view: View) {
        view.findViewById<TextInputEditText>(R.id.password_input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs on each keystroke, so any error on the layout disappears as soon as the user
            // edits the password.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextInputLayout>(R.id.password_input_layout)!!.clearError()
            }

        })
        view.findViewById<AppCompatButton>(R.id.verify).setOnClickListener {
            // Sends the raw text as it stands; nothing here checks for empty input, so an empty
            // string can be emitted.
            clicks.onNext(PasswordAuthenticationFlyUpClicks.VerifyPassword(findViewById<TextInputEditText>(R.id.password_input)!!.text.toString()))
        }
        view.findViewById<AppCompatTextView>(R.id.forgot_password).setOnClickListener {
            clicks.onNext(PasswordAuthenticationFlyUpClicks.ForgotPassword)
        }
        setOnDismissListener {
            view.findViewById<TextInputLayout>(R.id.password_input_layout).clearError()
            view.findViewById<TextInputEditText>(R.id.password_input).clearText()
        }
    }
}
