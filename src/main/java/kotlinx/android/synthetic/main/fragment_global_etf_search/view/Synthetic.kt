/* View accessors of layout fragment_global_etf_search on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_global_etf_search.view

import me.greenlight.R

val android.view.View.rvEtfFeeds: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvEtfFeeds)

val android.view.View.tieSearch: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.tieSearch)

val android.view.View.tvHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvHeader)

val android.view.View.tv_no_data_message: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_no_data_message)
