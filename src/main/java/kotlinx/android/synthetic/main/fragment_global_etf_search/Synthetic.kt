/* View accessors of layout fragment_global_etf_search, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_global_etf_search

import me.greenlight.R

val android.app.Activity.rvEtfFeeds: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvEtfFeeds)

val androidx.fragment.app.Fragment.rvEtfFeeds: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvEtfFeeds)

val android.app.Dialog.rvEtfFeeds: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvEtfFeeds)

val android.app.Activity.tieSearch: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.tieSearch)

val androidx.fragment.app.Fragment.tieSearch: android.widget.EditText
    get() = requireView().findViewById<android.widget.EditText>(R.id.tieSearch)

val android.app.Dialog.tieSearch: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.tieSearch)

val android.app.Activity.tvHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvHeader)

val androidx.fragment.app.Fragment.tvHeader: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tvHeader)

val android.app.Dialog.tvHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvHeader)

val android.app.Activity.tv_no_data_message: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_no_data_message)

val androidx.fragment.app.Fragment.tv_no_data_message: androidx.appcompat.widget.AppCompatTextView
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_no_data_message)

val android.app.Dialog.tv_no_data_message: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_no_data_message)
