/* View accessors of layout fragment_cancel_account_contact_support on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_cancel_account_contact_support.view

import me.greenlight.R

val android.view.View.image: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.image)

val android.view.View.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val android.view.View.subtitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.subtitle)

val android.view.View.contact_support: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.contact_support)

val android.view.View.no_thanks: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.no_thanks)
