package me.greenlight.app.refresh.invest.company_stock_funds

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.drameza.ui.view.genericrecyclerviewadapter.ItemViewTypeListener
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.CompanyStockChartResponse
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.api.v1.model.enums.StockStatus
import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.invest.utils.ChartValueFormatter
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.di.Injectable
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.util.DateUtils
import me.greenlight.util.StringUtils
import me.greenlight.util.extensions.isNull
import me.greenlight.util.extensions.toToastMessage

/**
 * Stock detail screen. Each CompanyStockFundDataModel variant updates its own section of the view,
 * and state carried between variants lives in the fields below.
 */
class CompanyStockFundFragment : RefreshFragment(), Injectable, CompanyStockFundView,
 ItemViewTypeListener, PushNotificationReceiver.NotificationReceivedListener {
 
 @Inject
 lateinit var child: ActiveChild
 
 @Inject
 lateinit var featureToggle: FeatureToggle
 
 /**
  * Set on every chart update, including to null, which then shows the chart placeholder.
  */
 private var chartInfo: CompanyStockChartResponse.ChartData? = null
 /**
  * Order that the decline and cancel dialogs act on; only assigned when a matching pending order
  * exists.
  */
 private var pendingOrder: InvestPendingOrdersResponse.PendingOrder? = null
 /**
  * Formatted value of the held asset, as produced by StringUtils.calculateBalance.
  */
 private var balance: String? = null
 private var isItPendingStock: Boolean = false
 
 private lateinit var presenter: CompanyStockFundPresenter
 
 /**
  * Must run while the view exists, since every branch calls requireView(), which throws otherwise.
  */
 override fun renderFromDataModel(model: CompanyStockFundDataModel){
  when(model){
   is CompanyStockFundDataModel.BusinessOverView -> {
    requireView().findViewById<TextView>(R.id.tv_business_overview).text = model.businessOverView.businessOverview
   }
   is CompanyStockFundDataModel.AnalystView -> {
    val analystView = model.analystView
    // A null analyst view swaps the whole section for its not-available placeholder.
    if(analystView.isNull()){
     showDataNotAvailable(requireView().findViewById<LinearLayout>(R.id.analyst_view_na), requireView().findViewById<ConstraintLayout>(R.id.analyst_view_container))
    }else{
     val rating = analystView.starRating
     rating?.apply {
      requireView().findViewById<TextView>(R.id.tv_stock_morning_star_rating).text = getString(R.string.stock_morning_star_rating_text, rating)
      addStockMorningStarRatings(rating)
     }?: kotlin.run {
      setNotAvailableText(requireView().findViewById<TextView>(R.id.tv_stock_morning_star_rating), getString(R.string.morning_star_rating_not_available))
     }
     val fairEst = analystView.fairValueEstimate
     fairEst?.apply {
      requireView().findViewById<TextView>(R.id.tv_fair_value_est_value).text = StringUtils.calculateBalance(units, nanos)
     }?: kotlin.run {
      setNotAvailableText(requireView().findViewById<TextView>(R.id.tv_fair_value_est_value), getString(R.string.not_available))
     }
     val uncertainty =  analystView.uncertainty
     uncertainty?.apply {
      requireView().findViewById<TextView>(R.id.tv_fair_value_est_uncertainty_value).text = getUncertainty(uncertainty)
     }?: kotlin.run {
      setNotAvailableText(requireView().findViewById<TextView>(R.id.tv_fair_value_est_uncertainty_value), getString(R.string.not_available))
     }
     val econMoat = analystView.economicMoat
     econMoat?.apply {
      requireView().findViewById<TextView>(R.id.tv_economic_moat_nwr).text = getEconomicMoat(econMoat)
     }?: kotlin.run {
      setNotAvailableText(requireView().findViewById<TextView>(R.id.tv_economic_moat_nwr), getString(R.string.not_available))
     }
     val moatTrend = analystView.moatTrend
     moatTrend?.apply {
      requireView().findViewById<TextView>(R.id.tv_economic_moat_spn).text = getEconomicMoatDirection(moatTrend)
     }?: kotlin.run {
      setNotAvailableText(requireView().findViewById<TextView>(R.id.tv_economic_moat_spn), getString(R.string.not_available))
     }
     // The over/under valued row needs both the percent difference and the valuation label; if
     // either is missing the row is hidden.
     val formarValPerf = analystView.fairValuePercentDifference
     formarValPerf?.run {
      val valuation = analystView.valuation
      valuation?.let {
       requireView().findViewById<TextView>(R.id.tv_over_valued_percentage_value).text = "${getValuation(valuation)} ${formarValPerf.performance}%"
      }?: kotlin.run {
       hideOverValuedView()
      }
     }?: kotlin.run {
      hideOverValuedView()
     }
    }
   }
   is CompanyStockFundDataModel.FinancialDetails -> {
    val financialDetails = model.financialDetails
    // A null financial details block swaps the whole section for its not-available placeholder;
    // each null field inside a present block shows its own not-available text.
    if(financialDetails.isNull()){
     showDataNotAvailable(requireView().findViewById<LinearLayout>(R.id.financial_details_na), requireView().findViewById<ConstraintLayout>(R.id.financial_details_container))
    }else{
     financialDetails.run {
      val priorRevenue = financialDetails.priorYearRevenue
      priorRevenue?.let {
       val amount = appendMillions(priorRevenue)
       requireView().findViewById<TextView>(R.id.tv_prior_year_revenue).text = amount
      }?: kotlin.run {
       setNotAvailableText(requireView().findViewById<TextView>(R.id.tv_prior_year_revenue), getString(R.string.not_available))
      }
      val priceAnalysis = financialDetails.revenueGrowth3Years
      priceAnalysis?.let {
       requireView().findViewById<TextView>(R.id.tv_three_year_revenue_value).text = "${it.performance}%"
      }?: kotlin.run {
       setNotAvailableText(requireView().findViewById<TextView>(R.id.tv_three_year_revenue_value), getString(R.string.not_available))
      }
      val eps = financialDetails.priorYearEps
      eps?.let {
       // Direction 1 gets "+", any other value gets "-".
       if(it.direction==1) requireView().findViewById<TextView>(R.id.prior_year_eps).text = "+" + StringUtils.calculateBalance(it.amount.units, (it.amount.nanos))
       else requireView().findViewById<TextView>(R.id.prior_year_eps).text = "-" + StringUtils.calculateBalance(it.amount.units, (it.amount.nanos))
      }?: kotlin.run {
       setNotAvailableText(requireView().findViewById<TextView>(R.id.prior_year_eps), getString(R.string.not_available))
      }
      val margin = financialDetails.priorYearGrossMargin
      margin?.let {
       requireView().findViewById<TextView>(R.id.year_gross_margin).text = "${it.performance}%"
      }?:kotlin.run {
       setNotAvailableText(requireView().findViewById<TextView>(R.id.year_gross_margin), getString(R.string.not_available))
      }
      val trialingPe = financialDetails.trailingPe
      trialingPe?.let {
       // Two decimals using the default locale, e.g. 23.456 becomes "23.46", with a decimal comma
       // in some locales.
       requireView().findViewById<TextView>(R.id.trailing).text = "%.2f".format(trialingPe)
      }?: kotlin.run {
       setNotAvailableText(requireView().findViewById<TextView>(R.id.trailing), getString(R.string.not_available))
      }
      val fwdPe = financialDetails.forwardPe
      fwdPe?.let {
       requireView().findViewById<TextView>(R.id.tv_forward_value).text =  "%.2f".format(fwdPe)
      }?: kotlin.run {
       setNotAvailableText(requireView().findViewById<TextView>(R.id.tv_forward_value), getString(R.string.not_available))
      }
     }
    }
   }
   is CompanyStockFundDataModel.CompanyStockOverView-> {
    // The loader is hidden and the content revealed even when the overview is null, so the
    // not-available block can show.
    requireView().findViewById<ProgressBar>(R.id.progress_loader).gone()
    requireView().findViewById<ScrollView>(R.id.stockScrollView).visible()
    val companyStockOverView = model.companyStockOverView
    if(companyStockOverView.isNull()){
     showDataNotAvailable(requireView().findViewById<LinearLayout>(R.id.cl_overview_na), requireView().findViewById<ConstraintLayout>(R.id.cl_overview))
    }else {
     companyStockOverView.run {
      val status = companyStockOverView.status
      status?.run {
       // Status only ever disables buttons here. SELL_ONLY keeps sell available, and statuses not
       // listed leave the buttons as they are.
       when(status){
        StockStatus.SELL_ONLY -> {
         requireView().findViewById<TextView>(R.id.btn_buy_stock).showDisabled()
         requireView().findViewById<View>(R.id.warning_message).findViewById<TextView>(R.id.invest_warning_message).text = getString(R.string.invest_stock_sell_only_message)
         requireView().findViewById<View>(R.id.warning_message).visible()
        }
        StockStatus.HALTED -> {
         requireView().findViewById<TextView>(R.id.btn_buy_stock).showDisabled()
         requireView().findViewById<TextView>(R.id.btn_sell_stock).showDisabled()
         requireView().findViewById<View>(R.id.warning_message).findViewById<TextView>(R.id.invest_warning_message).text = getString(R.string.invest_stock_halted_message)
         requireView().findViewById<View>(R.id.warning_message).visible()
        }
        StockStatus.INACTIVE -> {
         requireView().findViewById<TextView>(R.id.btn_buy_stock).showDisabled()
         requireView().findViewById<TextView>(R.id.btn_sell_stock).showDisabled()
         requireView().findViewById<View>(R.id.warning_message).findViewById<TextView>(R.id.invest_warning_message).text = getString(R.string.invest_stock_inactive_message)
         requireView().findViewById<View>(R.id.warning_message).visible()
        }
        else -> Unit
       }
      }
      val lastWeekPrice = companyStockOverView.lastPrice
      lastWeekPrice?.let {
       requireView().findViewById<TextView>(R.id.tv_stock_last_price_value).text = StringUtils.calculateBalance(it.units, it.nanos)
      }?: kotlin.run {
       setNotAvailableText(requireView().findViewById<TextView>(R.id.tv_stock_last_price_value), getString(R.string.not_available))
      }
      val marketCap = companyStockOverView.marketCap
      marketCap?.let {
       requireView().findViewById<TextView>(R.id.tv_market_cap_value).text = appendMillions(marketCap)
      }?:kotlin.run {
       setNotAvailableText(requireView().findViewById<TextView>(R.id.tv_market_cap_value), getString(R.string.not_available))
      }
      val dayChangePrice = companyStockOverView.dayChangeMoney
      var dayText = ""
      dayChangePrice?.let {
       // Only direction 1 gets "+"; every other value, 0 included, is shown with "-".
       if(dayChangePrice.direction==1) dayText = "+" + StringUtils.calculateBalance(it.amount.units, it.amount.nanos) + " "
       else dayText = "-" + StringUtils.calculateBalance(it.amount.units, it.amount.nanos) + " "
       requireView().findViewById<TextView>(R.id.tv_stock_day_charge).text = dayText + " " + getString(R.string.api_send_data)
      }
      // Percent text is appended to the money text built above, giving "<sign><money>
      // (<sign><percent>%) " plus the trailing string. The view is hidden only if both values are
      // null.
      val dayChangePercentage = companyStockOverView.dayChangePercent
      dayChangePercentage?.let {
       if(dayChangePercentage.direction==1) dayText += "(+" + dayChangePercentage.performance  + "%)"
       else dayText += "(-" + dayChangePercentage.performance  + "%)"
       requireView().findViewById<TextView>(R.id.tv_stock_day_charge).text = dayText + " " + getString(R.string.api_send_data)
      }?: kotlin.run {
       if (dayChangePrice == null) requireView().findViewById<TextView>(R.id.tv_stock_day_charge).gone()
      }
      val weekRange = companyStockOverView.range52Weeks
      weekRange?.let {
       requireView().findViewById<TextView>(R.id.tv_week_range_value).text = StringUtils.calculateBalance(it.low.units, it.low.nanos) + " - " + StringUtils.calculateBalance(it.high.units, it.high.nanos)
      }?: kotlin.run {
       setNotAvailableText(requireView().findViewById<TextView>(R.id.tv_week_range_value), getString(R.string.not_available))
      }
      val logoUrl = companyStockOverView.logoUrl
      logoUrl?.let {
       // An empty URL, a null URL and a failed image load all hide the logo card.
       if(!TextUtils.isEmpty(it)) Picasso.get().load(it).into(requireView().findViewById<ImageView>(R.id.iv_stock_invest_logo), object: Callback{
        override fun onSuccess() {}
        override fun onError(e: Exception?) {
         view?.findViewById<LinearLayout>(R.id.card_stock_invest)?.gone()
        }
       })
       else requireView().findViewById<LinearLayout>(R.id.card_stock_invest).gone()
      }?:kotlin.run {
       requireView().findViewById<LinearLayout>(R.id.card_stock_invest).gone()
      }
     }
    }
   }
   is CompanyStockFundDataModel.ChartInfoData -> {
    chartInfo = model.chartResponse.chartData
    // The background is set before the null check, so the chart area is white either way.
    requireView().findViewById<LineChart>(R.id.chart_view).setBackgroundColor(Color.WHITE)
    if(chartInfo.isNull()){
     showDataNotAvailable(requireView().findViewById<TextView>(R.id.perf_chart_na), requireView().findViewById<ConstraintLayout>(R.id.cl_chart))
    }else{
     val chartView = requireView().findViewById<LineChart>(R.id.chart_view)
     val desc = chartView.getDescription()
     desc.isEnabled = false
     chartView.setTouchEnabled(false)
     chartView.setDrawGridBackground(false)
     chartView.setDragEnabled(false)
     chartView.setScaleEnabled(false)
     val xAxis = chartView.getXAxis()
     val yAxis = chartView.getAxisLeft()
     // Asks for about six labels; false lets the library adjust the count to fit the range.
     yAxis.setLabelCount(6, false)
     yAxis.textColor = Color.BLACK
     yAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
     yAxis.setDrawGridLines(false)
     yAxis.axisLineColor = Color.BLACK
     yAxis.valueFormatter = ChartValueFormatter()
     val y = chartView.axisRight
     y.isEnabled = false
     xAxis.setDrawLabels(false)
     yAxis.setDrawLabels(true)
     xAxis.setDrawAxisLine(false)
     yAxis.setDrawAxisLine(true)
     xAxis.setDrawGridLines(false)
     yAxis.setDrawGridLines(false)
     xAxis.setDrawGridLinesBehindData(false)
     yAxis.setDrawGridLinesBehindData(false)
     // Only the five-year series is drawn. If its prices are null, the date range and summary keep
     // their previous text.
     val sincePrice = chartInfo?.fiveYear
     val performanceChart = sincePrice?.prices
     if (performanceChart != null) {
      val perfChartDate = sincePrice?.dateRange
      perfChartDate?.let {
       requireView().findViewById<TextView>(R.id.tv_performance_since_chart_stock).text = it
      }
      val summary = sincePrice?.summary
      summary?.let {
       requireView().findViewById<TextView>(R.id.tv_performance_summary_stock).text = it
      }
      setChartData(performanceChart)
      val priceDirection = sincePrice?.direction
      priceDirection?.run {
       changeDirection(priceDirection)
      }
     }
    }
   }
   is CompanyStockFundDataModel.FundPortfolioDetails -> {
    // Pending orders are requested each time portfolio details arrive, so the pending order branch
    // runs after holdings have been handled.
    presenter.dispatch(CompanyStockFundAction.PendingOrderDetails(child.cardId))
    val portfolioDetails = model.investmentPortfolioDetails.investmentPortfolio.assetList
    if (!portfolioDetails.isNullOrEmpty()) {
     // Holdings are matched to this screen by ticker, and only the first match is used.
     val list = portfolioDetails.filter { getSymbol() == it.assetTicker }
     // This return leaves renderFromDataModel entirely when no held asset matches the current
     // symbol, so the amount and sell button stay untouched.
     if (list.isNullOrEmpty()) return
     list.firstOrNull()?.run {
      val assetValue = StringUtils.calculateBalance(value.units, (value.nanos))
      requireView().findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.amount).text = assetValue
      // Kept so the pending order message can fall back to the held value when the order carries
      // no cash amount.
      balance = assetValue
      // A value equal to DEFAULT_BALANCE means nothing is held, so selling is disabled.
      if (assetValue == StringUtils.DEFAULT_BALANCE) {
       requireView().findViewById<TextView>(R.id.btn_sell_stock).showDisabled()
      } else {
       if (!isItPendingStock) {
        requireView().findViewById<TextView>(R.id.btn_sell_stock).showEnabled()
        requireView().findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.description).visible()
        requireView().findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.amount).visible()
       }
      }
     }
    }
   }
   is CompanyStockFundDataModel.PendingOrdersDetails -> {
    // Only the first pending order for this symbol is rendered; any later ones are ignored.
    val order = model.pendingOrdersResponseDetails.pendingOrders.firstOrNull { it.symbol == getSymbol() }
    if (order == null) {
     requireView().findViewById<TextView>(R.id.btn_buy_stock).visible()
     requireView().findViewById<TextView>(R.id.btn_sell_stock).visible()
    } else {
     pendingOrder = order
     order.run {
      // A missing cash amount is treated as 0 units and 0 nanos.
      val fetchPendingOrderAmount = StringUtils.calculateBalance(this.cashAmount?.units ?: 0, this.cashAmount?.nanos ?: 0)
      val isAwaitingParentApproval = this.status == "AWAITING_PARENT_APPROVAL"
      val isAwaitingProviderCancellation = this.status == "AWAITING_PROVIDER_CANCELLATION"
      val isParent = getRoleType() == Role.PARENT.name
      val isChild = getRoleType() == Role.CHILD.name

      val message = when {
       isAwaitingParentApproval -> if(isChild){
        getString(R.string.pending_order_request_child, this.type, fetchPendingOrderAmount)
       } else {
        getString(R.string.pending_order_request_parent, child.firstName, this.type, fetchPendingOrderAmount)
       }

       else -> {
        // When the order's cash amount equals StringUtils.DEFAULT_BALANCE, the held asset value
        // stored in `balance` by the portfolio branch is shown instead.
        val fetchedPendingOrderAmount = if (fetchPendingOrderAmount == StringUtils.DEFAULT_BALANCE) balance else fetchPendingOrderAmount
        val isPendingAmountSell = this.type == "sell"
        val x = if (isAwaitingProviderCancellation) {
         if (isPendingAmountSell) getString(R.string.pending_order_sell_cancellation)
         else getString(R.string.pending_order_buy_cancellation)
        } else {
         if (isPendingAmountSell) getString(R.string.pending_sell_order)
         else getString(R.string.pending_buy_order)
        }
        "$fetchedPendingOrderAmount $x"
       }
      }
      requireView().findViewById<TextView>(R.id.tv_pending_order_price_stock).showText(message)
      // Approve is offered only to non-child roles, while edit and decline appear for both parent
      // and child.
      requireView().findViewById<TextView>(R.id.approve).visibleWhen(isAwaitingParentApproval && isChild.not())
      requireView().findViewById<TextView>(R.id.edit).visibleWhen(isAwaitingParentApproval)
      requireView().findViewById<TextView>(R.id.decline).visibleWhen(isAwaitingParentApproval)
      // For a child the decline button withdraws their own request, so it is relabelled.
      if (isChild) requireView().findViewById<TextView>(R.id.decline).text = "Cancel"
      // Buy and sell are hidden rather than disabled while the order awaits parent approval.
      requireView().findViewById<TextView>(R.id.btn_buy_stock).goneWhen(isAwaitingParentApproval)
      requireView().findViewById<TextView>(R.id.btn_sell_stock).goneWhen(isAwaitingParentApproval)
      requireView().findViewById<LinearLayout>(R.id.buy_sell_container_stock).setBackgroundColor(resources.getColor(R.color.grayCard, null))
      // Once set, this stops the portfolio branch from re-enabling the sell button or re-showing
      // the amount views; nothing in this method sets it back to false.
      isItPendingStock = true
      if (isAwaitingParentApproval.not()) {
       // A parent's view depends on the provider status. Any other role always gets the
       // placed-order text and disabled buttons, whatever the status.
       if (isParent) {
        when (this.status) {
         "AWAITING_PROVIDER_FULFILLMENT" -> {
          // The cancel button appears only while the provider has not fulfilled the order, and
          // only when the feature toggle is on.
          if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.INVEST_CANCEL_ORDER_ENABLED)) requireView().findViewById<TextView>(R.id.cancel_order).visible()
          requireView().findViewById<TextView>(R.id.tv_pending_order_details_stock).showText(getString(R.string.pending_order_detail_1) + " " + DateUtils.getPendingOrderTime(this.createdAt.seconds) + " " +
                  DateUtils.getPendingOrderDate(this.createdAt.seconds) + " " + getString(R.string.pending_order_detail_2))
          requireView().findViewById<TextView>(R.id.btn_sell_stock).showDisabled()
          requireView().findViewById<TextView>(R.id.btn_buy_stock).showDisabled()
         }
         "AWAITING_PROVIDER_CANCELLATION" -> {
          // Cancellation is already requested, so the button stays shown but disabled.
          requireView().findViewById<TextView>(R.id.cancel_order).run {
           visible()
           showDisabled()
          }
          requireView().findViewById<TextView>(R.id.tv_pending_order_details_stock).showText(getString(R.string.pending_order_detail_cancellation_1) + " " + DateUtils.getPendingOrderTime(this.createdAt.seconds) + " " +
                  DateUtils.getPendingOrderDate(this.createdAt.seconds) + getString(R.string.pending_order_detail_cancellation_2))
          requireView().findViewById<TextView>(R.id.btn_sell_stock).showDisabled()
          requireView().findViewById<TextView>(R.id.btn_buy_stock).showDisabled()
         }

         else -> Unit
        }
       } else {
        requireView().findViewById<TextView>(R.id.tv_pending_order_details_stock).showText(getString(R.string.pending_order_detail_1) + " " + DateUtils.getPendingOrderTime(this.createdAt.seconds) + " " +
                DateUtils.getPendingOrderDate(this.createdAt.seconds) + " " + getString(R.string.pending_order_detail_2))
        requireView().findViewById<TextView>(R.id.btn_sell_stock).showDisabled()
        requireView().findViewById<TextView>(R.id.btn_buy_stock).showDisabled()
       }
      }
     }
    }
   }
   is CompanyStockFundDataModel.PendingOrderDataModel -> {
    // An approver gets the deny dialog whatever the value of showDeclineDialog.
    if (refreshActivity.activeParent.isApprover()) showApproverTradeDenyDialog("edit")
    else if (model.showDeclineDialog) {
     val isChild = getRoleType() == Role.CHILD.name
     val title = getString(if (isChild) R.string.cancel_pending_order_title else R.string.decline_pending_order_title)
     val body = getString(if (isChild) R.string.cancel_pending_order_body else R.string.decline_pending_order_body, child.firstName)
     refreshActivity.showDialog(GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
      title, body, getString(R.string.cancel_it), getString(R.string.keep_it_small),
      onRightActionClicked = {
       presenter.dispatch(CompanyStockFundAction.ClickDecline.Decline(pendingOrder))
      }))
    }

    // Resolving the order restores the buy and sell buttons and the white background that the
    // pending state had replaced with grayCard.
    if (model.isOrderResolved) {
     requireView().findViewById<TextView>(R.id.approve).gone()
     requireView().findViewById<TextView>(R.id.edit).gone()
     requireView().findViewById<TextView>(R.id.decline).gone()
     requireView().findViewById<TextView>(R.id.btn_buy_stock).visible()
     requireView().findViewById<TextView>(R.id.btn_sell_stock).visible()
     requireView().findViewById<TextView>(R.id.tv_pending_order_price_stock).gone()
     requireView().findViewById<LinearLayout>(R.id.buy_sell_container_stock).setBackgroundColor(resources.getColor(R.color.white, null))
    }
   }
   is CompanyStockFundDataModel.CancelPendingOrderDataModel -> {
    when {
     model.showCancelDialog -> {
      refreshActivity.showDialog(GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
       getString(R.string.pending_order_confirm_cancellation_title), getString(R.string.pending_order_confirm_cancellation_body),
       getString(R.string.no), getString(R.string.yes), onRightActionClicked = {
        presenter.dispatch(CompanyStockFundAction.ClickCancel.Cancel(pendingOrder))
       }))
     }
    }
   }
   is CompanyStockFundDataModel.ToastDataModel -> {
    refreshActivity.showToast(model.message.toToastMessage(model.type))
   }
  }
 }
}
