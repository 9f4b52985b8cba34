/* View accessors of layout fragment_children_chores_list on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_children_chores_list.view

import me.greenlight.R

val android.view.View.chores_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.chores_recycler_view)

val android.view.View.no_chores_scheduled_label: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.no_chores_scheduled_label)
