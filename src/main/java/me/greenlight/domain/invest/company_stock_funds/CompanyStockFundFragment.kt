/*
 * Shows the detail screen for one stock ticker: its overview, analyst view, financial details,
 * price chart, bull and bear comments, recurring investments, and the buy, sell, approve, edit,
 * decline and cancel controls. On view creation it dispatches one request action per section to a
 * presenter built around this fragment's view model. Replies come back through renderFromDataModel
 * and renderFromState, and states that leave or overlay the screen go to navigate. User input
 * reaches the presenter only as the merged action stream returned by events(). State shared across
 * methods includes the last chart response (read when a period tab is tapped), the bulls and bears
 * lists in the companion (read by getItemViewType) and a main-thread handler that hides the
 * learn-mode banner after a delay. The view binding exists only between onCreateView and
 * onDestroyView, and a push notification triggers a full refetch only inside that window.
 */
package me.greenlight.domain.invest.company_stock_funds

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showSkeletonWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.genericrecyclerviewadapter.ItemDecoration
import com.drameza.ui.view.genericrecyclerviewadapter.ItemViewTypeListener
import com.drameza.ui.view.genericrecyclerviewadapter.RecyclerViewAdapter
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import koleton.api.Views
import me.greenlight.R
import me.greenlight.analytics.behavior.InvestTraitHandler
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNull
import me.greenlight.databinding.FragmentCompanyStockFundBinding
import me.greenlight.domain.invest.CustomClickableSpan
import me.greenlight.domain.invest.HtmlUtil
import me.greenlight.domain.invest.InvestDataHolder
import me.greenlight.domain.invest.InvestFeatureToggle
import me.greenlight.domain.invest.recurring.toAutoInvestResponse
import me.greenlight.domain.invest.recurring_investments.RecurringInvestmentsAdapter
import me.greenlight.domain.invest.toToastMessage
import me.greenlight.domain.invest.utils.ChartValueFormatter
import me.greenlight.domain.invest.utils.InvestHelper
import me.greenlight.domain.invest.utils.calculateBalance
import me.greenlight.domain.invest.utils.toAvailableFunds
import me.greenlight.domain.invest.view.InvestAccountCheckFlyUpClicks
import me.greenlight.domain.invest.view.ParentInvestAccountCheckFlyUp
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.CompanyStockChartResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.invest.StockStatus
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.InvestAccountIdStore
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.invest.RecurringFrequency
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.push.GLFirebaseMessagingService
import me.greenlight.push.PushNotificationReceiver

/**
 * Abstract Hilt entry point. Each concrete subclass supplies isParentInvest, which is forwarded in
 * most actions and decides whether the buy button can open the account-check fly-up. The class
 * acts as the presenter's view, supplies item view types to the bulls and bears adapters, and
 * listens for push notifications through a local broadcast receiver.
 */
@AndroidEntryPoint
abstract class CompanyStockFundFragment :
    Hilt_CompanyStockFundFragment(),
    CompanyStockFundView,
    ItemViewTypeListener,
    PushNotificationReceiver.NotificationReceivedListener {

    /**
     * Hilt fills these injected fields before onCreate runs. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var investFeatureToggle: InvestFeatureToggle
    @Inject lateinit var featureToggleProvider: FeatureToggleProvider
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var familyManager: FamilyManager
    @Inject lateinit var settings: Settings
    @Inject lateinit var investAccountIdStore: InvestAccountIdStore
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var investTraitHandler: InvestTraitHandler

    /**
     * Created in onCreate and registered as a lifecycle observer until onDestroy. A dispatch
     * before onCreate would fail because this lateinit is still unset.
     */
    lateinit var presenter: CompanyStockFundPresenter

    /**
     * Snapshots are taken from familyManager once in onCreate and never refreshed. Learn-mode
     * analytics therefore report the identities that were active when the fragment was created.
     */
    lateinit var activeChild: ActiveChild
    lateinit var activeParent: ActiveParent

    /**
     * Holds the last chart response and is stored even when it is null. Period-tab clicks read its
     * series at click time. A tab tapped before the chart data arrives carries null prices, and
     * handleChartMonthClicked then does nothing.
     */
    private var chartInfo: CompanyStockChartResponse.ChartData? = null
    /**
     * Sent with the recurring-investment fetch. It stays 0 unless setChildId1 runs before
     * onViewCreated starts that fetch.
     */
    protected var childId: Int = 0
    /**
     * Main-thread handler that runs the delayed hide of the learn-mode banner. onStop removes
     * every callback it holds.
     */
    protected var handler: Handler? = null
    protected var pendingRecurringBuyRequest: RecurringInvestment? = null
    /**
     * Passed as-is, and possibly null, with the pending-order request that is dispatched each time
     * portfolio details arrive.
     */
    protected var cardId: Int? = null
    /**
     * While this is true, the held-amount row stays hidden even when the asset is found in the
     * portfolio.
     */
    protected var isItPendingStock = false
    /**
     * Read at click time by the approve, edit and cancel actions, and by the Yes button of the
     * cancel confirmation. A null value is forwarded unchanged.
     */
    protected var pendingOrder: InvestPendingOrdersResponse.PendingOrder? = null
    /**
     * Starts as a one-time frequency.
     */
    protected var recurringInvestmentFrequency: RecurringFrequency = RecurringFrequency.ONCE
    private var isInactiveStock = false

    /**
     * Ticker taken from the arguments. requireArguments throws if the fragment was created without
     * a bundle. A null ticker makes fetchCompanyStockData do nothing and leaves the ticker label
     * unset.
     */
    protected val symbol: String? by lazy {
        requireArguments().getString(ARG_SYMBOL)
    }
    protected val requestType: Boolean by lazy {
        requireArguments().getBoolean(ARG_REQUEST_TYPE)
    }
    /**
     * Replaced with the value derived from the portfolio each time portfolio details arrive.
     */
    protected var availableFunds: BigDecimal = BigDecimal.ZERO

    /**
     * Lazy because it needs a context. The first access, made while building events(), must happen
     * while the fragment is attached.
     */
    protected val parentInvestAccountCheckFlyUp by lazy { ParentInvestAccountCheckFlyUp(requireContext()) }

    /**
     * Registered in onCreate and unregistered in onDestroy, so it outlives the view. This is why
     * onNotificationReceived checks the binding first.
     */
    private val pushNotificationReceiver = PushNotificationReceiver()

    /**
     * Formatted value of the held position. It keeps this default until a portfolio asset whose
     * ticker matches symbol is found.
     */
    protected var balance = "$0.00"
    /**
     * Role name read from settings in onCreate. It is compared with Role.CHILD.name to choose
     * whose identity the learn-mode event reports.
     */
    protected var roleType = ""

    protected var _binding: FragmentCompanyStockFundBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView. Outside that
     * window the !! throws a NullPointerException.
     */
    protected val binding get() = _binding!!

    /**
     * Holds the click subscriptions of the recurring-investment adapter. onDestroyView clears it
     * so they do not outlive the view, and clear() keeps it usable for the next view.
     */
    protected val compositeDisposable = CompositeDisposable()

    abstract val isParentInvest: Boolean

    /**
     * Defaults to false when the argument is absent.
     */
    val fromIndividualHoldingsScreen: Boolean by lazy {
        requireArguments().getBoolean(ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN, false)
    }

    /**
     * Set on the first horizontal scroll of either the bulls or the bears list and never reset.
     * The swipe event is therefore logged at most once per fragment instance.
     */
    private var hasSwipedBullsBears: Boolean = false
    protected var analyticsRatingEvent = false
    protected var businessOverviewEvent = false

    /**
     * Scoped to this fragment and handed to the presenter in onCreate.
     */
    private val viewModel: CompanyStockFundViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has already happened here, so familyManager and settings can be read on the
        // following lines.
        super.onCreate(savedInstanceState)
        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild
        roleType = settings.userRole.name
        // Listens for the app's push-notification broadcasts for the fragment's whole life, not
        // only while the view exists.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(pushNotificationReceiver, GLFirebaseMessagingService.NotificationIntentFilter)
        pushNotificationReceiver.onNotificationReceivedListener = this
        handler = Handler(Looper.getMainLooper())
        // The presenter gets this fragment as its view, so its events, render and navigate calls
        // all come back to this class.
        presenter = CompanyStockFundPresenter(schedulers, viewModel, this)
        // Observing the lifecycle lets the presenter follow this fragment's start and stop.
        // onDestroy removes the observer.
        lifecycle.addObserver(presenter)
        // When another screen posts a result under this key, ClickBuy is dispatched directly. This
        // skips the account-check gate that the buy button applies in events().
        setFragmentResultListener("PopToSpecificScreenRequestKey") { _, _ ->
            presenter.dispatch(CompanyStockFundAction.ClickBuy(isParentInvest = isParentInvest))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        _binding = FragmentCompanyStockFundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler is created again for each new view, replacing the one made in onCreate.
        handler = Handler(Looper.getMainLooper())
        // The amount row is seeded with a zero amount and then hidden. FundPortfolioDetails shows
        // it only when the position is held and the stock is not pending.
        binding.layoutKidTitleView.fsTextViewAmount.text = "$0.00"
        binding.layoutKidTitleView.fsTextViewAmount.visibility = View.VISIBLE
        binding.layoutKidTitleView.textViewKidTitleDescription.text =
            getString(R.string.investment_value)
        binding.layoutKidTitleView.textViewKidTitleDescription.gone()
        binding.layoutKidTitleView.fsTextViewAmount.gone()
        // Data requests start before the learn-mode state and the skeleton are applied. Replies
        // arrive later through the presenter.
        fetchCompanyStockData()
        setTextViewHTML(
            binding.textViewDisclaimerText,
            getString(R.string.invest_disclaimer_text)
        )

        // Re-applies the stored mode on every view creation. This also writes the same value back
        // to settings each time.
        if (settings.isInvestLearnModeOn) performLearnModeOn() else performLearnModeOff()

        // The skeleton stays until overview data, an overview error, a buy/sell eligibility result
        // or bull/bear details hide it.
        binding.constraintLayoutStocks.showSkeletonWhen(true)
    }

    /**
     * Renders the disclaimer HTML with one clickable span. Tapping it opens a fixed page, either
     * inside the app's web view fragment or, when that toggle is off, in a Custom Tab with slide
     * animations and a teal toolbar.
     */
    private fun setTextViewHTML(text: TextView, html: String) {
        val clickable: ClickableSpan = object : CustomClickableSpan(context) {
            override fun onClick(widget: View) {
                try {
                    var url =
                        "https://www.app.example/invest-account-safety-features-other-products-and-services"
                    if (!url.startsWith("http")) {
                        url = "http://${url}"
                    }
                    // The web view toggle is read on each tap, not when the span is built. A
                    // change to the toggle therefore takes effect on the next tap.
                    if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                        findLegacyNavigationController().openFragment { GreenlightWebViewFragment.newInstance(url) }
                    } else {
                        val customTabsIntent = CustomTabsIntent.Builder()
                        customTabsIntent.setStartAnimations(
                            requireContext(),
                            R.anim.enter_from_right,
                            R.anim.exit_to_left
                        )
                        customTabsIntent.setExitAnimations(
                            requireContext(),
                            R.anim.navigation_enter_from_left,
                            R.anim.exit_to_right
                        )
                        customTabsIntent.setToolbarColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.dark_teal_100
                            )
                        )
                        val customTabIntent = customTabsIntent.build()
                        // launchUrl throws ActivityNotFoundException when no installed app can
                        // handle the intent. That case is only logged below, and the tap then has
                        // no visible effect.
                        customTabIntent.launchUrl(requireContext(), Uri.parse(url))
                    }
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }

        HtmlUtil.setTextViewHTML(text, html, clickable)
    }

    override fun onStop() {
        // Drops any pending banner hide. Because onStop always runs before onDestroyView, the hide
        // Runnable can never reach a null binding.
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onDestroy() {
        // Mirrors onCreate: it stops lifecycle delivery to the presenter and detaches the
        // broadcast receiver.
        lifecycle.removeObserver(presenter)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(pushNotificationReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // These lists live in the companion. Emptying them means getItemViewType finds no header
        // rows until the next bull/bear state refills them.
        bulls.clear()
        bears.clear()
        compositeDisposable.clear()
        // Detaches the adapter so the RecyclerView no longer holds it once the binding is dropped.
        binding.viewGroupRecurringInvestment.recyclerViewRecurringInvestment.adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Builds the single action stream that the presenter subscribes to. Every click source is
     * created from the current binding, so this must be called while the view exists. The chart
     * tabs and the news link pass only the first click in each 300 ms window; the other buttons
     * are not throttled.
     */
    @SuppressLint("CheckResult")
    override fun events(): Observable<CompanyStockFundAction> {

        return Observable.merge(
            listOf(
                binding.buttonBuyStock.clicks().map {
                    // A parent-invest user who is not the approver and has not finished risk and
                    // compliance onboarding gets the account-check fly-up. Every other case goes
                    // straight to ClickBuy.
                    if (isParentInvest && !activeParent.isApprover && !InvestDataHolder.parentOnboardingStatus.riskAndComplianceCompleted) {
                        CompanyStockFundAction.ShowAccountCheckFlyUp
                    } else {
                        CompanyStockFundAction.ClickBuy(isParentInvest = isParentInvest)
                    }
                },
                binding.buttonSellStock.clicks().map {
                    CompanyStockFundAction.ClickSell(isParentInvest = isParentInvest)
                },
                binding.textViewApprove.clicks().map {
                    // pendingOrder is read when the click happens, not when the stream is built,
                    // so later assignments are picked up.
                    CompanyStockFundAction.ClickApprove(
                        pendingOrder
                    )
                },
                binding.textViewEdit.clicks().map {
                    CompanyStockFundAction.ClickEdit(
                        pendingOrder
                    )
                },
                binding.textViewDecline.clicks().map { CompanyStockFundAction.ClickDecline.ShowDeclineDialog },
                binding.textViewCancelOrder.clicks().map { CompanyStockFundAction.ClickCancel.ShowCancelDialog },
                binding.textViewBusinessNewsLink
                    .clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map { CompanyStockFundAction.BusinessNewsLinkClick(isParentInvest = isParentInvest) },
                binding.cardViewTimeDurationSelect.textViewOneMonth
                    .clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        // Indexes 1 to 5 must match the branches in changeChartSelection, and each
                        // tab sends its own series. Example: tapping 3M before chartInfo is set
                        // sends null chartData, which handleChartMonthClicked ignores.
                        CompanyStockFundAction.ClickChartMonth(
                            chartData = chartInfo?.oneMonth?.prices,
                            index = 1,
                            itemName = getString(R.string.funds_chart_1_mo),
                            isParentInvest = isParentInvest
                        )
                    },
                binding.cardViewTimeDurationSelect.textViewThreeMonth
                    .clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        CompanyStockFundAction.ClickChartMonth(
                            chartData = chartInfo?.threeMonth?.prices,
                            index = 2,
                            itemName = getString(R.string.funds_chart_3_mo),
                            isParentInvest = isParentInvest
                        )
                    },
                binding.cardViewTimeDurationSelect.textViewSixMonth
                    .clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        CompanyStockFundAction.ClickChartMonth(
                            chartData = chartInfo?.sixMonth?.prices,
                            index = 3,
                            itemName = getString(R.string.funds_chart_6_mo),
                            isParentInvest = isParentInvest
                        )
                    },
                binding.cardViewTimeDurationSelect.textViewOneYear
                    .clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        CompanyStockFundAction.ClickChartMonth(
                            chartData = chartInfo?.oneYear?.prices,
                            index = 4,
                            itemName = getString(R.string.funds_chart_1_yr),
                            isParentInvest = isParentInvest
                        )
                    },
                binding.cardViewTimeDurationSelect.textViewMax
                    .clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        // The Max tab uses the five-year series, the same one drawn on the first
                        // chart render.
                        CompanyStockFundAction.ClickChartMonth(
                            chartData = chartInfo?.fiveYear?.prices,
                            index = 5,
                            itemName = getString(R.string.funds_chart_max),
                            isParentInvest = isParentInvest
                        )
                    },
                binding.linearLayoutLearnModeViewStock.clicks().map {
                    CompanyStockFundAction.LearnModeClick
                },
                parentInvestAccountCheckFlyUp.clicks.map {
                    // Only Continue leads anywhere; any other fly-up click becomes Noop.
                    if (it is InvestAccountCheckFlyUpClicks.ClickContinue) {
                        CompanyStockFundAction.ClickInvestAccountCheckContinue(isParentInvest = isParentInvest)
                    } else {
                        CompanyStockFundAction.Noop
                    }
                }
            )
        )
    }

    @SuppressLint("SetTextI18n", "ResourceType")
    override fun renderFromDataModel(dataModel: CompanyStockFundDataModel) {
        when (dataModel) {
            is CompanyStockFundDataModel.BusinessOverView -> {
                binding.textViewBusinessOverview.text =
                    dataModel.businessOverView.businessOverview
            }


            is CompanyStockFundDataModel.AnalystView -> {
                val analystView = dataModel.analystView
                // A null analyst view replaces the whole section with its not-available panel.
                if (analystView.isNull()) {
                    showDataNotAvailable(
                        binding.linearLayoutAnalystView,
                        binding.constraintLayoutAnalystViewContainer
                    )
                } else {

                    analystView.starRating?.let {
                        binding.textViewStockMorningStarRating.text =
                            getString(R.string.morning_star_rating, it)
                        // Overwrites the label set just above. For ratings outside 1 to 5 it also
                        // replaces the label with the no-rating text.
                        addStockMorningStarRatings(it)
                    } ?: run {
                        setNotAvailableText(
                            binding.textViewStockMorningStarRating,
                            resStr = getString(R.string.morning_star_rating_not_available)
                        )
                    }

                    analystView.fairValueEstimate?.let {
                        // Money arrives as whole units plus nanos, and calculateBalance turns the
                        // pair into display text.
                        binding.textViewFairValueEstValue.text =
                            calculateBalance(it.units, it.nanos)
                    } ?: run {
                        setNotAvailableText(
                            binding.textViewFairValueEstValue,
                            resStr = getString(R.string.not_available)
                        )
                    }

                    analystView.uncertainty?.let {
                        // The number is mapped to a label by its position in Uncertainty. An
                        // out-of-range value gives an empty label.
                        binding.textViewFairValueEstUncertaintyValue.text =
                            Uncertainty.getTextBy(uncertainty = it)
                    } ?: run {
                        setNotAvailableText(
                            binding.textViewFairValueEstUncertaintyValue,
                            resStr = getString(R.string.not_available)
                        )
                    }

                    analystView.economicMoat?.let {
                        binding.textViewEconomicMoatNwr.text = getEconomicMoat(it)
                    } ?: run {
                        setNotAvailableText(
                            binding.textViewEconomicMoatNwr,
                            resStr = getString(R.string.not_available)
                        )
                    }

                    val fairValuePercentDifference = analystView.fairValuePercentDifference
                    val valuation = analystView.valuation
                    // The over/undervalued row needs both values; if either is missing, the row
                    // and its header are hidden. Example: valuation 1 with a performance of 12.5
                    // reads "undervalued by 12.5%", and any other valuation reads "overvalued by".
                    if (fairValuePercentDifference == null ||
                        valuation == null
                    ) {
                        hideOverValuedView()
                    } else {
                        binding.textViewOverValuePercentageValue.text =
                            "${getValuation(valuation)} ${fairValuePercentDifference.performance}%"
                    }
                }
            }

            is CompanyStockFundDataModel.FinancialDetails -> {
                val financialDetails = dataModel.financialDetails
                // A null financial-details object replaces the section with its not-available
                // panel.
                if (financialDetails.isNull()) {
                    showDataNotAvailable(
                        binding.linearLayoutFinancialDetails,
                        binding.constraintLayoutFinancialDetailsContainer
                    )
                } else {
                    financialDetails.priorYearRevenue?.let {
                        // Large revenue figures are shortened by appendMillions, for example to a
                        // millions or billions string.
                        binding.textViewPriorYearRevenue.text = it.appendMillions()
                    } ?: run {
                        setNotAvailableText(
                            binding.textViewPriorYearRevenue,
                            resStr = getString(R.string.not_available)
                        )
                    }

                    financialDetails.revenueGrowth3Years?.let {
                        binding.textViewThreeYearRevenueValue.text =
                            "${it.performance}%"
                    } ?: run {
                        setNotAvailableText(
                            binding.textViewThreeYearRevenueValue,
                            resStr = getString(R.string.not_available)
                        )
                    }

                    financialDetails.priorYearEps?.let {
                        // Direction 1 means positive. Any other value, including 0, gets a minus
                        // sign in front of the formatted amount.
                        if (it.direction == 1) {
                            binding.textViewPriorYearEps.text =
                                "+${calculateBalance(it.amount.units, it.amount.nanos)}"
                        } else {
                            binding.textViewPriorYearEps.text =
                                "-${calculateBalance(it.amount.units, it.amount.nanos)}"
                        }
                    } ?: run {
                        setNotAvailableText(
                            binding.textViewPriorYearEps,
                            resStr = getString(R.string.not_available)
                        )
                    }

                    financialDetails.priorYearGrossMargin?.let {
                        binding.textViewYearGrossMargin.text =
                            "${it.performance}%"
                    } ?: run {
                        setNotAvailableText(
                            binding.textViewYearGrossMargin,
                            resStr = getString(R.string.not_available)
                        )
                    }

                    financialDetails.trailingPe?.let {
                        // Shown with two decimals, so 23.456 becomes 23.46.
                        binding.textViewTrailing.text =
                            "%.2f".format(it)
                    } ?: run {
                        setNotAvailableText(
                            binding.textViewTrailing,
                            resStr = getString(R.string.not_available)
                        )
                    }

                    financialDetails.forwardPe?.let {
                        binding.textViewForwardValue.text =
                            "%.2f".format(it)
                    } ?: run {
                        setNotAvailableText(
                            binding.textViewForwardValue,
                            resStr = getString(R.string.not_available)
                        )
                    }
                }
            }

            is CompanyStockFundDataModel.CompanyStockOverView -> {
                // Hides the skeleton and shows the scroll view even if other sections are still
                // loading.
                Views.hideSkeleton(binding.constraintLayoutStocks)
                binding.scrollViewStocks.visible()
                val companyStockOverView = dataModel.companyStockOverView
                // With a title and a symbol the header reads "Title (SYM)". Without a symbol it
                // shows only the title. With no title, none of these labels change.
                companyStockOverView.title?.let { title ->
                    binding.textViewStockTitle.text = title
                    binding.textViewBusinessNewsLink.text = getString(R.string.business_news_link, title)
                    binding.layoutKidTitleView.textViewKidTitle.text = title
                    symbol?.let {
                        binding.textViewStockTickerValue.text = it
                        binding.layoutKidTitleView.textViewKidTitle.text = "$title ($it)"
                    }
                }
                // Only sell-only, halted and inactive statuses show the warning banner. Nothing
                // here hides it, so any other status leaves the banner as it was.
                when (companyStockOverView.status) {
                    StockStatus.SELL_ONLY -> {
                        binding.layoutWarningMessage.investWarningMessage.text = getString(R.string.invest_stock_sell_only_message)
                        binding.layoutWarningMessage.root.visible()
                    }
                    StockStatus.HALTED -> {
                        binding.layoutWarningMessage.investWarningMessage.text = getString(R.string.invest_stock_halted_message)
                        binding.layoutWarningMessage.root.visible()
                    }
                    StockStatus.INACTIVE -> {
                        isInactiveStock = true
                        binding.layoutWarningMessage.investWarningMessage.text = getString(R.string.invest_stock_inactive_message)
                        binding.layoutWarningMessage.root.visible()
                    }
                    else -> {}
                }


                companyStockOverView.lastPrice?.let { lastPrice ->
                    binding.textViewStockLastPriceValue.text =
                        calculateBalance(lastPrice.units, lastPrice.nanos)
                } ?: run {
                    setNotAvailableText(
                        binding.textViewStockLastPriceValue,
                        resStr = getString(R.string.not_available)
                    )
                }

                companyStockOverView.marketCap?.let {
                    binding.textViewMarketCapValue.text = it.appendMillions()
                } ?: run {
                    setNotAvailableText(
                        binding.textViewMarketCapValue,
                        resStr = getString(R.string.not_available)
                    )
                }

                // The money part ends with a space so the percent part can follow it. With
                // direction 1 for both, the label reads "+M (+P%)" followed by the suffix string.
                // With only a percent, the text starts at "(". The label is hidden only when both
                // values are null.
                var rangeValue = ""
                companyStockOverView.dayChangeMoney?.let {
                    rangeValue = if (it.direction == 1) {
                        "+${calculateBalance(it.amount.units, it.amount.nanos)} "
                    } else {
                        "-${calculateBalance(it.amount.units, it.amount.nanos)} "
                    }

                    binding.textViewStockDayCharge.text = "$rangeValue ${getString(R.string.api_send_data)}"
                }

                companyStockOverView.dayChangePercent?.let { dayChangePercent ->
                    rangeValue = if (dayChangePercent.direction == 1) {
                        rangeValue + "(+" + dayChangePercent.performance + "%)"
                    } else {
                        rangeValue + "(-" + dayChangePercent.performance + "%)"
                    }
                    binding.textViewStockDayCharge.text = "$rangeValue ${getString(R.string.api_send_data)}"
                } ?: run {
                    if (companyStockOverView.dayChangeMoney == null) binding.textViewStockDayCharge.gone()
                }

                companyStockOverView.range52Weeks?.let {
                    // Shows the formatted low and high of the range, joined by " - ".
                    binding.textViewWeekRangeValue.text = "${calculateBalance(it.low.units, it.low.nanos)} -" + " ${calculateBalance(it.high.units, it.high.nanos)}"
                } ?: run {
                    setNotAvailableText(
                        binding.textViewWeekRangeValue,
                        resStr = getString(R.string.not_available)
                    )
                }

                // A null logo URL, an empty one or a failed load all hide the logo card.
                companyStockOverView.logoUrl?.let {
                    if (!TextUtils.isEmpty(it)) {
                        Glide.with(this).load(it).listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning true tells Glide the failure was handled, so it does
                                // not apply an error drawable to the target.
                                binding.linearLayoutCardStockInvest.gone()
                                return true
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide put the loaded drawable into the
                                // image view as usual.
                                return false
                            }
                        }).into(binding.imageViewStockInvestLogo)
                    } else {
                        binding.linearLayoutCardStockInvest.gone()
                    }
                } ?: run {
                    binding.linearLayoutCardStockInvest.gone()
                }

                companyStockOverView.riskLevel?.let {
                    binding.textViewRiskValue.text = it.capitalizeFirst()
                } ?: run {
                    setNotAvailableText(
                        binding.textViewRiskValue,
                        resStr = getString(R.string.not_available)
                    )
                }

                // Any link in this chain may be null; in that case the risk-profile label is
                // hidden.
                val currentRiskProfile = dataModel.investRiskProfileStatus.userRiskProfile?.riskProfile?.name
                if (currentRiskProfile != null) {
                    binding.textViewRiskProfile.text = getString(R.string.risk_profile_value, currentRiskProfile.capitalizeFirst())
                } else {
                    binding.textViewRiskProfile.gone()
                }

                // The click listener is set even when the label is hidden, and each overview
                // render sets it again.
                binding.textViewRiskProfile.setOnClickListener {
                    findLegacyNavigationController().openFragment(TAG, fragment = ParentOrReviewFragmentProvider(this@CompanyStockFundFragment))
                }
            }

            is CompanyStockFundDataModel.ChartInfoData -> {
                // Stored before the null check so that later tab clicks see the same response,
                // even a null one.
                chartInfo = dataModel.chartResponse.chartData
                binding.lineChartChartView.setBackgroundColor(Color.WHITE)
                if (chartInfo.isNull()) {
                    showDataNotAvailable(
                        binding.textViewPerfChart,
                        binding.constraintLayoutChart
                    )
                } else {
                    // The chart is display-only: description, touch, drag and scale are all turned
                    // off.
                    binding.lineChartChartView.description.setEnabled(false)
                    binding.lineChartChartView.setTouchEnabled(false)
                    binding.lineChartChartView.setDrawGridBackground(false)
                    binding.lineChartChartView.setDragEnabled(false)
                    binding.lineChartChartView.setScaleEnabled(false)
                    val xAxis: XAxis = binding.lineChartChartView.getXAxis()
                    val yAxis: YAxis = binding.lineChartChartView.getAxisLeft()
                    // The left axis asks for six labels without forcing an exact count. With the
                    // right axis disabled and the x labels hidden, only price values appear.
                    yAxis.setLabelCount(6, false)
                    yAxis.setTextColor(Color.BLACK)
                    yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                    yAxis.setDrawGridLines(false)
                    yAxis.axisLineColor = Color.BLACK
                    yAxis.valueFormatter = ChartValueFormatter()
                    val yAxis2: YAxis = binding.lineChartChartView.getAxisRight()
                    yAxis2.setEnabled(false)
                    xAxis.setDrawLabels(false)
                    yAxis.setDrawLabels(true)

                    xAxis.setDrawAxisLine(false)
                    yAxis.setDrawAxisLine(true)

                    xAxis.setDrawGridLines(false)
                    yAxis.setDrawGridLines(false)
                    xAxis.setDrawGridLinesBehindData(false)
                    yAxis.setDrawGridLinesBehindData(false)
                    // The first render uses the five-year series with its date range, summary and
                    // direction. Nothing is drawn if that series has no prices.
                    chartInfo?.fiveYear?.prices?.let { performanceChart ->
                        chartInfo?.fiveYear?.dateRange?.let {
                            binding.textViewPerformanceSinceChart.text = it
                        }
                        chartInfo?.fiveYear?.summary?.let {
                            binding.textViewPerformanceSummary.text = it
                        }
                        setChartData(performanceChart)
                        chartInfo?.fiveYear?.direction?.let {
                            changeDirection(direction = it)
                        }
                    }
                }
            }

            is CompanyStockFundDataModel.FundPortfolioDetails -> {
                // Each portfolio update refreshes availableFunds and asks again for pending
                // orders, using the current cardId.
                availableFunds = dataModel.investmentPortfolioDetails.toAvailableFunds()
                presenter.dispatch(CompanyStockFundAction.PendingOrderDetails(cardId = cardId, investAccountId = investAccountIdStore.investAccountId))
                // Only the asset whose ticker equals symbol counts. If none matches, the amount
                // and share rows keep their previous state.
                dataModel.investmentPortfolioDetails.investmentPortfolio.assetList.find {
                    it.assetTicker == symbol
                }?.let {
                    balance = calculateBalance(it.value.units, it.value.nanos)
                    binding.layoutKidTitleView.fsTextViewAmount.text = balance

                    if (isItPendingStock.not()) {
                        binding.layoutKidTitleView.textViewKidTitleDescription.visible()
                        binding.layoutKidTitleView.fsTextViewAmount.visible()
                    }

                    // The share rows appear only for a non-zero holding, and nothing here hides
                    // them again once they are shown.
                    if (it.shares != 0.0) {
                        binding.layoutKidTitleView.kidTitleViewTextViewShares.visible()
                        binding.layoutKidTitleView.kidTitleViewTextViewNumOfShares.visible()
                        binding.layoutKidTitleView.kidTitleViewTextViewNumOfShares.text = InvestHelper.formatSharesToString(it.shares)
                    }
                }
            }

            is CompanyStockFundDataModel.ToastDataModel -> {
                // The toast goes through refreshInterface, and the model's type picks the toast
                // style.
                refreshInterface.showToast(dataModel.message.toToastMessage(dataModel.type))
            }

            is CompanyStockFundDataModel.CancelPendingOrderDataModel -> {
                // Only the Yes button acts. It dispatches the cancel with the order held at the
                // moment of the tap.
                if (dataModel.showCancelDialog) {
                    refreshInterface.showDialog(GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(title = getString(R.string.pending_order_confirm_cancellation_title), body = getString(R.string.pending_order_confirm_cancellation_body), leftActionText = getString(R.string.no), rightActionText = getString(R.string.yes), onRightActionClicked = {
                        presenter.dispatch(CompanyStockFundAction.ClickCancel.Cancel(pendingOrder = pendingOrder))
                    }))
                }
            }
            else -> Unit
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchCompanyStockData() {
        symbol?.let {
            presenter.dispatch(CompanyStockFundAction.CanBuySellInstrument(symbol = it, investAccountId = investAccountIdStore.investAccountId))
            presenter.dispatch(CompanyStockFundAction.BusinessOverView(it))
            presenter.dispatch(CompanyStockFundAction.FinancialDetails(it))
            presenter.dispatch(CompanyStockFundAction.AnalystView(it))
            presenter.dispatch(CompanyStockFundAction.CompanyStockOverView(symbol = it, investAccountId = investAccountIdStore.investAccountId, isParentInvest = isParentInvest))
            presenter.dispatch(CompanyStockFundAction.ChartInfoData(it))
            presenter.dispatch(CompanyStockFundAction.BullBearDetails(symbol = it))
            presenter.dispatch(CompanyStockFundAction.FetchRecurringInvestment(symbol = it, investAccountId = investAccountIdStore.investAccountId, childId = childId, isParentInvest = isParentInvest))
        }
    }

    /**
     * Maps a direction string to an arrow icon and a text style. Any value other than POSITIVE,
     * NEGATIVE or NEUTRAL throws IllegalArgumentException out of the render call that passed it.
     */
    private fun changeDirection(direction: String) {
        binding.apply {
            val (iconId, textColor) = when (direction) {
                POSITIVE -> Pair(
                    R.drawable.ic_invest_arrowup,
                    R.style.H4_Brand
                )
                NEGATIVE -> Pair(
                    R.drawable.ic_invest_arrowdown,
                    R.style.H4_Destructive
                )
                NEUTRAL -> Pair(
                    R.drawable.ic_invest_dashlevel,
                    R.style.H4_Secondary
                )
                else -> throw IllegalArgumentException("Should not use a different string here, add it as a when branch")
            }

            imageViewStockPerformance.setImageResource(iconId)
            textViewPerformanceSummary.setTextAppearance(textColor)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setChartData(performanceChart: List<Double>?) {
        val values = ArrayList<Entry>()

        if (performanceChart != null) {
            for (i in performanceChart.indices) {
                values.add(Entry(i.toFloat(), performanceChart[i].toFloat()))
            }

            binding.lineChartChartView.apply {

                if (data != null &&
                    data.dataSetCount > 0
                ) {
                    // The chart is assumed to hold exactly one line data set, which is index 0.
                    val set1 = data.getDataSetByIndex(0) as LineDataSet
                    set1.values = values
                    set1.notifyDataSetChanged()
                    data.notifyDataChanged()
                    notifyDataSetChanged()
                    invalidate()
                } else {

                    val set1 = LineDataSet(values, "")

                    set1.setDrawIcons(false)
                    set1.setDrawCircles(false)

                    set1.setDrawValues(false)

                    set1.color = requireContext().getColor(R.color.dark_teal_100)

                    set1.setDrawFilled(true)
                    // Fills from the line down to the left axis minimum, not down to zero, so the
                    // shaded area always reaches the bottom of the plotted range.
                    set1.fillFormatter =
                        IFillFormatter { dataSet, dataProvider -> axisLeft.getAxisMinimum() }
                    set1.fillColor = requireContext().getColor(R.color.dark_teal_100)

                    val dataSets = ArrayList<ILineDataSet>()
                    dataSets.add(set1) // add the data sets

                    val data = LineData(dataSets)

                    setData(data)
                    invalidate()
                }
            }
        }
        // Runs on every call, so each period switch replays a 500 ms horizontal animation.
        binding.lineChartChartView.animateX(500)
        val legend: Legend = binding.lineChartChartView.getLegend()
        // With no legend form, the single unnamed data set shows no legend marker.
        legend.form = Legend.LegendForm.NONE
    }

    /**
     * Shortens a number to two truncated decimals in millions, billions or trillions. Example:
     * 2,567,890 times 100 divided by 1,000,000 is 256 by integer division, times .01 gives 2.56,
     * formatted with the millions string; the result is truncated, not rounded. Values below one
     * million, including negative ones, are shown in full as US currency.
     */
    private fun Long.appendMillions(): String {
        return when {
            this < MILLION -> this.toBigDecimal().formatToUSCurrency()
            this < BILLION -> String.format(
                getString(R.string.million_value),
                ((this * 100 / MILLION) * .01)
            )
            this < TRILLION -> String.format(
                getString(R.string.billion_value),
                ((this * 100 / BILLION) * .01)
            )
            else -> String.format(
                getString(R.string.trillion_value),
                ((this * 100 / TRILLION) * .01)
            )
        }
    }

    /**
     * Picks the icon for ratings 1 to 5. For any other rating it shows the no-rating text and a
     * separate icon.
     */
    private fun addStockMorningStarRatings(starRating: Int) {
        binding.apply {
            textViewStockMorningStarRating.text =
                getString(R.string.morning_star_rating, starRating)
            imageViewStockMorningStar.setImageResource(
                when (starRating) {
                    1 -> R.drawable.ic_ms_1star
                    2 -> R.drawable.ic_ms_2star
                    3 -> R.drawable.ic_ms_3star
                    4 -> R.drawable.ic_ms_4star
                    5 -> R.drawable.ic_ms_5star
                    else -> {
                        textViewStockMorningStarRating.text =
                            resources.getString(R.string.no_morning_star_rating)
                        R.drawable.ic_investms_neg_1
                    }
                }
            )
        }
    }

    @SuppressLint("ResourceType")
    override fun renderFromState(
        state: CompanyStockFundState,
        uiModel: CompanyStockFundUiModel
    ) {
        // Handles error states and UI-update states. Each error replaces only its own section with
        // a not-available panel. States not listed are ignored.
        when (state) {
            is CompanyStockFundState.AnalystView.Error -> {
                showDataNotAvailable(
                    binding.linearLayoutAnalystView,
                    binding.constraintLayoutAnalystViewContainer
                )
            }

            is CompanyStockFundState.FinancialDetails.Error -> {
                showDataNotAvailable(
                    binding.linearLayoutFinancialDetails,
                    binding.constraintLayoutFinancialDetailsContainer
                )
            }

            is CompanyStockFundState.CompanyStockOverView.Error -> {
                // An overview failure also ends the skeleton and reveals the scroll view.
                Views.hideSkeleton(binding.constraintLayoutStocks)
                binding.scrollViewStocks.visible()
                showDataNotAvailable(
                    binding.linearLayoutOverview,
                    binding.constraintLayoutOverview
                )
            }

            is CompanyStockFundState.ChartInfoData.Error -> {
                showDataNotAvailable(
                    binding.textViewPerfChart,
                    binding.constraintLayoutChart
                )
            }

            is CompanyStockFundState.CancelClicked.Success -> {
                // After a successful cancel, the cancel link is shown disabled.
                binding.textViewCancelOrder.showDisabled()
            }

            is CompanyStockFundState.BullBearDetails -> {
                // A null response leaves the section and the skeleton untouched.
                state.bullsBearsResponse?.let { bullsBearsResponse ->
                    if (bullsBearsResponse.bullsSay.isEmpty() && bullsBearsResponse.bearsSay.isEmpty()) {
                        binding.viewDividerThree.gone()
                    } else {
                        binding.linearLayoutInvestorInsightsContainer.visibility = View.VISIBLE
                        bulls.clear()
                        // A header label is inserted at position 0 of each list. getItemViewType
                        // reports 1 for that row and 2 for the comment rows that follow.
                        bulls.add("Bulls")
                        bulls.addAll(bullsBearsResponse.bullsSay)
                        // The adapter is rebuilt on every state. Passing this makes the fragment
                        // the view-type source for the adapter.
                        val bullsMultiViewTypeAdapter =
                            RecyclerViewAdapter<String>(
                                bulls,
                                requireContext(),
                                true,
                                true,
                                this,
                                null,
                                mutableListOf(
                                    R.layout.bulls_bears_first_item_adapter_row_view,
                                    R.layout.bulls_bears_item_adapter_row_view
                                )
                            )
                        binding.recyclerViewBulls.apply {
                            layoutManager =
                                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                            adapter = bullsMultiViewTypeAdapter
                            // The decoration is added only once, so repeated states do not stack
                            // extra spacing.
                            if (itemDecorationCount == 0) addItemDecoration(ItemDecoration())
                        }
                        bears.clear()
                        bears.add("Bears")
                        bears.addAll(bullsBearsResponse.bearsSay)

                        val bearsMultiViewTypeAdapter =
                            RecyclerViewAdapter<String>(
                                bears,
                                requireContext(),
                                true,
                                true,
                                this,
                                null,
                                mutableListOf(
                                    R.layout.bulls_bears_first_item_adapter_row_view,
                                    R.layout.bulls_bears_item_adapter_row_view
                                )
                            )
                        binding.recyclerViewBears.apply {
                            layoutManager =
                                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                            adapter = bearsMultiViewTypeAdapter
                            if (itemDecorationCount == 0) addItemDecoration(ItemDecoration())
                        }

                        // One listener is shared by both lists. The dx check limits it to
                        // horizontal movement, and the flag makes it fire only once.
                        val observer = object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)

                                if (!hasSwipedBullsBears && dx != 0) {
                                    hasSwipedBullsBears = true
                                    presenter.dispatch(CompanyStockFundAction.LogInvestorInsightsSwiped(isParentInvest = isParentInvest))
                                }
                            }
                        }
                        // Clearing old listeners first keeps repeated states from piling up
                        // listeners on the same lists.
                        binding.recyclerViewBulls.clearOnScrollListeners()
                        binding.recyclerViewBears.clearOnScrollListeners()
                        binding.recyclerViewBulls.addOnScrollListener(observer)
                        binding.recyclerViewBears.addOnScrollListener(observer)
                    }
                    // Bull/bear details end the skeleton whether or not the lists were empty.
                    Views.hideSkeleton(binding.constraintLayoutStocks)
                }
            }

            is CompanyStockFundState.RecurringInvestmentFetched.Success -> {
                // The result listener is registered again on each success. The fragment result API
                // replaces any earlier listener for the same key.
                setupRecurringInvestment(state)
                setupRecurringDetailsClosedAfterCompletionResultListener()
            }

            is CompanyStockFundState.RecurringInvestmentFetched.Error -> {
                // A failed fetch hides the whole recurring-investment group.
                binding.viewGroupRecurringInvestment.root.gone()
            }

            is CompanyStockFundState.ClickRecurringInvestmentDetailsOpenState -> {
                // Opens the recurring-investment details screen built from this state.
                findLegacyNavigationController().openFragmentWithTransition(
                    TAG,
                    fragment = RecurringInvestmentDetailsProvider(state, this@CompanyStockFundFragment)
                )
            }

            is CompanyStockFundState.LearnModeClicked -> {
                // The label text decides the current mode, so it must match the strings set in
                // performLearnModeOn and performLearnModeOff. The event is logged before the UI
                // flips.
                if (binding.textViewLearnModeOffOnStock.text == getString(R.string.learn_mode_is_off)) {
                    logLearnModeToggledEvent(true)
                    performLearnModeOn()
                } else {
                    logLearnModeToggledEvent(false)
                    performLearnModeOff()
                }
            }

            is CompanyStockFundState.CanBuySellInstrument.Success -> {
                Views.hideSkeleton(binding.constraintLayoutStocks)
                binding.scrollViewStocks.visible()
                // Each button follows its own eligibility flag from the response.
                binding.buttonBuyStock.enableWhen(state.canBuySellInstrumentResponse.userCanBuy)
                binding.buttonSellStock.enableWhen(state.canBuySellInstrumentResponse.userCanSell)
            }

            is CompanyStockFundState.CanBuySellInstrument.Error -> {
                Views.hideSkeleton(binding.constraintLayoutStocks)
                binding.scrollViewStocks.visible()
                // On failure both buttons are disabled. The toast uses the throwable's message
                // when there is one, otherwise the generic error string.
                binding.buttonBuyStock.enableWhen(false)
                binding.buttonSellStock.enableWhen(false)
                toaster.showToast(requireActivity(), Toaster.ToastMessage.error(state.throwable.message ?: getString(R.string.generic_error)))
            }
            else -> {
            }
        }
    }

    /**
     * Handles states that leave or overlay the screen. The presenter calls it separately from
     * renderFromState.
     */
    override fun navigate(state: CompanyStockFundState) {
        when (state) {
            is CompanyStockFundState.DeclineClicked.Success -> {
                // A successful decline closes this screen through the activity's back handling.
                activity?.onBackPressed()
            }

            is CompanyStockFundState.BusinessNewsLinkClicked -> {
                handleBusinessNewsLinkClicked()
            }

            is CompanyStockFundState.ChartMonthClicked -> {
                handleChartMonthClicked(state)
            }

            else -> {
            }
        }
    }

    /**
     * Reports Navigated to the presenter, then opens a news search for the ticker in a Custom Tab.
     * The search address is a string resource with symbol appended, and the animations and toolbar
     * color match the disclaimer link.
     */
    protected fun handleBusinessNewsLinkClicked() {
        presenter.dispatch(CompanyStockFundAction.Navigated)
        try {
            val customTabsIntent = CustomTabsIntent.Builder()
            customTabsIntent.apply {
                setStartAnimations(
                    requireContext(),
                    R.anim.enter_from_right,
                    R.anim.exit_to_left
                )
                setExitAnimations(
                    requireContext(),
                    R.anim.navigation_enter_from_left,
                    R.anim.exit_to_right
                )
                setToolbarColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dark_teal_100
                    )
                )
            }
            val customTabIntent = customTabsIntent.build()
            customTabIntent.launchUrl(
                requireContext(), Uri.parse(
                    getString(R.string.company_stock_search_url) + symbol
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Null chart data leaves the selection and the chart unchanged. Otherwise the tab highlight
     * and summary update before the series is plotted again.
     */
    protected fun handleChartMonthClicked(state: CompanyStockFundState.ChartMonthClicked) {
        presenter.dispatch(CompanyStockFundAction.Navigated)
        state.chartData?.let {
            changeChartSelection(state.index)
            setChartData(it)
        }
    }

    /**
     * Logs that the paywall was viewed, tagged with the product and the buy_stock referrer, then
     * shows an upgrade dialog. See Options opens the plans screen and reports Navigated; Not Now
     * only closes the dialog.
     */
    protected fun showParentReadyToUpgrade(message: String) {
        analytics.logEvent(
            SegmentEvent.PAYWALL_VIEWED.event,
            mapOf("gl_product" to "Invest", "referrer" to "buy_stock")
        )
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(R.string.ready_to_upgrade),
                body = message,
                leftActionText = getString(R.string.not_now),
                rightActionText = getString(R.string.see_options),
                onRightActionClicked = {
                    findLegacyNavigationController().openFragment(TAG, fragment = PlansFragmentProvider(this@CompanyStockFundFragment))
                    presenter.dispatch(CompanyStockFundAction.Navigated)
                }
            )
        )
    }

    /**
     * Information-only dialog with a single OK action and no navigation.
     */
    protected fun showChildReadyToUpgrade(message: String) {
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = resources.getString(R.string.account_support),
                body = message,
                leftActionText = resources.getString(R.string.ok)
            )
        )
    }

    /**
     * Saves the mode to settings, relabels the toggle and shows every explanatory text with a
     * stronger header color and a medium font. The banner is made visible, and delayView schedules
     * its hide. performLearnModeOff must touch the same set of views to undo this.
     */
    private fun performLearnModeOn() {
        settings.setIsInvestLearnModeOn(true)
        binding.textViewLearnModeOffOnStock.text = getString(R.string.learn_mode_is_on)
        binding.imageViewModeStock.setImageResource(R.drawable.ic_learnmodeonicon)
        binding.linearLayoutLearnModeViewStock.setBackgroundResource(R.drawable.ic_bg_learn_mode_on)
        binding.linearLayoutLearnModeStock.visible()
        binding.textViewLearnModeTicker.visible()
        binding.textViewLearnModeLastPrice.visible()
        binding.textViewLearnModeMarketCap.visible()
        binding.textViewLearnModeFairValue.visible()
        binding.textViewLearnModeFairValueUncertainty.visible()
        binding.textViewLearnModeEconomicMoat.visible()
        binding.textViewLearnModePriorYearRevenue.visible()
        binding.textViewLearnModeYearGrossMargin.visible()
        binding.textViewLearnModeThreeYearRevenue.visible()
        binding.textViewLearnModePriorYearEps.visible()
        binding.textViewLearnModeTrailingPe.visible()
        binding.textViewLearnModeForwardPe.visible()
        binding.textViewLearnModeInvestorInsights.visible()
        binding.textViewLearnModeStockRisk.visible()
        binding.textViewStockTicker.setTextColor(resources.getColor(R.color.text_max, null))
        binding.textViewStockLastPriceHeader.setTextColor(
            resources.getColor(R.color.text_max, null)
        )
        binding.textViewMarketCapHeader.setTextColor(resources.getColor(R.color.text_max, null))
        binding.textViewFairValueEstHeader.setTextColor(resources.getColor(R.color.text_max, null))
        binding.textViewFairValueEstUncertaintyHeader.setTextColor(
            resources.getColor(
                R.color.text_max,
                null
            )
        )
        binding.textViewOverValuePercentageHeader.setTextColor(
            resources.getColor(
                R.color.text_max,
                null
            )
        )
        binding.textViewEconomicMoatHeader.setTextColor(
            resources.getColor(
                R.color.text_max,
                null
            )
        )
        binding.textViewPriorYearRevenueHeader.setTextColor(
            resources.getColor(
                R.color.text_max,
                null
            )
        )
        binding.textViewThreeYearRevenueGrowth.setTextColor(
            resources.getColor(
                R.color.text_max,
                null
            )
        )
        binding.textViewPriorYearGrossMarginHeader.setTextColor(
            resources.getColor(
                R.color.text_max,
                null
            )
        )
        binding.textViewPriorYearEpsHeader.setTextColor(resources.getColor(R.color.text_max, null))
        binding.textViewTrailingPeHeader.setTextColor(resources.getColor(R.color.text_max, null))
        binding.textViewForwardHeader.setTextColor(resources.getColor(R.color.text_max, null))
        binding.textViewRiskHeader.setTextColor(resources.getColor(R.color.text_max, null))

        // A single font lookup is reused for all the headers below.
        val typeface = ResourcesCompat.getFont(requireActivity(), R.font.graphik_medium_app)

        binding.textViewStockTicker.typeface = typeface
        binding.textViewStockLastPriceHeader.typeface = typeface
        binding.textViewMarketCapHeader.typeface = typeface
        binding.textViewFairValueEstHeader.typeface = typeface
        binding.textViewFairValueEstUncertaintyHeader.typeface = typeface
        binding.textViewOverValuePercentageHeader.typeface = typeface
        binding.textViewEconomicMoatHeader.typeface = typeface
        binding.textViewThreeYearRevenueGrowth.typeface = typeface
        binding.textViewPriorYearGrossMarginHeader.typeface = typeface
        binding.textViewPriorYearRevenueHeader.typeface = typeface
        binding.textViewPriorYearEpsHeader.typeface = typeface
        binding.textViewTrailingPeHeader.typeface = typeface
        binding.textViewForwardHeader.typeface = typeface
        binding.textViewRiskHeader.typeface = typeface
        delayView()
    }

    /**
     * Reverses performLearnModeOn on the same views: the texts are hidden and the headers get the
     * primary color and regular font. The toggle icon stays the same; only the label and
     * background change.
     */
    private fun performLearnModeOff() {
        settings.setIsInvestLearnModeOn(false)
        binding.linearLayoutLearnModeStock.visible()
        binding.textViewLearnModeOffOnStock.text = getString(R.string.learn_mode_is_off)
        binding.imageViewModeStock.setImageResource(R.drawable.ic_learnmodeonicon)
        binding.linearLayoutLearnModeViewStock.setBackgroundResource(R.drawable.ic_bg_learn_mode_off)
        binding.textViewLearnModeTicker.gone()
        binding.textViewLearnModeLastPrice.gone()
        binding.textViewLearnModeMarketCap.gone()
        binding.textViewLearnModeFairValue.gone()
        binding.textViewLearnModeFairValueUncertainty.gone()
        binding.textViewLearnModeEconomicMoat.gone()
        binding.textViewLearnModePriorYearRevenue.gone()
        binding.textViewLearnModeThreeYearRevenue.gone()
        binding.textViewLearnModeYearGrossMargin.gone()
        binding.textViewLearnModePriorYearEps.gone()
        binding.textViewLearnModeTrailingPe.gone()
        binding.textViewLearnModeForwardPe.gone()
        binding.textViewLearnModeInvestorInsights.gone()
        binding.textViewLearnModeStockRisk.gone()
        binding.textViewStockTicker.setTextColor(
            resources.getColor(
                R.color.text_primary,
                null
            )
        )
        binding.textViewStockLastPriceHeader.setTextColor(
            resources.getColor(
                R.color.text_primary,
                null
            )
        )
        binding.textViewMarketCapHeader.setTextColor(
            resources.getColor(
                R.color.text_primary,
                null
            )
        )
        binding.textViewFairValueEstHeader.setTextColor(
            resources.getColor(
                R.color.text_primary,
                null
            )
        )
        binding.textViewOverValuePercentageHeader.setTextColor(
            resources.getColor(
                R.color.text_primary,
                null
            )
        )
        binding.textViewFairValueEstUncertaintyHeader.setTextColor(
            resources.getColor(
                R.color.text_primary,
                null
            )
        )
        binding.textViewEconomicMoatHeader.setTextColor(
            resources.getColor(
                R.color.text_primary,
                null
            )
        )
        binding.textViewThreeYearRevenueGrowth.setTextColor(
            resources.getColor(
                R.color.text_primary,
                null
            )
        )
        binding.textViewPriorYearGrossMarginHeader.setTextColor(
            resources.getColor(
                R.color.text_primary,
                null
            )
        )
        binding.textViewPriorYearRevenueHeader.setTextColor(
            resources.getColor(
                R.color.text_primary,
                null
            )
        )
        binding.textViewPriorYearEpsHeader.setTextColor(
            resources.getColor(
                R.color.text_primary,
                null
            )
        )
        binding.textViewTrailingPeHeader.setTextColor(
            resources.getColor(
                R.color.text_primary,
                null
            )
        )
        binding.textViewForwardHeader.setTextColor(resources.getColor(R.color.text_primary, null))
        binding.textViewRiskHeader.setTextColor(resources.getColor(R.color.text_primary, null))

        val typeface = ResourcesCompat.getFont(requireActivity(), R.font.graphik_regular_app)

        binding.textViewStockTicker.typeface = typeface
        binding.textViewStockLastPriceHeader.typeface = typeface
        binding.textViewMarketCapHeader.typeface = typeface
        binding.textViewFairValueEstHeader.typeface = typeface
        binding.textViewOverValuePercentageHeader.typeface = typeface
        binding.textViewEconomicMoatHeader.typeface = typeface
        binding.textViewThreeYearRevenueGrowth.typeface = typeface
        binding.textViewPriorYearGrossMarginHeader.typeface = typeface
        binding.textViewFairValueEstUncertaintyHeader.typeface = typeface
        binding.textViewPriorYearRevenueHeader.typeface = typeface
        binding.textViewPriorYearEpsHeader.typeface = typeface
        binding.textViewTrailingPeHeader.typeface = typeface
        binding.textViewForwardHeader.typeface = typeface
        binding.textViewRiskHeader.typeface = typeface
        delayView()
    }

    /**
     * Touches the binding, so it must run only while the view exists. onStop removes it before the
     * binding is cleared.
     */
    private val hideLearnModeBanner = Runnable { binding.linearLayoutLearnModeStock.gone() }

    /**
     * After any learn-mode change the banner is shown, then hidden LEARN_MODE_DELAY ms after the
     * latest change. The hide only runs while handler still holds the callback.
     */
    private fun delayView() {
        handler?.removeCallbacks(hideLearnModeBanner)
        handler?.postDelayed(hideLearnModeBanner, LEARN_MODE_DELAY)
    }

    /**
     * Reports the learn-mode change twice: as user traits for the active child or parent, chosen
     * by roleType, and as an analytics event that carries the new status.
     */
    private fun logLearnModeToggledEvent(status: Boolean) {
        val id = if (roleType == Role.CHILD.name) activeChild.id else activeParent.id

        val email = if (roleType == Role.CHILD.name) activeChild.email else activeParent.email

        val phoneNumber = if (roleType == Role.CHILD.name) {
            activeChild.phoneNumber
        } else {
            activeParent.phoneNumber
        }
        investTraitHandler.updateUserTraits(
            uId = id,
            role = roleType.lowercase(Locale.ROOT),
            email = email,
            phone = phoneNumber,
            learnModeStatus = status,
        )

        analytics.logEvent(
            SegmentEvent.INVEST_LEARN_MODE_TOGGLED.event,
            mapOf(
                "gl_product" to "Invest",
                "enabled" to status
            )
        )
    }

    @SuppressLint("ResourceType")
    fun changeChartSelection(index: Int) {
        setChartBackgrounds(
            binding.cardViewTimeDurationSelect.textViewOneMonth,
            binding.cardViewTimeDurationSelect.textViewThreeMonth,
            binding.cardViewTimeDurationSelect.textViewSixMonth,
            binding.cardViewTimeDurationSelect.textViewOneYear,
            binding.cardViewTimeDurationSelect.textViewMax
        )

        when (index) {
            1 -> {
                setupSelectedDataFromChart(
                    binding.cardViewTimeDurationSelect.textViewOneMonth,
                    Triple(
                        chartInfo?.oneMonth?.dateRange,
                        chartInfo?.oneMonth?.summary,
                        chartInfo?.oneMonth?.direction
                    )
                )
            }
            2 -> {
                setupSelectedDataFromChart(
                    binding.cardViewTimeDurationSelect.textViewThreeMonth,
                    Triple(
                        chartInfo?.threeMonth?.dateRange,
                        chartInfo?.threeMonth?.summary,
                        chartInfo?.threeMonth?.direction
                    )
                )
            }
            3 -> {
                setupSelectedDataFromChart(
                    binding.cardViewTimeDurationSelect.textViewSixMonth,
                    Triple(
                        chartInfo?.sixMonth?.dateRange,
                        chartInfo?.sixMonth?.summary,
                        chartInfo?.sixMonth?.direction
                    )
                )
            }
            4 -> {
                setupSelectedDataFromChart(
                    binding.cardViewTimeDurationSelect.textViewOneYear,
                    Triple(
                        chartInfo?.oneYear?.dateRange,
                        chartInfo?.oneYear?.summary,
                        chartInfo?.oneYear?.direction
                    )
                )
            }
            5 -> {
                setupSelectedDataFromChart(
                    binding.cardViewTimeDurationSelect.textViewMax,
                    Triple(
                        chartInfo?.fiveYear?.dateRange,
                        chartInfo?.fiveYear?.summary,
                        chartInfo?.fiveYear?.direction
                    )
                )
            }
        }
    }

    private fun setChartBackgrounds(vararg view: View) {
        // Color lookup with a null theme, shared by every tab that is passed in.
        view.forEach { it.setBackgroundColor(resources.getColor(R.color.black_5, null)) }
    }

    /**
     * Highlights the given tab. Any null part of the triple leaves the matching label or direction
     * icon as it was.
     */
    private fun setupSelectedDataFromChart(
        textView: TextView,
        dateRangeSummaryDirection: Triple<String?, String?, String?>
    ) = with(binding) {
        textView.setBackgroundResource(R.drawable.gl_slider_selection)
        dateRangeSummaryDirection.first?.let {
            textViewPerformanceSinceChart.text = it
        }
        dateRangeSummaryDirection.second?.let {
            textViewPerformanceSummary.text = it
        }
        dateRangeSummaryDirection.third?.let {
            changeDirection(direction = it)
        }
    }

    /**
     * Builds a fresh adapter for the display mode and fills it. A throttled tap on a row is turned
     * into an auto-invest response and dispatched as ClickRecurringInvestmentDetails. Each call
     * adds another subscription, and onDestroyView clears them all.
     */
    protected fun setupRecurringInvestment(state: CompanyStockFundState.RecurringInvestmentFetched.Success) {
        val adapter = RecurringInvestmentsAdapter(
            state.displayMode
        )

        adapter.setData(
            state.recurringInvestData
        )

        compositeDisposable.add(
            adapter.clickEvents
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe { data ->
                    val response = data.toAutoInvestResponse()
                    presenter.dispatch(
                        CompanyStockFundAction.ClickRecurringInvestmentDetails(
                            response = response
                        )
                    )
                }
        )

        // This local name shadows the binding property for the rest of the method.
        val binding = binding.viewGroupRecurringInvestment
        binding.root.visible()
        binding.recyclerViewRecurringInvestment.adapter = adapter
    }

    /**
     * When the recurring details screen reports completion, this forwards its cascade flag (false
     * if absent) under KEY_REQUEST_DETAILS and then pops this screen too.
     */
    protected fun setupRecurringDetailsClosedAfterCompletionResultListener() {
        setFragmentResultListener("recurring_details_fragment_completed") { _, bundle ->
            val shouldCascade = bundle.getBoolean(
                "recurring_details_fragment_completed_should_cascade",
                false
            )

            val result = Bundle()
            result.putBoolean(KEY_SHOULD_CASCADE_AFTER_FRAGMENT_IS_CLOSED, shouldCascade)
            setFragmentResult(KEY_REQUEST_DETAILS, result)

            activity?.popBackStack()
        }
    }

    /**
     * 1 reads None and 2 reads Narrow; every other value, including 0, reads Wide.
     */
    private fun getEconomicMoat(value: Int): String {
        return when (value) {
            1 -> NONE
            2 -> NARROW
            else -> WIDE
        }
    }

    /**
     * Only 1 means undervalued; every other value reads overvalued.
     */
    private fun getValuation(value: Int): String {
        return if (value == 1) {
            UNDERVALUED
        } else {
            OVERVALUED
        }
    }

    private fun setNotAvailableText(view: TextView, resStr: String) {
        view.text = resStr
    }

    /**
     * Shows the not-available view and removes the content view from layout.
     */
    private fun showDataNotAvailable(viewShown: View, viewHidden: View) {
        viewShown.visible()
        viewHidden.gone()
    }

    private fun hideOverValuedView() {
        binding.textViewOverValuePercentageValue.gone()
        binding.textViewOverValuePercentageHeader.gone()
    }

    /**
     * The receiver outlives the view, so a notification that arrives while no view exists is
     * ignored and fetches nothing.
     */
    override fun onNotificationReceived(intent: Intent) {
        if (_binding != null) {
            fetchCompanyStockData()
        }
    }

    /**
     * EDIT mode gets the edit message; any other mode, including SELL and BUYSELL, gets the
     * buy/sell message. The message is used as the dialog title, and the only action is OK.
     */
    protected fun showApproverTradeDenyDialog(mode: String) {
        val denyMessage = when (mode) {
            EDIT -> getString(R.string.edit_review_deny_message)
            else -> getString(R.string.buysell_review_deny_message)
        }

        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = denyMessage,
                rightActionText = getString(android.R.string.ok)
            )
        )
    }

    /**
     * Example: position 0 returns 1 while either list holds its header there, and position 3
     * returns 2. It returns 2 for every position while both lists are empty.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // Both lists share this listener, so a position may only exist in one of them.
            bulls.getOrNull(position) == "Bulls" || bears.getOrNull(position) == "Bears" -> {
                1
            }

            else -> {
                2
            }
        }
    }

    override fun render(uiModel: CompanyStockFundUiModel) {
    }

    /**
     * Sets the id sent with the recurring-investment fetch. It must be called before onViewCreated
     * to affect the first request.
     */
    fun setChildId1(childId1: Int) {
        this.childId = childId1
    }

    @Suppress("MagicNumber")
    private enum class Uncertainty(val text: String) {
        INVALID("Invalid uncertainty"),
        LOW("Low uncertainty"),
        MEDIUM("Medium uncertainty"),
        HIGH("High uncertainty"),
        VERY_HIGH("Very high uncertainty"),
        EXTREME("Extreme uncertainty");

        companion object {
            fun getTextBy(uncertainty: Int): String {
                // Example: 3 gives "High uncertainty", while -1 or 6 give an empty string.
                return if (uncertainty in values().indices) {
                    values()[uncertainty].text
                } else {
                    ""
                }
            }
        }
    }

    /**
     * Argument keys, result keys, display strings and number limits used across the fragment.
     */
    companion object {
        const val ARG_SYMBOL = "ARG_SYMBOL"
        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_REQUEST_TYPE = "ARG_REQUEST_TYPE"
        const val ARG_SHOULD_SHOW_BUY_SELL_BUTTONS = "ARG_SHOW_BUY_SELL_BUTTONS"
        /**
         * Direction values accepted by changeDirection, together with NEUTRAL below.
         */
        private const val NEGATIVE = "NEGATIVE"
        private const val POSITIVE = "POSITIVE"
        const val SELL = "sell"
        const val BUYSELL = "buysell"
        const val EDIT = "edit"
        const val ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN = "ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN"
        val TAG: String = CompanyStockFundFragment::class.java.simpleName
        private const val STOCK_UNCERTAINTY_EXTREME = "Extreme uncertainty"
        private const val STOCK_UNCERTAINTY_HIGH = "High uncertainty"
        private const val STOCK_UNCERTAINTY_INVALID = "Invalid uncertainty"
        private const val STOCK_UNCERTAINTY_LOW = "Low uncertainty"
        private const val STOCK_UNCERTAINTY_MEDIUM = "Medium uncertainty"
        private const val STOCK_UNCERTAINTY_VERY_HIGH = "Very high uncertainty"
        /**
         * Result key under which this fragment forwards the cascade flag after the recurring
         * details screen completes.
         */
        const val KEY_REQUEST_DETAILS = "key_request_details_stock_fund_fragment"
        const val KEY_SHOULD_CASCADE_AFTER_FRAGMENT_IS_CLOSED =
            "key_should_cascade_stock_fund_fragment"
        private const val OVERVALUED = "overvalued by"
        private const val UNDERVALUED = "undervalued by"
        private const val WIDE = "Wide"
        private const val NONE = "None"
        private const val NARROW = "Narrow"
        /**
         * These lists sit in the companion, so every instance shares them. BullBearDetails fills
         * them, onDestroyView empties them, and getItemViewType reads them.
         */
        val bulls = mutableListOf<String>()
        val bears = mutableListOf<String>()
        /**
         * Thresholds used by appendMillions, stored as Long so the comparisons stay in integer
         * arithmetic.
         */
        const val MILLION = 1_000_000L
        const val BILLION = 1_000_000_000L
        const val TRILLION = 1_000_000_000_000L
        private const val NEUTRAL = "NEUTRAL"

        /**
         * Delay of 2000 ms between the latest learn-mode change and the banner being hidden.
         */
        const val LEARN_MODE_DELAY = 2000L
    }
}
