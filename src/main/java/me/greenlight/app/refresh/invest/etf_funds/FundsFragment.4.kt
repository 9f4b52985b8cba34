/*
 * Renders the fund (ETF) detail screen from FundsDataModel states that the presenter hands back,
 * one screen section per state. Each state fills its own views. A few fields carry values between
 * states: the ticker in symbol matches portfolio assets and pending orders, the holding balance
 * stands in for a missing order amount, and the matched pending order is later sent with decline
 * and cancel actions. User choices go back to the presenter as FundsAction dispatches. Every
 * branch calls requireView(), so states must only be rendered while the fragment's view exists.
 */
package me.greenlight.app.refresh.invest.etf_funds

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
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
import kotlinx.android.synthetic.main.fragment_funds.view.*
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
import me.greenlight.app.util.BackPressedListener
import me.greenlight.di.Injectable
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.util.DateUtils
import me.greenlight.util.StringUtils
import me.greenlight.util.extensions.isNull
import me.greenlight.util.extensions.toToastMessage

/**
 * Fund detail screen that acts as the FundsView and also registers itself as a listener for chart
 * value selection, back presses and push notifications.
 */
class FundsFragment : RefreshFragment(), Injectable, FundsView, BackPressedListener,
    OnChartValueSelectedListener, PushNotificationReceiver.NotificationReceivedListener {

    /**
     * Gates whether the cancel-order button may appear for a parent whose order is awaiting
     * provider fulfillment.
     */
    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Active child whose id is logged with the ticker, whose cardId scopes the pending-order
     * request, and whose firstName is filled into parent-facing texts.
     */
    @Inject
    lateinit var child: ActiveChild

    /**
     * Receives FundsAction dispatches from this screen: the pending-order request after the
     * portfolio loads, and the confirmed decline or cancel of an order.
     */
    private lateinit var presenter: FundsPresenter

    /**
     * Filled in the EtfDetails branch with the key holdings after filterKeyHoldings has run on
     * them.
     */
    private lateinit var keyHoldingsAdapter: KeyHoldingsAdapter

    /**
     * Filled in the EtfDetails branch, but only when historicalPerformance is non-null; otherwise
     * that section is shown as not available.
     */
    private lateinit var historicalPerformanceAdapter: HistoricalPerformanceAdapter

    /**
     * Chart data from the last EtfChartDetails state. It is assigned before its null check, so an
     * empty response still replaces any earlier value.
     */
    private var performanceChartInfo: CompanyStockChartResponse.ChartData? = null

    /**
     * Fund site URL taken from the most recent EtfDetails response.
     */
    private var siteUrl: String? = null
    /**
     * Ticker of the fund on screen. It is compared with portfolio asset tickers and pending-order
     * symbols, and it is appended to the title when present.
     */
    private var symbol: String? = null
    /**
     * Formatted balance of the matching portfolio holding, kept so the pending-order text can show
     * it when the order has no cash amount.
     */
    private var balance: String? = null

    /**
     * Pending order matched to this ticker. It is passed as-is to the Decline and Cancel actions,
     * so those dialogs act on whatever order was last matched here.
     */
    private var pendingOrder: InvestPendingOrdersResponse.PendingOrder? = null

    /**
     * Chooses a branch by the concrete FundsDataModel subtype. Each branch updates only its own
     * section, so states can arrive in any order, apart from the field dependencies noted on the
     * fields.
     */
    override fun renderFromDataModel(fundsModel: FundsDataModel) {
        when (fundsModel) {
            is FundsDataModel.EtfDetails -> {
                // Arrival of details is what reveals the scroll content and removes the loading
                // spinner.
                requireView().etfScrollView.visible()
                requireView().loading_spinner.gone()
                val etfDetailsResponse = fundsModel.etfDetailsResponse

                siteUrl = etfDetailsResponse.fundSiteUrl
                with (etfDetailsResponse) {
                    requireView().tv_fund_description.text = fundDescription
                }

                // Financial details are shown as not available in two cases: the object is null,
                // or its isNull() extension reports true. When neither holds, each missing field
                // gets its own not-available text.
                val additionalDetais = etfDetailsResponse.financialDetails

                if (additionalDetais != null) {
                    if (additionalDetais.isNull()) {
                        showDataNotAvailable(
                            requireView().additional_details_view_na,
                            requireView().additional_details_container
                        )
                    } else {
                        with (additionalDetais) {
                            if (yearToDateChange != null) {
                                requireView().tv_year_to_date_change.text = yearToDateChange
                            } else {
                                with(requireView().tv_year_to_date_change) {
                                    setNotAvailableText(this, getString(R.string.not_available))
                                }
                            }

                            if (expenseRatio != null) {
                                requireView().tv_expense_ratio_cost.text = expenseRatio
                            } else {
                                with(requireView().tv_expense_ratio_cost) {
                                    setNotAvailableText(this, getString(R.string.not_available))
                                }
                            }

                            if (netAssets != null) {
                                requireView().tv_net_assets.text = netAssets
                            } else {
                                with(requireView().tv_net_assets) {
                                    setNotAvailableText(this, getString(R.string.not_available))
                                }
                            }

                            // numberOfHoldings is the one non-text value in this block, so it is
                            // converted with toString before display.
                            if (numberOfHoldings != null) {
                                requireView().tv_number_of_holdings.text =
                                    numberOfHoldings.toString()
                            } else {
                                with(requireView().tv_number_of_holdings) {
                                    setNotAvailableText(this, getString(R.string.not_available))
                                }
                            }

                            if (inceptionDate != null) {
                                requireView().tv_inception_date.text = inceptionDate
                            } else {
                                with(requireView().tv_inception_date) {
                                    setNotAvailableText(this, getString(R.string.not_available))
                                }
                            }
                        }
                    }
                } else {
                    showDataNotAvailable(
                        requireView().additional_details_view_na,
                        requireView().additional_details_container
                    )
                }

                // The null check and the let both guard the same value; only a non-null
                // performance list reaches the adapter.
                if (fundsModel.etfDetailsResponse.historicalPerformance != null) {
                    fundsModel.etfDetailsResponse.historicalPerformance?.let {
                        historicalPerformanceAdapter.setData(it)
                    }
                } else {
                    showDataNotAvailable(
                        requireView().historical_performance_view_na,
                        requireView().historical_performance_container
                    )
                }

                // Key holdings have no null fallback here. Whatever list the response carries goes
                // through filterKeyHoldings straight into the adapter.
                with (fundsModel.etfDetailsResponse.keyHoldings) {
                    keyHoldingsAdapter.setData(filterKeyHoldings(this))
                }

                // The analyst view follows the same pattern as the financial details: a null or
                // isNull() object hides the whole section. Otherwise the star rating and the
                // analyst rating each fall back separately to their own not-available strings.
                val analystView = fundsModel.etfDetailsResponse.analystView

                if (analystView != null) {
                    if (analystView.isNull()) {
                        showDataNotAvailable(
                            requireView().analystview_na,
                            requireView().analystview_container
                        )
                    } else {
                        if (analystView.starRating != null) {
                            analystView.starRating?.let {
                                addMorningStarRatings(starRating = it)
                            }
                        } else  {
                            with(requireView().tv_morning_star_rating) {
                                setNotAvailableText(
                                    this,
                                    getString(R.string.morning_star_rating_not_available)
                                )
                            }
                        }

                        if (analystView.analystRating != null) {
                            analystView.analystRating?.let {
                                addAnalystRatings(analystRating = it)
                            }
                        } else {
                            with(requireView().tv_analyst_rating) {
                                setNotAvailableText(
                                    this,
                                    getString(R.string.morning_star_analyst_not_available)
                                )
                            }
                        }
                    }
                } else {
                    showDataNotAvailable(
                        requireView().analystview_na,
                        requireView().analystview_container
                    )
                }
            }
            is FundsDataModel.EtfOverViewDetails -> {
                // The whole overview card switches to its not-available view when the response's
                // isNull() extension is true; no field below is then touched.
                if (fundsModel.etfOverviewResponse.isNull()) {
                    showDataNotAvailable(
                        requireView().etf_cl_overview_na,
                        requireView().etf_cl_overview
                    )
                } else {
                    with(fundsModel.etfOverviewResponse) {
                        // A missing name becomes an empty string, so the titles are cleared rather
                        // than left with an older value.
                        val name = this.name ?: ""

                        // SELL_ONLY disables only buying; HALTED and INACTIVE disable both
                        // buttons. All three show their own message in the shared warning view.
                        // Any other status has no branch, so the buttons and warning keep their
                        // current state.
                        when (this.status) {
                            StockStatus.SELL_ONLY -> {
                                requireView().btn_buy.showDisabled()
                                requireView().etf_warning_message.findViewById<TextView>(R.id.invest_warning_message).text =
                                    getString(R.string.invest_stock_sell_only_message)
                                requireView().etf_warning_message.visible()
                            }
                            StockStatus.HALTED -> {
                                requireView().btn_buy.showDisabled()
                                requireView().btn_sell.showDisabled()
                                requireView().etf_warning_message.findViewById<TextView>(R.id.invest_warning_message).text =
                                    getString(R.string.invest_stock_halted_message)
                                requireView().etf_warning_message.visible()
                            }
                            StockStatus.INACTIVE -> {
                                requireView().btn_buy.showDisabled()
                                requireView().btn_sell.showDisabled()
                                requireView().etf_warning_message.findViewById<TextView>(R.id.invest_warning_message).text =
                                    getString(R.string.invest_stock_inactive_message)
                                requireView().etf_warning_message.visible()
                            }
                        }

                        // Both titles get the plain name first. When a ticker is known, the top
                        // title is then rewritten, e.g. name "Growth Fund" and symbol "GRW" give
                        // "Growth Fund (GRW)".
                        requireView().title.text = name
                        requireView().tv_title.text = name

                        // The qualifier makes this read the fragment's symbol field rather than
                        // any member of the response used as the with receiver.
                        this@FundsFragment.symbol?.let {
                            requireView().title.text = "$name ($it)"
                            requireView().tv_ticker_value.text = it

                            // The event is logged only when a ticker is known, because it runs
                            // inside the symbol let.
                            logEvent("child", child.id, it)
                        }

                        if (this.price != null) {
                            this.price?.let {
                                // In the template, "$$it" is a literal dollar sign followed by the
                                // price, so a price of 12.5 shows as "$12.5".
                                requireView().tv_last_price_value.text = "$$it"
                            }
                        } else {
                            with(requireView().tv_last_price_value) {
                                setNotAvailableText(this, getString(R.string.not_available))
                            }
                        }

                        if (this.priceChange != null) {
                            this.priceChange?.let {
                                requireView().tv_day_charge.text = it
                            }
                        } else {
                            with(requireView().tv_day_charge) {
                                setNotAvailableText(this, getString(R.string.not_available))
                            }
                        }

                        if (this.expenseRatio != null) {
                            this.expenseRatio?.let {
                                // The ratio gets a percent sign appended, so 0.09 shows as
                                // "0.09%".
                                requireView().tv_expense_ratio_value.text = "$it%"
                            }
                        } else {
                            with(requireView().tv_expense_ratio_value) {
                                setNotAvailableText(this, getString(R.string.not_available))
                            }
                        }

                        if (this.risk != null) {
                            this.risk?.let {
                                requireView().tv_risk_value.text = it
                            }
                        } else {
                            with(requireView().tv_risk_value) {
                                setNotAvailableText(this, getString(R.string.not_available))
                            }
                        }

                        // The logo card is hidden when the icon is null, empty, or fails to load;
                        // a successful load leaves the card as it is.
                        if (this.icon != null) {
                            this.icon?.let {
                                if (!TextUtils.isEmpty(it)) {
                                    Picasso.get()
                                        .load(it)
                                        .into(requireView().iv_invest_logo, object :
                                            Callback {
                                            override fun onSuccess() {}

                                            // The error callback can arrive after the fragment's
                                            // view is gone, so it uses the nullable view with safe
                                            // calls instead of requireView(), which would throw in
                                            // that case.
                                            override fun onError(e: java.lang.Exception) {
                                                view?.card_invest?.gone()
                                            }
                                        })
                                } else {
                                    requireView().card_invest.gone()
                                }
                            }
                        } else {
                            requireView().card_invest.gone()
                        }
                    }
                }
            }
            is FundsDataModel.EtfChartDetails -> {
                // Only the five-year series inside this chart data is drawn below.
                performanceChartInfo = fundsModel.chartResponse.chartData

                if (performanceChartInfo.isNull()) {
                    showDataNotAvailable(
                        requireView().perf_chart_na,
                        requireView().cl_chart
                    )
                } else {
                    // The chart is set up as a static picture: no touch, drag or scaling, a white
                    // background, and no description text.
                    requireView().chart.setBackgroundColor(Color.WHITE);
                    requireView().chart.description.isEnabled = false
                    requireView().chart.setTouchEnabled(false);
                    requireView().chart.setOnChartValueSelectedListener(this)
                    requireView().chart.setDrawGridBackground(false)
                    requireView().chart.isDragEnabled = false
                    requireView().chart.setScaleEnabled(false)

                    var xAxis = requireView().chart.xAxis
                    var leftAxis = requireView().chart.axisLeft
                    // Asks for about six labels on the left axis; passing false lets the library
                    // adjust the count instead of forcing exactly six.
                    leftAxis.setLabelCount(6, false)
                    leftAxis.textColor = Color.BLACK
                    leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                    leftAxis.setDrawGridLines(false)
                    leftAxis.axisLineColor = Color.BLACK
                    // Left-axis values are formatted by ChartValueFormatter rather than the
                    // library default.
                    leftAxis.valueFormatter = ChartValueFormatter()

                    val rightAxis = requireView().chart.axisRight
                    // The right axis is turned off, so the left axis carries the only value scale.
                    rightAxis.isEnabled = false

                    // The x axis draws no labels, axis line or grid. The left axis draws labels
                    // and its axis line but no grid lines.
                    xAxis.setDrawLabels(false)
                    leftAxis.setDrawLabels(true)
                    xAxis.setDrawAxisLine(false)
                    leftAxis.setDrawAxisLine(true)
                    xAxis.setDrawGridLines(false)
                    leftAxis.setDrawGridLines(false)
                    xAxis.setDrawGridLinesBehindData(false);
                    leftAxis.setDrawGridLinesBehindData(false)

                    // The chart card is made visible only when five-year prices exist. Without
                    // them the card's visibility is left unchanged, even though the chart was
                    // configured above.
                    if (performanceChartInfo?.fiveYear?.prices != null) {
                        requireView().card_chart.visibility = View.VISIBLE

                        if (performanceChartInfo?.fiveYear?.dateRange != null) {
                            performanceChartInfo?.fiveYear?.dateRange?.let {
                                requireView().tv_performance_since.text = it
                            }
                        }

                        if (performanceChartInfo?.fiveYear?.summary != null) {
                            performanceChartInfo?.fiveYear?.summary?.let {
                                requireView().tv_performance_summary.text = it
                            }
                        }

                        // Date range and summary are optional and only overwrite their texts when
                        // present. The prices go to setChartData, and a non-null direction goes to
                        // changeDirection.
                        performanceChartInfo?.fiveYear?.prices?.let {
                            setChartData(it)
                        }

                        if (performanceChartInfo?.fiveYear?.direction != null) {
                            performanceChartInfo?.fiveYear?.direction?.let {
                                changeDirection(it)
                            }
                        }
                    }
                }
            }
            is FundsDataModel.FundPriceDetails -> {
                fundsModel.fundPriceResponse.example
            }
            is FundsDataModel.FundPortfolioDetails -> {
                // Each portfolio result triggers a pending-order request for the child's card.
                // That request's result is handled by the PendingOrdersDetails branch, which
                // relies on the balance stored below.
                presenter.dispatch(FundsAction.PendingOrderDetails(child.cardId))
                if (fundsModel.investmentPortfolioDetails.investmentPortfolio.assetList.isNotEmpty()) {
                    for (asset in fundsModel.investmentPortfolioDetails.investmentPortfolio.assetList) {
                        if (symbol == asset.assetTicker) {
                            // The local balance shadows the field, so the field is written through
                            // this.balance.
                            val balance = StringUtils.calculateBalance(asset.value.units, asset.value.nanos)
                            requireView().title_view.amount.text = balance
                            this.balance = balance

                            // A balance equal to StringUtils.DEFAULT_BALANCE keeps the sell button
                            // disabled and the amount views as they were. Any other value reveals
                            // the amount and enables selling.
                            if (balance == StringUtils.DEFAULT_BALANCE) {
                                requireView().btn_sell.showDisabled()
                            } else {
                                requireView().title_view.description.visible()
                                requireView().title_view.amount.visible()
                                requireView().btn_sell.showEnabled()
                            }
                            // Only the first asset whose ticker equals symbol is used.
                            break
                        }
                    }
                }
            }
            is FundsDataModel.PendingOrdersDetails -> {
                // find returns the first order whose symbol equals this screen's ticker, or null
                // when none does.
                val pendingOrder =  fundsModel.pendingOrdersResponseDetails.pendingOrders.find {
                    it.symbol == symbol
                }
                if (pendingOrder != null) {
                    this.pendingOrder = pendingOrder

                    // A missing cash amount is treated as zero units and zero nanos before
                    // formatting.
                    var cashAmount: String? = StringUtils.calculateBalance(pendingOrder.cashAmount?.units ?: 0, pendingOrder.cashAmount?.nanos ?: 0)
                    val isAwaitingParentApproval = pendingOrder.status == "AWAITING_PARENT_APPROVAL"
                    val isAwaitingProviderCancellation = pendingOrder.status == "AWAITING_PROVIDER_CANCELLATION"

                    val isParent = getRoleType() == Role.PARENT.name
                    val isChild = getRoleType() == Role.CHILD.name

                    // While an order awaits parent approval, a child reads
                    // pending_order_request_child filled with the order type and amount. Everyone
                    // else reads pending_order_request_parent, which also names the child.
                    val pendingOrderText = if (isAwaitingParentApproval) {
                        if (isChild) {
                            getString(R.string.pending_order_request_child, pendingOrder.type, cashAmount)
                        } else {
                            getString(R.string.pending_order_request_parent, child.firstName, pendingOrder.type, cashAmount)
                        }
                    } else  {
                        // For any other status, an amount equal to DEFAULT_BALANCE is replaced
                        // with the stored holding balance, so the text shows the held value
                        // instead.
                        if (cashAmount == StringUtils.DEFAULT_BALANCE) {
                            cashAmount = balance
                        }

                        if(isAwaitingProviderCancellation) {

                            // Only the type "sell" selects the sell wording; any other type uses
                            // the buy wording. The text is the amount followed by that string.
                            val orderType = if (pendingOrder.type == "sell"){
                                R.string.pending_order_sell_cancellation
                            } else {
                                R.string.pending_order_buy_cancellation
                            }
                            "$cashAmount ${getString(orderType)}"
                        } else {
                            val orderType = if (pendingOrder.type == "sell"){
                                R.string.pending_sell_order
                            } else {
                                R.string.pending_buy_order
                            }
                            "$cashAmount ${getString(orderType)}"
                        }
                    }

                    requireView().tv_pending_order_price.showText(pendingOrderText)
                    // Approve is never shown to a child. Edit and decline appear for any role
                    // while approval is pending, and a child sees decline labelled "Cancel".
                    requireView().approve.visibleWhen(isAwaitingParentApproval && isChild.not())
                    requireView().edit.visibleWhen(isAwaitingParentApproval)
                    requireView().decline.visibleWhen(isAwaitingParentApproval)
                    if (isChild) {
                        requireView().decline.text = "Cancel"
                    }
                    // Buy and sell are hidden while approval is pending, and the trade area turns
                    // gray for any matched order.
                    requireView().btn_buy.goneWhen(isAwaitingParentApproval)
                    requireView().btn_sell.goneWhen(isAwaitingParentApproval)
                    requireView().buy_sell_container.setBackgroundColor(resources.getColor(R.color.grayCard, null))

                    // For statuses past parent approval, a parent sees status-specific details and
                    // buttons. Statuses other than the two listed leave them untouched. Any
                    // non-parent role gets the fulfillment wording and disabled buttons whatever
                    // the status.
                    if (isAwaitingParentApproval.not()) {
                        if (isParent) {
                            when(pendingOrder.status) {
                                "AWAITING_PROVIDER_FULFILLMENT" ->{
                                    // The cancel button appears only when the feature toggle is
                                    // on, but the details text and disabled trade buttons apply
                                    // either way.
                                    if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.INVEST_CANCEL_ORDER_ENABLED)) {
                                        requireView().cancel_order.visible()
                                    }
                                    // The text is built as the first detail string, then the
                                    // order's creation time and date from createdAt seconds, then
                                    // the second detail string, joined by spaces.
                                    requireView().tv_pending_order_details.showText(
                                        getString(R.string.pending_order_detail_1) + " " +
                                                DateUtils.getPendingOrderTime(pendingOrder.createdAt.seconds) + " " +
                                                DateUtils.getPendingOrderDate(pendingOrder.createdAt.seconds) + " " +
                                                getString(R.string.pending_order_detail_2)
                                    )
                                    requireView().btn_sell.showDisabled()
                                    requireView().btn_buy.showDisabled()
                                }
                                "AWAITING_PROVIDER_CANCELLATION" ->{
                                    // During provider cancellation the cancel button is shown but
                                    // disabled, so a second cancellation cannot be requested from
                                    // here.
                                    requireView().cancel_order.visible()
                                    requireView().cancel_order.showDisabled()
                                    requireView().tv_pending_order_details.showText(
                                        getString(R.string.pending_order_detail_cancellation_1) +
                                                " " +
                                                DateUtils.getPendingOrderTime(pendingOrder.createdAt.seconds) + " " +
                                                DateUtils.getPendingOrderDate(pendingOrder.createdAt.seconds) +
                                                getString(R.string.pending_order_detail_cancellation_2)
                                    )
                                    requireView().btn_sell.showDisabled()
                                    requireView().btn_buy.showDisabled()
                                }
                            }
                        } else {
                            requireView().tv_pending_order_details.showText(
                                getString(R.string.pending_order_detail_1)+" " +
                                        DateUtils.getPendingOrderTime(pendingOrder.createdAt.seconds)+" " +
                                        DateUtils.getPendingOrderDate(pendingOrder.createdAt.seconds)+" " +
                                        getString(R.string.pending_order_detail_2)
                            )
                            requireView().btn_sell.showDisabled()
                            requireView().btn_buy.showDisabled()
                        }
                    }
                } else {
                    // With no matching order, buy and sell are made visible; their enabled state
                    // is not changed here.
                    requireView().btn_buy.visible()
                    requireView().btn_sell.visible()
                }
            }
            is FundsDataModel.ToastDataModel -> {
                // Shows the message as a toast, using the state's type when building it.
                refreshActivity.showToast(fundsModel.message.toToastMessage(fundsModel.type))
            }
            is FundsDataModel.PendingOrderDataModel -> {
                // An approver always gets the deny dialog for "edit" instead of the decline
                // dialog. Others get the decline dialog only when showDeclineDialog is set.
                if (refreshActivity.getActiveParent().isApprover) {
                    showApproverTradeDenyDialog("edit")
                } else {
                    if (fundsModel.showDeclineDialog) {
                        val isChild = getRoleType() == Role.CHILD.name
                        // A child sees cancel wording and a parent sees decline wording; both
                        // bodies are filled with the child's first name.
                        val title = if (isChild) { R.string.cancel_pending_order_title } else {R.string.decline_pending_order_title}
                        val body = if (isChild) { R.string.cancel_pending_order_body } else {R.string.decline_pending_order_body}
                        refreshActivity.showDialog(
                            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                                getString(title),
                                getString(body, child.firstName),
                                getString(R.string.cancel_it),
                                getString(R.string.keep_it_small),
                                {
                                    // Sends the order stored in the pendingOrder field when the
                                    // user confirms.
                                    presenter.dispatch(FundsAction.ClickDecline.Decline(pendingOrder))
                                }
                            )
                        )
                    }
                }
                // isResolved is checked whatever dialog path ran above. It removes the approval
                // controls and pending text, brings back buy and sell, and returns the trade area
                // to white.
                if (fundsModel.isResolved) {
                    requireView().approve.gone()
                    requireView().edit.gone()
                    requireView().decline.gone()
                    requireView().btn_buy.visible()
                    requireView().btn_sell.visible()
                    requireView().tv_pending_order_price.gone()
                    requireView().buy_sell_container.setBackgroundColor(resources.getColor(R.color.white, null))
                }
            }
            is FundsDataModel.CancelPendingOrderDataModel -> {
               // The confirm dialog appears only when showCancelDialog is set. Choosing yes
               // dispatches Cancel with the stored pending order, and choosing no does nothing.
               if (fundsModel.showCancelDialog) {
                    refreshActivity.showDialog(
                        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                            getString(R.string.pending_order_confirm_cancellation_title),
                            getString(R.string.pending_order_confirm_cancellation_body),
                            getString(R.string.yes),
                            getString(R.string.no),
                            {
                                presenter.dispatch(FundsAction.ClickCancel.Cancel(pendingOrder))
                            }
                        )
                    )
                }
            }
        }
    }

}
