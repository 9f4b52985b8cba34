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
