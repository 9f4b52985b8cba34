/* View accessors of layout fly_up_cancel_account_sub_reasons, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fly_up_cancel_account_sub_reasons

import me.greenlight.R

val android.app.Activity.sub_reason_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.sub_reason_recycler_view)

val androidx.fragment.app.Fragment.sub_reason_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.sub_reason_recycler_view)

val android.app.Dialog.sub_reason_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.sub_reason_recycler_view)
