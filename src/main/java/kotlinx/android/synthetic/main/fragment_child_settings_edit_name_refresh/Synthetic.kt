/* View accessors of layout fragment_child_settings_edit_name_refresh, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_child_settings_edit_name_refresh

import me.greenlight.R

val android.app.Activity.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val androidx.fragment.app.Fragment.title: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.title)

val android.app.Dialog.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val android.app.Activity.first_name: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.first_name)

val androidx.fragment.app.Fragment.first_name: android.widget.EditText
    get() = requireView().findViewById<android.widget.EditText>(R.id.first_name)

val android.app.Dialog.first_name: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.first_name)

val android.app.Activity.last_name: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.last_name)

val androidx.fragment.app.Fragment.last_name: android.widget.EditText
    get() = requireView().findViewById<android.widget.EditText>(R.id.last_name)

val android.app.Dialog.last_name: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.last_name)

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
