/* View accessors of layout refresh_fragment_edit_debit_account, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.refresh_fragment_edit_debit_account

import me.greenlight.R

val android.app.Activity.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val androidx.fragment.app.Fragment.title: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.title)

val android.app.Dialog.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val android.app.Activity.debit_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.debit_title)

val androidx.fragment.app.Fragment.debit_title: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.debit_title)

val android.app.Dialog.debit_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.debit_title)

val android.app.Activity.expiration: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.expiration)

val androidx.fragment.app.Fragment.expiration: android.widget.EditText
    get() = requireView().findViewById<android.widget.EditText>(R.id.expiration)

val android.app.Dialog.expiration: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.expiration)

val android.app.Activity.edit_expiration: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.edit_expiration)

val androidx.fragment.app.Fragment.edit_expiration: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.edit_expiration)

val android.app.Dialog.edit_expiration: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.edit_expiration)

val android.app.Activity.update_card: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.update_card)

val androidx.fragment.app.Fragment.update_card: android.widget.Button
    get() = requireView().findViewById<android.widget.Button>(R.id.update_card)

val android.app.Dialog.update_card: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.update_card)

val android.app.Activity.set_as_preferred_account: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.set_as_preferred_account)

val androidx.fragment.app.Fragment.set_as_preferred_account: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.set_as_preferred_account)

val android.app.Dialog.set_as_preferred_account: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.set_as_preferred_account)

val android.app.Activity.delete_funding_account: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.delete_funding_account)

val androidx.fragment.app.Fragment.delete_funding_account: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.delete_funding_account)

val android.app.Dialog.delete_funding_account: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.delete_funding_account)
