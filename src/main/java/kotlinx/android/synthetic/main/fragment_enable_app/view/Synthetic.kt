/* View accessors of layout fragment_enable_app on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_enable_app.view

import me.greenlight.R

val android.view.View.email: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.email)

val android.view.View.enter_phone_number_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.enter_phone_number_container)

val android.view.View.input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.input_layout)

val android.view.View.input: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.input)

val android.view.View.password_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.password_container)

val android.view.View.password_msg: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.password_msg)

val android.view.View.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val android.view.View.username_container: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.username_container)

val android.view.View.username_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.username_input_layout)

val android.view.View.username_input: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.username_input)

val android.view.View.username_msg: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.username_msg)

val android.view.View.non_app_user: android.widget.CheckBox
    get() = findViewById<android.widget.CheckBox>(R.id.non_app_user)

val android.view.View.available_img: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.available_img)

val android.view.View.unavailable_warning: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.unavailable_warning)

val android.view.View.no_phone_details: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.no_phone_details)

val android.view.View.enable_app_usage_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.enable_app_usage_button)
