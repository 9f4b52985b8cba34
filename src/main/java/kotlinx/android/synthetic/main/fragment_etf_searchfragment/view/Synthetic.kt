/* View accessors of layout fragment_etf_searchfragment on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_etf_searchfragment.view

import me.greenlight.R

val android.view.View.investmentView: me.greenlight.app.refresh.invest.etfresearch.InvestmentView
    get() = findViewById<me.greenlight.app.refresh.invest.etfresearch.InvestmentView>(R.id.investmentView)

val android.view.View.loading_spinner: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.loading_spinner)
