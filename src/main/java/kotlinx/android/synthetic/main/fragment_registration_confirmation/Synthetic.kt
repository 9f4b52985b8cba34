/* View accessors of layout fragment_registration_confirmation, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_registration_confirmation

import me.greenlight.R

val android.app.Activity.title_one: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title_one)

val androidx.fragment.app.Fragment.title_one: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.title_one)

val android.app.Dialog.title_one: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title_one)

val android.app.Activity.message_one: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.message_one)

val androidx.fragment.app.Fragment.message_one: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.message_one)

val android.app.Dialog.message_one: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.message_one)

val android.app.Activity.title_two: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title_two)

val androidx.fragment.app.Fragment.title_two: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.title_two)

val android.app.Dialog.title_two: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title_two)

val android.app.Activity.message_two: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.message_two)

val androidx.fragment.app.Fragment.message_two: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.message_two)

val android.app.Dialog.message_two: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.message_two)

val android.app.Activity.next: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.next)

val androidx.fragment.app.Fragment.next: android.widget.Button
    get() = requireView().findViewById<android.widget.Button>(R.id.next)

val android.app.Dialog.next: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.next)
