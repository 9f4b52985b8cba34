/* View accessors of layout fragment_login, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_login

import me.greenlight.R

val android.app.Activity.username_phone_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.username_phone_layout)

val androidx.fragment.app.Fragment.username_phone_layout: com.google.android.material.textfield.TextInputLayout
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.username_phone_layout)

val android.app.Dialog.username_phone_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.username_phone_layout)

val android.app.Activity.username_phone: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.username_phone)

val androidx.fragment.app.Fragment.username_phone: com.google.android.material.textfield.TextInputEditText
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.username_phone)

val android.app.Dialog.username_phone: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.username_phone)

val android.app.Activity.back_arrow: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.back_arrow)

val androidx.fragment.app.Fragment.back_arrow: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.back_arrow)

val android.app.Dialog.back_arrow: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.back_arrow)

val android.app.Activity.next: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.next)

val androidx.fragment.app.Fragment.next: android.widget.Button
    get() = requireView().findViewById<android.widget.Button>(R.id.next)

val android.app.Dialog.next: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.next)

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
