/* View accessors of layout fragment_app_authentication_password_refresh on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_app_authentication_password_refresh.view

import me.greenlight.R

val android.view.View.bottom_label: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.bottom_label)

val android.view.View.continue_button: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.continue_button)

val android.view.View.gl_logo: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.gl_logo)

val android.view.View.guideline: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(R.id.guideline)

val android.view.View.password_input: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.password_input)

val android.view.View.password_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.password_input_layout)

val android.view.View.sign_out: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.sign_out)

val android.view.View.top_label: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.top_label)
