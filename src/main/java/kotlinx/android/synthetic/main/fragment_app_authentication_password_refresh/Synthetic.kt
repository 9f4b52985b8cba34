/* View accessors of layout fragment_app_authentication_password_refresh, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_app_authentication_password_refresh

import me.greenlight.R

val android.app.Activity.bottom_label: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.bottom_label)

val androidx.fragment.app.Fragment.bottom_label: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.bottom_label)

val android.app.Dialog.bottom_label: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.bottom_label)

val android.app.Activity.continue_button: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.continue_button)

val androidx.fragment.app.Fragment.continue_button: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.continue_button)

val android.app.Dialog.continue_button: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.continue_button)

val android.app.Activity.gl_logo: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.gl_logo)

val androidx.fragment.app.Fragment.gl_logo: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.gl_logo)

val android.app.Dialog.gl_logo: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.gl_logo)

val android.app.Activity.guideline: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(R.id.guideline)

val androidx.fragment.app.Fragment.guideline: androidx.constraintlayout.widget.Guideline
    get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(R.id.guideline)

val android.app.Dialog.guideline: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(R.id.guideline)

val android.app.Activity.password_input: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.password_input)

val androidx.fragment.app.Fragment.password_input: com.google.android.material.textfield.TextInputEditText
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.password_input)

val android.app.Dialog.password_input: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.password_input)

val android.app.Activity.password_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.password_input_layout)

val androidx.fragment.app.Fragment.password_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.password_input_layout)

val android.app.Dialog.password_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.password_input_layout)

val android.app.Activity.sign_out: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.sign_out)

val androidx.fragment.app.Fragment.sign_out: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.sign_out)

val android.app.Dialog.sign_out: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.sign_out)

val android.app.Activity.top_label: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.top_label)

val androidx.fragment.app.Fragment.top_label: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.top_label)

val android.app.Dialog.top_label: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.top_label)
