/* View accessors of layout fragment_password, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_password

import me.greenlight.R

val android.app.Activity.back_arrow: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.back_arrow)

val androidx.fragment.app.Fragment.back_arrow: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.back_arrow)

val android.app.Dialog.back_arrow: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.back_arrow)

val android.app.Activity.password_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.password_layout)

val androidx.fragment.app.Fragment.password_layout: com.google.android.material.textfield.TextInputLayout
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.password_layout)

val android.app.Dialog.password_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.password_layout)

val android.app.Activity.password: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.password)

val androidx.fragment.app.Fragment.password: com.google.android.material.textfield.TextInputEditText
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.password)

val android.app.Dialog.password: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.password)

val android.app.Activity.sign_in: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.sign_in)

val androidx.fragment.app.Fragment.sign_in: android.widget.Button
    get() = requireView().findViewById<android.widget.Button>(R.id.sign_in)

val android.app.Dialog.sign_in: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.sign_in)

val android.app.Activity.forgot_password: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.forgot_password)

val androidx.fragment.app.Fragment.forgot_password: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.forgot_password)

val android.app.Dialog.forgot_password: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.forgot_password)

val android.app.Activity.progress: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.progress)

val androidx.fragment.app.Fragment.progress: android.widget.ProgressBar
    get() = requireView().findViewById<android.widget.ProgressBar>(R.id.progress)

val android.app.Dialog.progress: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.progress)
