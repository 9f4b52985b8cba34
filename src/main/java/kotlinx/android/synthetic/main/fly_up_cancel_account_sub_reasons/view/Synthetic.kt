/* View accessors of layout fly_up_cancel_account_sub_reasons on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fly_up_cancel_account_sub_reasons.view

import me.greenlight.R

val android.view.View.sub_reason_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.sub_reason_recycler_view)
