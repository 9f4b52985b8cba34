/* View accessors of layout refresh_fragment_edit_debit_account on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.refresh_fragment_edit_debit_account.view

import me.greenlight.R

val android.view.View.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val android.view.View.debit_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.debit_title)

val android.view.View.expiration: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.expiration)

val android.view.View.edit_expiration: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.edit_expiration)

val android.view.View.update_card: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.update_card)

val android.view.View.set_as_preferred_account: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.set_as_preferred_account)

val android.view.View.delete_funding_account: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.delete_funding_account)
