/* View accessors of layout fragment_cancel_account, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_cancel_account

import me.greenlight.R

val android.app.Activity.reasons_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.reasons_recycler_view)

val androidx.fragment.app.Fragment.reasons_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.reasons_recycler_view)

val android.app.Dialog.reasons_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.reasons_recycler_view)

val android.app.Activity.continue_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.continue_button)

val androidx.fragment.app.Fragment.continue_button: android.widget.Button
    get() = requireView().findViewById<android.widget.Button>(R.id.continue_button)

val android.app.Dialog.continue_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.continue_button)

val android.app.Activity.cancel_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.cancel_button)

val androidx.fragment.app.Fragment.cancel_button: android.widget.Button
    get() = requireView().findViewById<android.widget.Button>(R.id.cancel_button)

val android.app.Dialog.cancel_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.cancel_button)
