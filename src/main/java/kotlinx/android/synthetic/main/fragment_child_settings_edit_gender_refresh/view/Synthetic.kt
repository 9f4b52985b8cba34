/* View accessors of layout fragment_child_settings_edit_gender_refresh on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_child_settings_edit_gender_refresh.view

import me.greenlight.R

val android.view.View.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val android.view.View.gender: android.widget.RadioGroup
    get() = findViewById<android.widget.RadioGroup>(R.id.gender)

val android.view.View.gender_male: android.widget.RadioButton
    get() = findViewById<android.widget.RadioButton>(R.id.gender_male)

val android.view.View.gender_female: android.widget.RadioButton
    get() = findViewById<android.widget.RadioButton>(R.id.gender_female)

val android.view.View.save_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.save_button)

val android.view.View.loading_progress: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.loading_progress)
