/* View accessors of layout fragment_company_stock_fund on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_company_stock_fund.view

import me.greenlight.R

val android.view.View.button_buyStock: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.button_buyStock)

val android.view.View.button_sellStock: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.button_sellStock)

val android.view.View.cardView_timeDurationSelect: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.cardView_timeDurationSelect)

val android.view.View.card_recurringBuyRequest: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.card_recurringBuyRequest)

val android.view.View.constraintLayout_analystViewContainer: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_analystViewContainer)

val android.view.View.constraintLayout_chart: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_chart)

val android.view.View.constraintLayout_financialDetailsContainer: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_financialDetailsContainer)

val android.view.View.constraintLayout_overview: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_overview)

val android.view.View.constraintLayout_stocks: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout_stocks)

val android.view.View.coordinatorLayout: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.coordinatorLayout)

val android.view.View.imageView_modeStock: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imageView_modeStock)

val android.view.View.imageView_stockInvestLogo: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imageView_stockInvestLogo)

val android.view.View.imageView_stockMorningStar: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imageView_stockMorningStar)

val android.view.View.imageView_stockPerformance: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imageView_stockPerformance)

val android.view.View.layout_kidTitleView: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_kidTitleView)

val android.view.View.layout_warningMessage: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_warningMessage)

val android.view.View.lineChart_chartView: com.github.mikephil.charting.charts.LineChart
    get() = findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.lineChart_chartView)

val android.view.View.linearLayout_analystView: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_analystView)

val android.view.View.linearLayout_buySellContainer: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_buySellContainer)

val android.view.View.linearLayout_cardStockInvest: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_cardStockInvest)

val android.view.View.linearLayout_financialDetails: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_financialDetails)

val android.view.View.linearLayout_investorInsightsContainer: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_investorInsightsContainer)

val android.view.View.linearLayout_learnModeStock: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_learnModeStock)

val android.view.View.linearLayout_learnModeViewStock: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_learnModeViewStock)

val android.view.View.linearLayout_overview: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.linearLayout_overview)

val android.view.View.recyclerView_bears: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_bears)

val android.view.View.recyclerView_bulls: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_bulls)

val android.view.View.scrollView_stocks: android.widget.ScrollView
    get() = findViewById<android.widget.ScrollView>(R.id.scrollView_stocks)

val android.view.View.textViewLearnModeThreeYearRevenue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textViewLearnModeThreeYearRevenue)

val android.view.View.textView_approve: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_approve)

val android.view.View.textView_businessNewsHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_businessNewsHeader)

val android.view.View.textView_businessNewsLink: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_businessNewsLink)

val android.view.View.textView_businessOverview: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_businessOverview)

val android.view.View.textView_businessOverviewHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_businessOverviewHeader)

val android.view.View.textView_cancelOrder: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_cancelOrder)

val android.view.View.textView_decline: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_decline)

val android.view.View.textView_disclaimerText: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_disclaimerText)

val android.view.View.textView_economicMoatHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_economicMoatHeader)

val android.view.View.textView_economicMoatNwr: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_economicMoatNwr)

val android.view.View.textView_edit: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_edit)

val android.view.View.textView_fairValueEstHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_fairValueEstHeader)

val android.view.View.textView_fairValueEstUncertaintyHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_fairValueEstUncertaintyHeader)

val android.view.View.textView_fairValueEstUncertaintyValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_fairValueEstUncertaintyValue)

val android.view.View.textView_fairValueEstValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_fairValueEstValue)

val android.view.View.textView_financialDetails: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_financialDetails)

val android.view.View.textView_forwardHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_forwardHeader)

val android.view.View.textView_forwardValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_forwardValue)

val android.view.View.textView_learnModeEconomicMoat: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeEconomicMoat)

val android.view.View.textView_learnModeFairValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeFairValue)

val android.view.View.textView_learnModeFairValueUncertainty: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeFairValueUncertainty)

val android.view.View.textView_learnModeForwardPe: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeForwardPe)

val android.view.View.textView_learnModeInvestorInsights: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeInvestorInsights)

val android.view.View.textView_learnModeLastPrice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeLastPrice)

val android.view.View.textView_learnModeMarketCap: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeMarketCap)

val android.view.View.textView_learnModeOffOnStock: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeOffOnStock)

val android.view.View.textView_learnModePriorYearEps: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModePriorYearEps)

val android.view.View.textView_learnModePriorYearRevenue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModePriorYearRevenue)

val android.view.View.textView_learnModeStockRisk: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeStockRisk)

val android.view.View.textView_learnModeTicker: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeTicker)

val android.view.View.textView_learnModeTrailingPe: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeTrailingPe)

val android.view.View.textView_learnModeYearGrossMargin: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_learnModeYearGrossMargin)

val android.view.View.textView_marketCapHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_marketCapHeader)

val android.view.View.textView_marketCapValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_marketCapValue)

val android.view.View.textView_morningStarDescription: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_morningStarDescription)

val android.view.View.textView_overValuePercentageHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_overValuePercentageHeader)

val android.view.View.textView_overValuePercentageValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_overValuePercentageValue)

val android.view.View.textView_pendingOrderDetailsStock: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_pendingOrderDetailsStock)

val android.view.View.textView_pendingOrderPriceStock: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_pendingOrderPriceStock)

val android.view.View.textView_perfChart: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_perfChart)

val android.view.View.textView_performanceSinceChart: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_performanceSinceChart)

val android.view.View.textView_performanceSummary: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_performanceSummary)

val android.view.View.textView_priorYearEps: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_priorYearEps)

val android.view.View.textView_priorYearEpsHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_priorYearEpsHeader)

val android.view.View.textView_priorYearGrossMarginHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_priorYearGrossMarginHeader)

val android.view.View.textView_priorYearRevenue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_priorYearRevenue)

val android.view.View.textView_priorYearRevenueHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_priorYearRevenueHeader)

val android.view.View.textView_riskHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_riskHeader)

val android.view.View.textView_riskProfile: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_riskProfile)

val android.view.View.textView_riskValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_riskValue)

val android.view.View.textView_stockAnalystView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockAnalystView)

val android.view.View.textView_stockDayCharge: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockDayCharge)

val android.view.View.textView_stockLastPriceHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockLastPriceHeader)

val android.view.View.textView_stockLastPriceValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockLastPriceValue)

val android.view.View.textView_stockMorningStarRating: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockMorningStarRating)

val android.view.View.textView_stockOverview: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockOverview)

val android.view.View.textView_stockTicker: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockTicker)

val android.view.View.textView_stockTickerValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockTickerValue)

val android.view.View.textView_stockTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_stockTitle)

val android.view.View.textView_threeYearRevenueGrowth: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_threeYearRevenueGrowth)

val android.view.View.textView_threeYearRevenueValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_threeYearRevenueValue)

val android.view.View.textView_trailing: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_trailing)

val android.view.View.textView_trailingPeHeader: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_trailingPeHeader)

val android.view.View.textView_weekRange: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_weekRange)

val android.view.View.textView_weekRangeValue: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_weekRangeValue)

val android.view.View.textView_yearGrossMargin: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_yearGrossMargin)

val android.view.View.viewGroup_recurringInvestment: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.viewGroup_recurringInvestment)

val android.view.View.view_dividerOne: android.view.View
    get() = findViewById<android.view.View>(R.id.view_dividerOne)

val android.view.View.view_dividerThree: android.view.View
    get() = findViewById<android.view.View>(R.id.view_dividerThree)

val android.view.View.view_dividerTwo: android.view.View
    get() = findViewById<android.view.View>(R.id.view_dividerTwo)
