/* View accessors of layout fragment_child_settings_edit_name_refresh on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_child_settings_edit_name_refresh.view

import me.greenlight.R

val android.view.View.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val android.view.View.first_name: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.first_name)

val android.view.View.last_name: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.last_name)

val android.view.View.save_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.save_button)

val android.view.View.loading_progress: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.loading_progress)
