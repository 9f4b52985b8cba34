/* View accessors of layout fragment_company_stock_search, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_company_stock_search

import me.greenlight.R

val android.app.Activity.tieSearch: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.tieSearch)

val androidx.fragment.app.Fragment.tieSearch: android.widget.EditText
    get() = requireView().findViewById<android.widget.EditText>(R.id.tieSearch)

val android.app.Dialog.tieSearch: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.tieSearch)

val android.app.Activity.top_companies_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.top_companies_text)

val androidx.fragment.app.Fragment.top_companies_text: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.top_companies_text)

val android.app.Dialog.top_companies_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.top_companies_text)

val android.app.Activity.explore_the_market_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.explore_the_market_text)

val androidx.fragment.app.Fragment.explore_the_market_text: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.explore_the_market_text)

val android.app.Dialog.explore_the_market_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.explore_the_market_text)

val android.app.Activity.tv_companies: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_companies)

val androidx.fragment.app.Fragment.tv_companies: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tv_companies)

val android.app.Dialog.tv_companies: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_companies)

val android.app.Activity.tv_no_stocks_message: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_no_stocks_message)

val androidx.fragment.app.Fragment.tv_no_stocks_message: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tv_no_stocks_message)

val android.app.Dialog.tv_no_stocks_message: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_no_stocks_message)

val android.app.Activity.rv_stock_feeds: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_stock_feeds)

val androidx.fragment.app.Fragment.rv_stock_feeds: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_stock_feeds)

val android.app.Dialog.rv_stock_feeds: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_stock_feeds)
