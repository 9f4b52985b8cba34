/* View accessors of layout fragment_children_chores_list, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_children_chores_list

import me.greenlight.R

val android.app.Activity.chores_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.chores_recycler_view)

val androidx.fragment.app.Fragment.chores_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.chores_recycler_view)

val android.app.Dialog.chores_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.chores_recycler_view)

val android.app.Activity.no_chores_scheduled_label: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.no_chores_scheduled_label)

val androidx.fragment.app.Fragment.no_chores_scheduled_label: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.no_chores_scheduled_label)

val android.app.Dialog.no_chores_scheduled_label: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.no_chores_scheduled_label)
