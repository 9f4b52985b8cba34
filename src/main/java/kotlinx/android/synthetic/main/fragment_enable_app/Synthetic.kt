/* View accessors of layout fragment_enable_app, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_enable_app

import me.greenlight.R

val android.app.Activity.email: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.email)

val androidx.fragment.app.Fragment.email: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.email)

val android.app.Dialog.email: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.email)

val android.app.Activity.enter_phone_number_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.enter_phone_number_container)

val androidx.fragment.app.Fragment.enter_phone_number_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.enter_phone_number_container)

val android.app.Dialog.enter_phone_number_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.enter_phone_number_container)

val android.app.Activity.input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.input_layout)

val androidx.fragment.app.Fragment.input_layout: com.google.android.material.textfield.TextInputLayout
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.input_layout)

val android.app.Dialog.input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.input_layout)

val android.app.Activity.input: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.input)

val androidx.fragment.app.Fragment.input: com.google.android.material.textfield.TextInputEditText
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.input)

val android.app.Dialog.input: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.input)

val android.app.Activity.password_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.password_container)

val androidx.fragment.app.Fragment.password_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.password_container)

val android.app.Dialog.password_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.password_container)

val android.app.Activity.password_msg: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.password_msg)

val androidx.fragment.app.Fragment.password_msg: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.password_msg)

val android.app.Dialog.password_msg: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.password_msg)

val android.app.Activity.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val androidx.fragment.app.Fragment.title: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.title)

val android.app.Dialog.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val android.app.Activity.username_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.username_container)

val androidx.fragment.app.Fragment.username_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.username_container)

val android.app.Dialog.username_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.username_container)

val android.app.Activity.username_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.username_input_layout)

val androidx.fragment.app.Fragment.username_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.username_input_layout)

val android.app.Dialog.username_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.username_input_layout)

val android.app.Activity.username_input: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.username_input)

val androidx.fragment.app.Fragment.username_input: com.google.android.material.textfield.TextInputEditText
    get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.username_input)

val android.app.Dialog.username_input: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.username_input)

val android.app.Activity.username_msg: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.username_msg)

val androidx.fragment.app.Fragment.username_msg: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.username_msg)

val android.app.Dialog.username_msg: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.username_msg)

val android.app.Activity.non_app_user: android.widget.CheckBox
    get() = findViewById<android.widget.CheckBox>(R.id.non_app_user)

val androidx.fragment.app.Fragment.non_app_user: android.widget.CheckBox
    get() = requireView().findViewById<android.widget.CheckBox>(R.id.non_app_user)

val android.app.Dialog.non_app_user: android.widget.CheckBox
    get() = findViewById<android.widget.CheckBox>(R.id.non_app_user)

val android.app.Activity.available_img: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.available_img)

val androidx.fragment.app.Fragment.available_img: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.available_img)

val android.app.Dialog.available_img: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.available_img)

val android.app.Activity.unavailable_warning: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.unavailable_warning)

val androidx.fragment.app.Fragment.unavailable_warning: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.unavailable_warning)

val android.app.Dialog.unavailable_warning: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.unavailable_warning)

val android.app.Activity.no_phone_details: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.no_phone_details)

val androidx.fragment.app.Fragment.no_phone_details: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.no_phone_details)

val android.app.Dialog.no_phone_details: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.no_phone_details)

val android.app.Activity.enable_app_usage_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.enable_app_usage_button)

val androidx.fragment.app.Fragment.enable_app_usage_button: android.widget.Button
    get() = requireView().findViewById<android.widget.Button>(R.id.enable_app_usage_button)

val android.app.Dialog.enable_app_usage_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.enable_app_usage_button)
