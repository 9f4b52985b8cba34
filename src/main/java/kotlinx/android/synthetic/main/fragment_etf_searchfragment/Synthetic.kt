/* View accessors of layout fragment_etf_searchfragment, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_etf_searchfragment

import me.greenlight.R

val android.app.Activity.investmentView: me.greenlight.app.refresh.invest.etfresearch.InvestmentView
    get() = findViewById<me.greenlight.app.refresh.invest.etfresearch.InvestmentView>(R.id.investmentView)

val androidx.fragment.app.Fragment.investmentView: me.greenlight.app.refresh.invest.etfresearch.InvestmentView
    get() = requireView().findViewById<me.greenlight.app.refresh.invest.etfresearch.InvestmentView>(R.id.investmentView)

val android.app.Dialog.investmentView: me.greenlight.app.refresh.invest.etfresearch.InvestmentView
    get() = findViewById<me.greenlight.app.refresh.invest.etfresearch.InvestmentView>(R.id.investmentView)

val android.app.Activity.loading_spinner: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.loading_spinner)

val androidx.fragment.app.Fragment.loading_spinner: android.widget.ProgressBar
    get() = requireView().findViewById<android.widget.ProgressBar>(R.id.loading_spinner)

val android.app.Dialog.loading_spinner: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.loading_spinner)
