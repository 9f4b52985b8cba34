/* View accessors of layout fragment_add_debit_account_refresh, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_add_debit_account_refresh

import me.greenlight.R

val android.app.Activity.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val androidx.fragment.app.Fragment.title: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.title)

val android.app.Dialog.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val android.app.Activity.top_sub_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.top_sub_title)

val androidx.fragment.app.Fragment.top_sub_title: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.top_sub_title)

val android.app.Dialog.top_sub_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.top_sub_title)
