/* View accessors of layout fragment_invite_parent, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_invite_parent

import me.greenlight.R

val android.app.Activity.first_name_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.first_name_layout)

val androidx.fragment.app.Fragment.first_name_layout: com.google.android.material.textfield.TextInputLayout
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.first_name_layout)

val android.app.Dialog.first_name_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.first_name_layout)

val android.app.Activity.first_name: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.first_name)

val androidx.fragment.app.Fragment.first_name: com.google.android.material.textfield.TextInputEditText
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.first_name)

val android.app.Dialog.first_name: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.first_name)

val android.app.Activity.last_name_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.last_name_layout)

val androidx.fragment.app.Fragment.last_name_layout: com.google.android.material.textfield.TextInputLayout
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.last_name_layout)

val android.app.Dialog.last_name_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.last_name_layout)

val android.app.Activity.last_name: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.last_name)

val androidx.fragment.app.Fragment.last_name: com.google.android.material.textfield.TextInputEditText
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.last_name)

val android.app.Dialog.last_name: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.last_name)

val android.app.Activity.phone_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.phone_layout)

val androidx.fragment.app.Fragment.phone_layout: com.google.android.material.textfield.TextInputLayout
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.phone_layout)

val android.app.Dialog.phone_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.phone_layout)

val android.app.Activity.phone: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.phone)

val androidx.fragment.app.Fragment.phone: com.google.android.material.textfield.TextInputEditText
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.phone)

val android.app.Dialog.phone: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.phone)

val android.app.Activity.personal_message_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.personal_message_layout)

val androidx.fragment.app.Fragment.personal_message_layout: com.google.android.material.textfield.TextInputLayout
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.personal_message_layout)

val android.app.Dialog.personal_message_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.personal_message_layout)

val android.app.Activity.personal_message: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.personal_message)

val androidx.fragment.app.Fragment.personal_message: com.google.android.material.textfield.TextInputEditText
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.personal_message)

val android.app.Dialog.personal_message: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.personal_message)

val android.app.Activity.send_request: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.send_request)

val androidx.fragment.app.Fragment.send_request: android.widget.Button
    get() = requireView().findViewById<android.widget.Button>(R.id.send_request)

val android.app.Dialog.send_request: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.send_request)
