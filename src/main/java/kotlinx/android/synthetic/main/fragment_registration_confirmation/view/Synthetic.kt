/* View accessors of layout fragment_registration_confirmation on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_registration_confirmation.view

import me.greenlight.R

val android.view.View.title_one: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title_one)

val android.view.View.message_one: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.message_one)

val android.view.View.title_two: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title_two)

val android.view.View.message_two: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.message_two)

val android.view.View.next: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.next)
