/* View accessors of layout fragment_child_settings_edit_gender_refresh, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_child_settings_edit_gender_refresh

import me.greenlight.R

val android.app.Activity.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val androidx.fragment.app.Fragment.title: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.title)

val android.app.Dialog.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val android.app.Activity.gender: android.widget.RadioGroup
    get() = findViewById<android.widget.RadioGroup>(R.id.gender)

val androidx.fragment.app.Fragment.gender: android.widget.RadioGroup
    get() = requireView().findViewById<android.widget.RadioGroup>(R.id.gender)

val android.app.Dialog.gender: android.widget.RadioGroup
    get() = findViewById<android.widget.RadioGroup>(R.id.gender)

val android.app.Activity.gender_male: android.widget.RadioButton
    get() = findViewById<android.widget.RadioButton>(R.id.gender_male)

val androidx.fragment.app.Fragment.gender_male: android.widget.RadioButton
    get() = requireView().findViewById<android.widget.RadioButton>(R.id.gender_male)

val android.app.Dialog.gender_male: android.widget.RadioButton
    get() = findViewById<android.widget.RadioButton>(R.id.gender_male)

val android.app.Activity.gender_female: android.widget.RadioButton
    get() = findViewById<android.widget.RadioButton>(R.id.gender_female)

val androidx.fragment.app.Fragment.gender_female: android.widget.RadioButton
    get() = requireView().findViewById<android.widget.RadioButton>(R.id.gender_female)

val android.app.Dialog.gender_female: android.widget.RadioButton
    get() = findViewById<android.widget.RadioButton>(R.id.gender_female)

val android.app.Activity.save_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.save_button)

val androidx.fragment.app.Fragment.save_button: android.widget.Button
    get() = requireView().findViewById<android.widget.Button>(R.id.save_button)

val android.app.Dialog.save_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.save_button)

val android.app.Activity.loading_progress: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.loading_progress)

val androidx.fragment.app.Fragment.loading_progress: android.widget.ProgressBar
    get() = requireView().findViewById<android.widget.ProgressBar>(R.id.loading_progress)

val android.app.Dialog.loading_progress: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.loading_progress)
