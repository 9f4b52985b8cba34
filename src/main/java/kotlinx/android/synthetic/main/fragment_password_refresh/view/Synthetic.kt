/* View accessors of layout fragment_password_refresh on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_password_refresh.view

import me.greenlight.R

val android.view.View.back_toolbar_button: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.back_toolbar_button)

val android.view.View.password_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.password_layout)

val android.view.View.password: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.password)

val android.view.View.sign_in: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.sign_in)

val android.view.View.forgot_password: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.forgot_password)
