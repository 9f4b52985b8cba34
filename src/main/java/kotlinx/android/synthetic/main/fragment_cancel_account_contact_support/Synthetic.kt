/* View accessors of layout fragment_cancel_account_contact_support, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_cancel_account_contact_support

import me.greenlight.R

val android.app.Activity.image: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.image)

val androidx.fragment.app.Fragment.image: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.image)

val android.app.Dialog.image: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.image)

val android.app.Activity.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val androidx.fragment.app.Fragment.title: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.title)

val android.app.Dialog.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val android.app.Activity.subtitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.subtitle)

val androidx.fragment.app.Fragment.subtitle: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.subtitle)

val android.app.Dialog.subtitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.subtitle)

val android.app.Activity.contact_support: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.contact_support)

val androidx.fragment.app.Fragment.contact_support: android.widget.Button
    get() = requireView().findViewById<android.widget.Button>(R.id.contact_support)

val android.app.Dialog.contact_support: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.contact_support)

val android.app.Activity.no_thanks: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.no_thanks)

val androidx.fragment.app.Fragment.no_thanks: android.widget.Button
    get() = requireView().findViewById<android.widget.Button>(R.id.no_thanks)

val android.app.Dialog.no_thanks: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.no_thanks)
