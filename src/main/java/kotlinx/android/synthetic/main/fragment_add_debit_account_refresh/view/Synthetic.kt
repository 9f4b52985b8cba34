/* View accessors of layout fragment_add_debit_account_refresh on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_add_debit_account_refresh.view

import me.greenlight.R

val android.view.View.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val android.view.View.top_sub_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.top_sub_title)
