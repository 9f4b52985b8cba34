/* View accessors of layout fragment_company_stock_fund, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_company_stock_fund

import me.greenlight.R

val android.app.Activity.button_buyStock: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.button_buyStock)

val androidx.fragment.app.Fragment.button_buyStock: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.button_buyStock)

val android.app.Dialog.button_buyStock: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.button_buyStock)

val android.app.Activity.button_sellStock: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.button_sellStock)

val androidx.fragment.app.Fragment.button_sellStock: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.button_sellStock)

val android.app.Dialog.button_sellStock: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.button_sellStock)

val android.app.Activity.cardView_timeDurationSelect: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.cardView_timeDurationSelect)

val androidx.fragment.app.Fragment.cardView_timeDurationSelect: androidx.cardview.widget.CardView
    get() = requireView().findViewById<androidx.cardview.widget.CardView>(R.id.cardView_timeDurationSelect)

val android.app.Dialog.cardView_timeDurationSelect: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.cardView_timeDurationSelect)

val android.app.Activity.card_recurringBuyRequest: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.card_recurringBuyRequest)

val androidx.fragment.app.Fragment.card_recurringBuyRequest: androidx.cardview.widget.CardView
    get() = requireView().findViewById<androidx.cardview.widget.CardView>(R.id.card_recurringBuyRequest)

val android.app.Dialog.card_recurringBuyRequest: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.card_recurringBuyRequest)

val android.app.Activity.constraintLayout_analystViewContainer: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_analystViewContainer)

val androidx.fragment.app.Fragment.constraintLayout_analystViewContainer: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_analystViewContainer)

val android.app.Dialog.constraintLayout_analystViewContainer: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_analystViewContainer)

val android.app.Activity.constraintLayout_chart: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_chart)

val androidx.fragment.app.Fragment.constraintLayout_chart: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_chart)

val android.app.Dialog.constraintLayout_chart: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_chart)

val android.app.Activity.constraintLayout_financialDetailsContainer: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_financialDetailsContainer)

val androidx.fragment.app.Fragment.constraintLayout_financialDetailsContainer: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_financialDetailsContainer)

val android.app.Dialog.constraintLayout_financialDetailsContainer: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_financialDetailsContainer)

val android.app.Activity.constraintLayout_overview: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_overview)

val androidx.fragment.app.Fragment.constraintLayout_overview: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_overview)

val android.app.Dialog.constraintLayout_overview: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_overview)

val android.app.Activity.constraintLayout_stocks: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_stocks)

val androidx.fragment.app.Fragment.constraintLayout_stocks: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_stocks)

val android.app.Dialog.constraintLayout_stocks: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_stocks)

val android.app.Activity.coordinatorLayout: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.coordinatorLayout)

val androidx.fragment.app.Fragment.coordinatorLayout: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = requireView().findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.coordinatorLayout)

val android.app.Dialog.coordinatorLayout: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.coordinatorLayout)

val android.app.Activity.imageView_modeStock: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imageView_modeStock)

val androidx.fragment.app.Fragment.imageView_modeStock: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.imageView_modeStock)

val android.app.Dialog.imageView_modeStock: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imageView_modeStock)

val android.app.Activity.imageView_stockInvestLogo: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imageView_stockInvestLogo)

val androidx.fragment.app.Fragment.imageView_stockInvestLogo: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.imageView_stockInvestLogo)

val android.app.Dialog.imageView_stockInvestLogo: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imageView_stockInvestLogo)

val android.app.Activity.imageView_stockMorningStar: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imageView_stockMorningStar)

val androidx.fragment.app.Fragment.imageView_stockMorningStar: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.imageView_stockMorningStar)

val android.app.Dialog.imageView_stockMorningStar: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imageView_stockMorningStar)

val android.app.Activity.imageView_stockPerformance: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imageView_stockPerformance)

val androidx.fragment.app.Fragment.imageView_stockPerformance: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.imageView_stockPerformance)

val android.app.Dialog.imageView_stockPerformance: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imageView_stockPerformance)

val android.app.Activity.layout_kidTitleView: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_kidTitleView)

val androidx.fragment.app.Fragment.layout_kidTitleView: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_kidTitleView)

val android.app.Dialog.layout_kidTitleView: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_kidTitleView)

val android.app.Activity.layout_warningMessage: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_warningMessage)

val androidx.fragment.app.Fragment.layout_warningMessage: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_warningMessage)

val android.app.Dialog.layout_warningMessage: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_warningMessage)

val android.app.Activity.lineChart_chartView: com.github.mikephil.charting.charts.LineChart
    get() = findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.lineChart_chartView)

val androidx.fragment.app.Fragment.lineChart_chartView: com.github.mikephil.charting.charts.LineChart
    get() = requireView().findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.lineChart_chartView)

val android.app.Dialog.lineChart_chartView: com.github.mikephil.charting.charts.LineChart
    get() = findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.lineChart_chartView)

val android.app.Activity.linearLayout_analystView: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_analystView)

val androidx.fragment.app.Fragment.linearLayout_analystView: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.linearLayout_analystView)

val android.app.Dialog.linearLayout_analystView: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_analystView)

val android.app.Activity.linearLayout_buySellContainer: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_buySellContainer)

val androidx.fragment.app.Fragment.linearLayout_buySellContainer: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.linearLayout_buySellContainer)

val android.app.Dialog.linearLayout_buySellContainer: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_buySellContainer)

val android.app.Activity.linearLayout_cardStockInvest: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_cardStockInvest)

val androidx.fragment.app.Fragment.linearLayout_cardStockInvest: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.linearLayout_cardStockInvest)

val android.app.Dialog.linearLayout_cardStockInvest: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_cardStockInvest)

val android.app.Activity.linearLayout_financialDetails: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_financialDetails)

val androidx.fragment.app.Fragment.linearLayout_financialDetails: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.linearLayout_financialDetails)

val android.app.Dialog.linearLayout_financialDetails: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_financialDetails)

val android.app.Activity.linearLayout_investorInsightsContainer: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_investorInsightsContainer)

val androidx.fragment.app.Fragment.linearLayout_investorInsightsContainer: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.linearLayout_investorInsightsContainer)

val android.app.Dialog.linearLayout_investorInsightsContainer: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_investorInsightsContainer)

val android.app.Activity.linearLayout_learnModeStock: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_learnModeStock)

val androidx.fragment.app.Fragment.linearLayout_learnModeStock: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.linearLayout_learnModeStock)

val android.app.Dialog.linearLayout_learnModeStock: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_learnModeStock)

val android.app.Activity.linearLayout_learnModeViewStock: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_learnModeViewStock)

val androidx.fragment.app.Fragment.linearLayout_learnModeViewStock: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.linearLayout_learnModeViewStock)

val android.app.Dialog.linearLayout_learnModeViewStock: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_learnModeViewStock)

val android.app.Activity.linearLayout_overview: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_overview)

val androidx.fragment.app.Fragment.linearLayout_overview: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.linearLayout_overview)

val android.app.Dialog.linearLayout_overview: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_overview)

val android.app.Activity.recyclerView_bears: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_bears)

val androidx.fragment.app.Fragment.recyclerView_bears: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_bears)

val android.app.Dialog.recyclerView_bears: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_bears)

val android.app.Activity.recyclerView_bulls: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_bulls)

val androidx.fragment.app.Fragment.recyclerView_bulls: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_bulls)

val android.app.Dialog.recyclerView_bulls: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_bulls)

val android.app.Activity.scrollView_stocks: android.widget.ScrollView
    get() = findViewById<android.widget.ScrollView>(R.id.scrollView_stocks)

val androidx.fragment.app.Fragment.scrollView_stocks: android.widget.ScrollView
    get() = requireView().findViewById<android.widget.ScrollView>(R.id.scrollView_stocks)

val android.app.Dialog.scrollView_stocks: android.widget.ScrollView
    get() = findViewById<android.widget.ScrollView>(R.id.scrollView_stocks)

val android.app.Activity.textViewLearnModeThreeYearRevenue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textViewLearnModeThreeYearRevenue)

val androidx.fragment.app.Fragment.textViewLearnModeThreeYearRevenue: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textViewLearnModeThreeYearRevenue)

val android.app.Dialog.textViewLearnModeThreeYearRevenue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textViewLearnModeThreeYearRevenue)

val android.app.Activity.textView_approve: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_approve)

val androidx.fragment.app.Fragment.textView_approve: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_approve)

val android.app.Dialog.textView_approve: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_approve)

val android.app.Activity.textView_businessNewsHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_businessNewsHeader)

val androidx.fragment.app.Fragment.textView_businessNewsHeader: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_businessNewsHeader)

val android.app.Dialog.textView_businessNewsHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_businessNewsHeader)

val android.app.Activity.textView_businessNewsLink: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_businessNewsLink)

val androidx.fragment.app.Fragment.textView_businessNewsLink: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_businessNewsLink)

val android.app.Dialog.textView_businessNewsLink: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_businessNewsLink)

val android.app.Activity.textView_businessOverview: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_businessOverview)

val androidx.fragment.app.Fragment.textView_businessOverview: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_businessOverview)

val android.app.Dialog.textView_businessOverview: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_businessOverview)

val android.app.Activity.textView_businessOverviewHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_businessOverviewHeader)

val androidx.fragment.app.Fragment.textView_businessOverviewHeader: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_businessOverviewHeader)

val android.app.Dialog.textView_businessOverviewHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_businessOverviewHeader)

val android.app.Activity.textView_cancelOrder: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_cancelOrder)

val androidx.fragment.app.Fragment.textView_cancelOrder: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_cancelOrder)

val android.app.Dialog.textView_cancelOrder: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_cancelOrder)

val android.app.Activity.textView_decline: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_decline)

val androidx.fragment.app.Fragment.textView_decline: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_decline)

val android.app.Dialog.textView_decline: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_decline)

val android.app.Activity.textView_disclaimerText: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_disclaimerText)

val androidx.fragment.app.Fragment.textView_disclaimerText: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_disclaimerText)

val android.app.Dialog.textView_disclaimerText: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_disclaimerText)

val android.app.Activity.textView_economicMoatHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_economicMoatHeader)

val androidx.fragment.app.Fragment.textView_economicMoatHeader: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_economicMoatHeader)

val android.app.Dialog.textView_economicMoatHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_economicMoatHeader)

val android.app.Activity.textView_economicMoatNwr: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_economicMoatNwr)

val androidx.fragment.app.Fragment.textView_economicMoatNwr: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_economicMoatNwr)

val android.app.Dialog.textView_economicMoatNwr: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_economicMoatNwr)

val android.app.Activity.textView_edit: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_edit)

val androidx.fragment.app.Fragment.textView_edit: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_edit)

val android.app.Dialog.textView_edit: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_edit)

val android.app.Activity.textView_fairValueEstHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_fairValueEstHeader)

val androidx.fragment.app.Fragment.textView_fairValueEstHeader: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_fairValueEstHeader)

val android.app.Dialog.textView_fairValueEstHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_fairValueEstHeader)

val android.app.Activity.textView_fairValueEstUncertaintyHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_fairValueEstUncertaintyHeader)

val androidx.fragment.app.Fragment.textView_fairValueEstUncertaintyHeader: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_fairValueEstUncertaintyHeader)

val android.app.Dialog.textView_fairValueEstUncertaintyHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_fairValueEstUncertaintyHeader)

val android.app.Activity.textView_fairValueEstUncertaintyValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_fairValueEstUncertaintyValue)

val androidx.fragment.app.Fragment.textView_fairValueEstUncertaintyValue: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_fairValueEstUncertaintyValue)

val android.app.Dialog.textView_fairValueEstUncertaintyValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_fairValueEstUncertaintyValue)

val android.app.Activity.textView_fairValueEstValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_fairValueEstValue)

val androidx.fragment.app.Fragment.textView_fairValueEstValue: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_fairValueEstValue)

val android.app.Dialog.textView_fairValueEstValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_fairValueEstValue)

val android.app.Activity.textView_financialDetails: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_financialDetails)

val androidx.fragment.app.Fragment.textView_financialDetails: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_financialDetails)

val android.app.Dialog.textView_financialDetails: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_financialDetails)

val android.app.Activity.textView_forwardHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_forwardHeader)

val androidx.fragment.app.Fragment.textView_forwardHeader: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_forwardHeader)

val android.app.Dialog.textView_forwardHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_forwardHeader)

val android.app.Activity.textView_forwardValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_forwardValue)

val androidx.fragment.app.Fragment.textView_forwardValue: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_forwardValue)

val android.app.Dialog.textView_forwardValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_forwardValue)

val android.app.Activity.textView_learnModeEconomicMoat: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeEconomicMoat)

val androidx.fragment.app.Fragment.textView_learnModeEconomicMoat: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_learnModeEconomicMoat)

val android.app.Dialog.textView_learnModeEconomicMoat: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeEconomicMoat)

val android.app.Activity.textView_learnModeFairValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeFairValue)

val androidx.fragment.app.Fragment.textView_learnModeFairValue: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_learnModeFairValue)

val android.app.Dialog.textView_learnModeFairValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeFairValue)

val android.app.Activity.textView_learnModeFairValueUncertainty: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeFairValueUncertainty)

val androidx.fragment.app.Fragment.textView_learnModeFairValueUncertainty: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_learnModeFairValueUncertainty)

val android.app.Dialog.textView_learnModeFairValueUncertainty: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeFairValueUncertainty)

val android.app.Activity.textView_learnModeForwardPe: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeForwardPe)

val androidx.fragment.app.Fragment.textView_learnModeForwardPe: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_learnModeForwardPe)

val android.app.Dialog.textView_learnModeForwardPe: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeForwardPe)

val android.app.Activity.textView_learnModeInvestorInsights: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeInvestorInsights)

val androidx.fragment.app.Fragment.textView_learnModeInvestorInsights: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_learnModeInvestorInsights)

val android.app.Dialog.textView_learnModeInvestorInsights: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeInvestorInsights)

val android.app.Activity.textView_learnModeLastPrice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeLastPrice)

val androidx.fragment.app.Fragment.textView_learnModeLastPrice: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_learnModeLastPrice)

val android.app.Dialog.textView_learnModeLastPrice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeLastPrice)

val android.app.Activity.textView_learnModeMarketCap: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeMarketCap)

val androidx.fragment.app.Fragment.textView_learnModeMarketCap: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_learnModeMarketCap)

val android.app.Dialog.textView_learnModeMarketCap: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeMarketCap)

val android.app.Activity.textView_learnModeOffOnStock: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeOffOnStock)

val androidx.fragment.app.Fragment.textView_learnModeOffOnStock: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_learnModeOffOnStock)

val android.app.Dialog.textView_learnModeOffOnStock: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeOffOnStock)

val android.app.Activity.textView_learnModePriorYearEps: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModePriorYearEps)

val androidx.fragment.app.Fragment.textView_learnModePriorYearEps: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_learnModePriorYearEps)

val android.app.Dialog.textView_learnModePriorYearEps: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModePriorYearEps)

val android.app.Activity.textView_learnModePriorYearRevenue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModePriorYearRevenue)

val androidx.fragment.app.Fragment.textView_learnModePriorYearRevenue: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_learnModePriorYearRevenue)

val android.app.Dialog.textView_learnModePriorYearRevenue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModePriorYearRevenue)

val android.app.Activity.textView_learnModeStockRisk: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeStockRisk)

val androidx.fragment.app.Fragment.textView_learnModeStockRisk: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_learnModeStockRisk)

val android.app.Dialog.textView_learnModeStockRisk: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeStockRisk)

val android.app.Activity.textView_learnModeTicker: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeTicker)

val androidx.fragment.app.Fragment.textView_learnModeTicker: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_learnModeTicker)

val android.app.Dialog.textView_learnModeTicker: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeTicker)

val android.app.Activity.textView_learnModeTrailingPe: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeTrailingPe)

val androidx.fragment.app.Fragment.textView_learnModeTrailingPe: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_learnModeTrailingPe)

val android.app.Dialog.textView_learnModeTrailingPe: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeTrailingPe)

val android.app.Activity.textView_learnModeYearGrossMargin: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeYearGrossMargin)

val androidx.fragment.app.Fragment.textView_learnModeYearGrossMargin: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_learnModeYearGrossMargin)

val android.app.Dialog.textView_learnModeYearGrossMargin: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeYearGrossMargin)

val android.app.Activity.textView_marketCapHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_marketCapHeader)

val androidx.fragment.app.Fragment.textView_marketCapHeader: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_marketCapHeader)

val android.app.Dialog.textView_marketCapHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_marketCapHeader)

val android.app.Activity.textView_marketCapValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_marketCapValue)

val androidx.fragment.app.Fragment.textView_marketCapValue: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_marketCapValue)

val android.app.Dialog.textView_marketCapValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_marketCapValue)

val android.app.Activity.textView_morningStarDescription: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_morningStarDescription)

val androidx.fragment.app.Fragment.textView_morningStarDescription: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_morningStarDescription)

val android.app.Dialog.textView_morningStarDescription: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_morningStarDescription)

val android.app.Activity.textView_overValuePercentageHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_overValuePercentageHeader)

val androidx.fragment.app.Fragment.textView_overValuePercentageHeader: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_overValuePercentageHeader)

val android.app.Dialog.textView_overValuePercentageHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_overValuePercentageHeader)

val android.app.Activity.textView_overValuePercentageValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_overValuePercentageValue)

val androidx.fragment.app.Fragment.textView_overValuePercentageValue: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_overValuePercentageValue)

val android.app.Dialog.textView_overValuePercentageValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_overValuePercentageValue)

val android.app.Activity.textView_pendingOrderDetailsStock: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_pendingOrderDetailsStock)

val androidx.fragment.app.Fragment.textView_pendingOrderDetailsStock: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_pendingOrderDetailsStock)

val android.app.Dialog.textView_pendingOrderDetailsStock: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_pendingOrderDetailsStock)

val android.app.Activity.textView_pendingOrderPriceStock: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_pendingOrderPriceStock)

val androidx.fragment.app.Fragment.textView_pendingOrderPriceStock: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_pendingOrderPriceStock)

val android.app.Dialog.textView_pendingOrderPriceStock: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_pendingOrderPriceStock)

val android.app.Activity.textView_perfChart: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_perfChart)

val androidx.fragment.app.Fragment.textView_perfChart: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_perfChart)

val android.app.Dialog.textView_perfChart: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_perfChart)

val android.app.Activity.textView_performanceSinceChart: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_performanceSinceChart)

val androidx.fragment.app.Fragment.textView_performanceSinceChart: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_performanceSinceChart)

val android.app.Dialog.textView_performanceSinceChart: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_performanceSinceChart)

val android.app.Activity.textView_performanceSummary: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_performanceSummary)

val androidx.fragment.app.Fragment.textView_performanceSummary: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_performanceSummary)

val android.app.Dialog.textView_performanceSummary: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_performanceSummary)

val android.app.Activity.textView_priorYearEps: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_priorYearEps)

val androidx.fragment.app.Fragment.textView_priorYearEps: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_priorYearEps)

val android.app.Dialog.textView_priorYearEps: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_priorYearEps)

val android.app.Activity.textView_priorYearEpsHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_priorYearEpsHeader)

val androidx.fragment.app.Fragment.textView_priorYearEpsHeader: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_priorYearEpsHeader)

val android.app.Dialog.textView_priorYearEpsHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_priorYearEpsHeader)

val android.app.Activity.textView_priorYearGrossMarginHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_priorYearGrossMarginHeader)

val androidx.fragment.app.Fragment.textView_priorYearGrossMarginHeader: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_priorYearGrossMarginHeader)

val android.app.Dialog.textView_priorYearGrossMarginHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_priorYearGrossMarginHeader)

val android.app.Activity.textView_priorYearRevenue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_priorYearRevenue)

val androidx.fragment.app.Fragment.textView_priorYearRevenue: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_priorYearRevenue)

val android.app.Dialog.textView_priorYearRevenue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_priorYearRevenue)

val android.app.Activity.textView_priorYearRevenueHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_priorYearRevenueHeader)

val androidx.fragment.app.Fragment.textView_priorYearRevenueHeader: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_priorYearRevenueHeader)

val android.app.Dialog.textView_priorYearRevenueHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_priorYearRevenueHeader)

val android.app.Activity.textView_riskHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_riskHeader)

val androidx.fragment.app.Fragment.textView_riskHeader: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_riskHeader)

val android.app.Dialog.textView_riskHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_riskHeader)

val android.app.Activity.textView_riskProfile: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_riskProfile)

val androidx.fragment.app.Fragment.textView_riskProfile: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_riskProfile)

val android.app.Dialog.textView_riskProfile: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_riskProfile)

val android.app.Activity.textView_riskValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_riskValue)

val androidx.fragment.app.Fragment.textView_riskValue: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_riskValue)

val android.app.Dialog.textView_riskValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_riskValue)

val android.app.Activity.textView_stockAnalystView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockAnalystView)

val androidx.fragment.app.Fragment.textView_stockAnalystView: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_stockAnalystView)

val android.app.Dialog.textView_stockAnalystView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockAnalystView)

val android.app.Activity.textView_stockDayCharge: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockDayCharge)

val androidx.fragment.app.Fragment.textView_stockDayCharge: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_stockDayCharge)

val android.app.Dialog.textView_stockDayCharge: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockDayCharge)

val android.app.Activity.textView_stockLastPriceHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockLastPriceHeader)

val androidx.fragment.app.Fragment.textView_stockLastPriceHeader: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_stockLastPriceHeader)

val android.app.Dialog.textView_stockLastPriceHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockLastPriceHeader)

val android.app.Activity.textView_stockLastPriceValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockLastPriceValue)

val androidx.fragment.app.Fragment.textView_stockLastPriceValue: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_stockLastPriceValue)

val android.app.Dialog.textView_stockLastPriceValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockLastPriceValue)

val android.app.Activity.textView_stockMorningStarRating: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockMorningStarRating)

val androidx.fragment.app.Fragment.textView_stockMorningStarRating: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_stockMorningStarRating)

val android.app.Dialog.textView_stockMorningStarRating: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockMorningStarRating)

val android.app.Activity.textView_stockOverview: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockOverview)

val androidx.fragment.app.Fragment.textView_stockOverview: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_stockOverview)

val android.app.Dialog.textView_stockOverview: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockOverview)

val android.app.Activity.textView_stockTicker: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockTicker)

val androidx.fragment.app.Fragment.textView_stockTicker: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_stockTicker)

val android.app.Dialog.textView_stockTicker: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockTicker)

val android.app.Activity.textView_stockTickerValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockTickerValue)

val androidx.fragment.app.Fragment.textView_stockTickerValue: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_stockTickerValue)

val android.app.Dialog.textView_stockTickerValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockTickerValue)

val android.app.Activity.textView_stockTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockTitle)

val androidx.fragment.app.Fragment.textView_stockTitle: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_stockTitle)

val android.app.Dialog.textView_stockTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockTitle)

val android.app.Activity.textView_threeYearRevenueGrowth: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_threeYearRevenueGrowth)

val androidx.fragment.app.Fragment.textView_threeYearRevenueGrowth: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_threeYearRevenueGrowth)

val android.app.Dialog.textView_threeYearRevenueGrowth: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_threeYearRevenueGrowth)

val android.app.Activity.textView_threeYearRevenueValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_threeYearRevenueValue)

val androidx.fragment.app.Fragment.textView_threeYearRevenueValue: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_threeYearRevenueValue)

val android.app.Dialog.textView_threeYearRevenueValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_threeYearRevenueValue)

val android.app.Activity.textView_trailing: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_trailing)

val androidx.fragment.app.Fragment.textView_trailing: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_trailing)

val android.app.Dialog.textView_trailing: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_trailing)

val android.app.Activity.textView_trailingPeHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_trailingPeHeader)

val androidx.fragment.app.Fragment.textView_trailingPeHeader: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_trailingPeHeader)

val android.app.Dialog.textView_trailingPeHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_trailingPeHeader)

val android.app.Activity.textView_weekRange: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_weekRange)

val androidx.fragment.app.Fragment.textView_weekRange: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_weekRange)

val android.app.Dialog.textView_weekRange: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_weekRange)

val android.app.Activity.textView_weekRangeValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_weekRangeValue)

val androidx.fragment.app.Fragment.textView_weekRangeValue: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_weekRangeValue)

val android.app.Dialog.textView_weekRangeValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_weekRangeValue)

val android.app.Activity.textView_yearGrossMargin: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_yearGrossMargin)

val androidx.fragment.app.Fragment.textView_yearGrossMargin: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_yearGrossMargin)

val android.app.Dialog.textView_yearGrossMargin: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_yearGrossMargin)

val android.app.Activity.viewGroup_recurringInvestment: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.viewGroup_recurringInvestment)

val androidx.fragment.app.Fragment.viewGroup_recurringInvestment: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(R.id.viewGroup_recurringInvestment)

val android.app.Dialog.viewGroup_recurringInvestment: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.viewGroup_recurringInvestment)

val android.app.Activity.view_dividerOne: android.view.View
    get() = findViewById<android.view.View>(R.id.view_dividerOne)

val androidx.fragment.app.Fragment.view_dividerOne: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.view_dividerOne)

val android.app.Dialog.view_dividerOne: android.view.View
    get() = findViewById<android.view.View>(R.id.view_dividerOne)

val android.app.Activity.view_dividerThree: android.view.View
    get() = findViewById<android.view.View>(R.id.view_dividerThree)

val androidx.fragment.app.Fragment.view_dividerThree: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.view_dividerThree)

val android.app.Dialog.view_dividerThree: android.view.View
    get() = findViewById<android.view.View>(R.id.view_dividerThree)

val android.app.Activity.view_dividerTwo: android.view.View
    get() = findViewById<android.view.View>(R.id.view_dividerTwo)

val androidx.fragment.app.Fragment.view_dividerTwo: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.view_dividerTwo)

val android.app.Dialog.view_dividerTwo: android.view.View
    get() = findViewById<android.view.View>(R.id.view_dividerTwo)
