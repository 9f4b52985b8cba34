/* View accessors of layout fragment_company_stock_search on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_company_stock_search.view

import me.greenlight.R

val android.view.View.tieSearch: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.tieSearch)

val android.view.View.top_companies_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.top_companies_text)

val android.view.View.explore_the_market_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.explore_the_market_text)

val android.view.View.tv_companies: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_companies)

val android.view.View.tv_no_stocks_message: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_no_stocks_message)

val android.view.View.rv_stock_feeds: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_stock_feeds)
