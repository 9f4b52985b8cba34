/* View accessors of layout fragment_cancel_account on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_cancel_account.view

import me.greenlight.R

val android.view.View.reasons_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.reasons_recycler_view)

val android.view.View.continue_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.continue_button)

val android.view.View.cancel_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.cancel_button)
