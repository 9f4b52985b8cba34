/*
 * Shows one stock or fund, chosen by the symbol argument, and lets the user trade it, follow its
 * chart and manage recurring buys of it. When the view is created, fetchCompanyStockData sends a
 * batch of load actions to CompanyStockFundPresenter. The presenter answers through
 * renderFromDataModel, renderFromState and navigate, and those fill the overview, analyst,
 * financial, chart, investor insight and recurring investment sections. User clicks reach the
 * presenter the other way, as CompanyStockFundAction values merged in events(). The binding lives
 * only from onCreateView to onDestroyView, while the presenter, push receiver and handler live
 * from onCreate. Subclasses supply isParentInvest, which switches parent or child behaviour in
 * most actions.
 */
package me.greenlight.invest.companystockfunds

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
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
import com.drameza.ui.invest.view.enableWhen
import com.drameza.ui.invest.view.genericrecyclerviewadapter.ItemDecoration
import com.drameza.ui.invest.view.genericrecyclerviewadapter.ItemViewTypeListener
import com.drameza.ui.invest.view.genericrecyclerviewadapter.RecyclerViewAdapter
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.showDisabled
import com.drameza.ui.invest.view.showSkeletonWhen
import com.drameza.ui.invest.view.visible
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import koleton.api.Views
import koleton.api.hideSkeleton
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNull
import me.greenlight.common.utils.StringUtils
import me.greenlight.invest.InvestDataHolder
import me.greenlight.invest.InvestFeatureToggle
import me.greenlight.invest.R
import me.greenlight.invest.base.HtmlUtil
import me.greenlight.invest.base.PushNotificationReceiver
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.base.toToastMessage
import me.greenlight.invest.companystockfunds.CompanyStockFundAction.ClickCancel.Cancel
import me.greenlight.invest.companystockfunds.CompanyStockFundAction.PendingOrderDetails
import me.greenlight.invest.companystockfunds.CompanyStockFundDataModel.AnalystView
import me.greenlight.invest.companystockfunds.CompanyStockFundDataModel.BusinessOverView
import me.greenlight.invest.companystockfunds.CompanyStockFundDataModel.CancelPendingOrderDataModel
import me.greenlight.invest.companystockfunds.CompanyStockFundDataModel.ChartInfoData
import me.greenlight.invest.companystockfunds.CompanyStockFundDataModel.CompanyStockOverView
import me.greenlight.invest.companystockfunds.CompanyStockFundDataModel.FinancialDetails
import me.greenlight.invest.companystockfunds.CompanyStockFundDataModel.FundPortfolioDetails
import me.greenlight.invest.companystockfunds.CompanyStockFundDataModel.ToastDataModel
import me.greenlight.invest.databinding.InvestFragmentCompanyStockFundBinding
import me.greenlight.invest.dependencies.FragmentInterface
import me.greenlight.invest.dependencies.InvestDialogBuilder
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.dependencies.InvestTraitHandlerInterface
import me.greenlight.invest.dependencies.UrlInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface
import me.greenlight.invest.enums.GLFirebaseConstants
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.invest.recurring.toAutoInvestResponse
import me.greenlight.invest.model.RecurringInvestmentDetail
import me.greenlight.invest.recurringinvestment.details.RecurringInvestmentDetailsFragment
import me.greenlight.invest.recurringinvestments.RecurringInvestmentsAdapter
import me.greenlight.invest.utils.ChartValueFormatter
import me.greenlight.invest.utils.InvestHelper
import me.greenlight.invest.utils.isApprover
import me.greenlight.invest.utils.toAvailableFunds
import me.greenlight.invest.view.CustomClickableSpan
import me.greenlight.invest.view.InvestAccountCheckFlyUpClicks
import me.greenlight.invest.view.ParentInvestAccountCheckFlyUp
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.CompanyStockChartResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.invest.StockStatus
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController

// Holds the fragment's injected dependencies, its arguments, view state and lazily built helpers.
@ExcludeFromGeneratedCoverageReport
@AndroidEntryPoint
abstract class CompanyStockFundFragment :
    Hilt_CompanyStockFundFragment(),
    CompanyStockFundView,
    ItemViewTypeListener,
    PushNotificationReceiver.NotificationReceivedListener {

    /**
     * Protected so subclasses can read and change it; it starts as a one-time frequency.
     */
    protected var recurringInvestmentFrequency = RecurringFrequency.ONCE

    /**
     * Companion members are shared by every instance of every subclass. In particular, bulls and
     * bears are class-wide lists: a second instance alive at the same time writes into the same
     * lists, and onDestroyView of either instance empties them for both.
     */
    companion object {
        /**
         * Used as the back-stack tag for every navigation call made from this class.
         */
        val TAG: String = CompanyStockFundFragment::class.java.simpleName

        /**
         * Thresholds read by appendMillions to pick the million, billion or trillion wording; each
         * is the exact power of ten, so a value equal to a threshold moves up to the larger unit.
         */
        const val TRILLION: Long = 1000000000000
        const val BILLION: Long = 1000000000
        const val MILLION: Long = 1000000
        /**
         * Filled by handleBullBearDetailsState with a header entry at index 0 followed by the bull
         * statements, and read by getItemViewType to choose the row layout.
         */
        val bulls: MutableList<String> = ArrayList()
        val bears: MutableList<String> = ArrayList()
        const val SELL = "sell"
        /**
         * Same text as the literal that showApproverTradeDenyDialog compares its mode with; any
         * other mode gets the buy/sell message.
         */
        const val EDIT = "edit"
        const val BUYSELL = "buysell"

        /**
         * Same text as the result key that
         * setupRecurringDetailsClosedAfterCompletionResultListener sends, so a parent screen can
         * listen for this key to learn that the recurring flow finished.
         */
        const val KEY_REQUEST_DETAILS = "key_request_details_stock_fund_fragment"
        const val KEY_SHOULD_CASCADE_AFTER_FRAGMENT_IS_CLOSED =
            "key_should_cascade_stock_fund_fragment"
        /**
         * Argument keys read lazily from requireArguments(); callers must put them in the bundle
         * before the first read, or the getters fall back to null or false.
         */
        const val ARG_SYMBOL = "ARG_SYMBOL"
        const val ARG_REQUEST_TYPE = "ARG_REQUEST_TYPE"
        const val ARG_TITLE = "ARG_TITLE"
        /**
         * The key string differs from the constant's name, so writers and readers must both use
         * the constant rather than typing the key.
         */
        const val ARG_SHOULD_SHOW_BUY_SELL_BUTTONS = "ARG_SHOW_BUY_SELL_BUTTONS"
        const val ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN = "ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN"
        private const val POSITIVE = "POSITIVE"
        private const val NEGATIVE = "NEGATIVE"
        private const val NEUTRAL = "NEUTRAL"
        private const val OVERVALUED = "overvalued by"
        private const val UNDERVALUED = "undervalued by"
        private const val NONE = "None"
        private const val STOCK_UNCERTAINTY_LOW = "Low uncertainty"
        private const val STOCK_UNCERTAINTY_MEDIUM = "Medium uncertainty"
        private const val STOCK_UNCERTAINTY_HIGH = "High uncertainty"
        private const val STOCK_UNCERTAINTY_VERY_HIGH = "Very high uncertainty"
        private const val STOCK_UNCERTAINTY_EXTREME = "Extreme uncertainty"
        private const val STOCK_UNCERTAINTY_INVALID = "Invalid uncertainty"
        private const val WIDE = "Wide"
        private const val NARROW = "Narrow"
        /**
         * Milliseconds that delayView waits before hiding the learn mode banner.
         */
        const val LEARN_MODE_DELAY = 2000L
    }


    /**
     * Hilt injects these fields in onAttach, so they are ready by the time onCreate reads
     * familyManager, settings and schedulers.
     */
    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var investTraitHandler: InvestTraitHandlerInterface

    @Inject
    lateinit var familyManager: FamilyManagerInterface

    @Inject
    lateinit var investAccountIdStore: InvestAccountIdStoreInterface

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var investFeatureToggle: InvestFeatureToggle

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var investFeatureToggleRegistrarInterface: InvestFeatureToggleRegistrarInterface

    @Inject
    lateinit var fragmentInterface: FragmentInterface

    @Inject
    lateinit var urlInterface: UrlInterface

    /**
     * Created in onCreate. Any dispatch before that, for example from a subclass's own onCreate
     * code that runs before super.onCreate returns, throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: CompanyStockFundPresenter

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes and is
     * handed to each new presenter built in onCreate.
     */
    private val viewModel: CompanyStockFundViewModel by viewModels()
    /**
     * Null when the bundle lacks ARG_SYMBOL; then fetchCompanyStockData dispatches nothing and the
     * skeleton stays up. requireArguments throws if the fragment has no bundle at all.
     */
    protected val symbol: String? by lazy { requireArguments().getString(ARG_SYMBOL) }
    protected val requestType: Boolean by lazy { requireArguments().getBoolean(ARG_REQUEST_TYPE) }
    /**
     * Refreshed from the portfolio details every time FundPortfolioDetails data arrives; it starts
     * at zero.
     */
    protected var availableFunds: BigDecimal = BigDecimal.ZERO
    /**
     * Lazy because it needs a context; requireContext throws if the first access happens while the
     * fragment is detached.
     */
    protected val parentInvestAccountCheckFlyUp: ParentInvestAccountCheckFlyUp by lazy {
        ParentInvestAccountCheckFlyUp(requireContext())
    }
    private val pushNotificationReceiver = PushNotificationReceiver()
    /**
     * Replaced by the owned asset's balance in handleFundPortfolioDetailsDataModel; it keeps this
     * default when the portfolio has no asset with the same ticker.
     */
    protected var balance = "\$0.00"
    /**
     * While true, handleFundPortfolioDetailsDataModel fills the balance header but keeps it
     * hidden.
     */
    protected var isItPendingStock = false
    /**
     * Holds the recurring investment click subscriptions. onDestroyView calls clear, not dispose,
     * so the container stays usable when a new view is created and adds subscriptions again.
     */
    protected val compositeDisposable = CompositeDisposable()
    /**
     * Filled in onCreate from the stored user role name and compared with Role.CHILD.name to
     * choose which user's details go into learn mode analytics.
     */
    protected var roleType = ""
    val fromIndividualHoldingsScreen: Boolean by lazy {
        requireArguments().getBoolean(
            ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN,
            false
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView. binding throws a NullPointerException
     * outside that window, which is why onNotificationReceived checks _binding first.
     */
    protected var _binding: InvestFragmentCompanyStockFundBinding? = null
    protected val binding get() = _binding!!
    /**
     * Passed as it is at click time to the approve, edit and cancel actions, so those actions may
     * carry null.
     */
    protected var pendingOrder: InvestPendingOrdersResponse.PendingOrder? = null
    protected var pendingRecurringBuyRequest: RecurringInvestment? = null
    /**
     * Snapshots taken once in onCreate; later switches of the active user in the family manager
     * are not seen here.
     */
    var activeParent: User? = null
    var activeChild: User? = null

    protected var analyticsRatingEvent = false
    protected var businessOverviewEvent = false
    /**
     * Sent with every PendingOrderDetails action; it stays null unless a subclass sets it.
     */
    protected var cardId: Int? = null
    /**
     * Null until chart data arrives. Until then the range buttons send null price lists, which
     * handleChartMonthClicked ignores.
     */
    private var chartInfo: CompanyStockChartResponse.ChartData? = null
    /**
     * Sent with FetchRecurringInvestment. It must be set through setChildId1 before onViewCreated
     * to affect the first fetch, or 0 is sent.
     */
    protected var childId = 0
    /**
     * Runs on the main looper so delayed banner hiding can touch views; onStop removes all of its
     * pending callbacks.
     */
    protected var handler: Handler? = null
    /**
     * Per instance and never reset, so the swipe analytics event is sent at most once, even across
     * view recreation.
     */
    private var hasSwipedBullsBears = false
    /**
     * Set to true when the overview reports an inactive status; nothing in this class sets it back
     * to false.
     */
    private var isInactiveStock = false

    /**
     * Order matters: users and role are read first, the receiver is registered, then the presenter
     * is built and attached to the fragment lifecycle (not the view lifecycle), so it outlives
     * each view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild
        roleType = settings.userRole.name

        // Registered against the activity's LocalBroadcastManager and removed in onDestroy, so
        // notifications arrive even while no view exists.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(pushNotificationReceiver, GLFirebaseConstants.notificationIntentFilter)
        pushNotificationReceiver.onNotificationReceivedListener = this
        handler = Handler(Looper.getMainLooper())

        // Needs schedulers and viewModel, so it must come after injection and cannot be created in
        // a property initializer.
        presenter = CompanyStockFundPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)

        // When another screen posts a result under this key, a buy click is dispatched directly.
        // That path bypasses the risk and compliance check that events() applies to the buy
        // button.
        setFragmentResultListener("PopToSpecificScreenRequestKey") { _, _ ->
            presenter.dispatch(CompanyStockFundAction.ClickBuy(isParentInvest))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = InvestFragmentCompanyStockFundBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sets placeholders, starts all loads, sets up the disclaimer and learn mode, then shows the
     * loading skeleton. Later renders from the presenter hide the skeleton again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the handler made in onCreate; callbacks queued on the old one were already
        // removed in onStop.
        handler = Handler(Looper.getMainLooper())

        // The amount gets a placeholder text and is then hidden along with its description; both
        // become visible only when portfolio details find an owned asset and the stock is not
        // pending.
        binding.layoutKidTitleView.fsTextViewAmount.run {
            text = "$0.00"
            visibility = View.VISIBLE
        }
        binding.layoutKidTitleView.textViewKidTitleDescription.text =  getString(R.string.investment_value)

        binding.layoutKidTitleView.textViewKidTitleDescription.run {
            gone()
        }
        binding.layoutKidTitleView.fsTextViewAmount.run {
            gone()
        }


        // Requires the presenter created in onCreate; all eight load actions go out before the
        // skeleton is turned on below.
        fetchCompanyStockData()

        setTextViewHTML(binding.textViewDisclaimerText, getString(R.string.invest_disclaimer_text))

        // The learn mode flag persists in Settings, so the screen reopens in the mode last chosen.
        // Both branches write the flag back and start the banner's hide timer.
        if (settings.isInvestLearnModeOn()) {
            performLearnModeOn()
        } else {
            performLearnModeOff()
        }

        // Hidden again by overview data, an overview error, either can-buy-sell result, or
        // non-null bull/bear details, whichever comes first.
        binding.constraintLayoutStocks.showSkeletonWhen(true)
    }

    /**
     * Builds a span whose click opens a fixed disclosure link, and HtmlUtil attaches it to the
     * HTML text. The feature toggle is read when the user clicks, not when the span is built.
     */
    private fun setTextViewHTML(text: TextView, html: String) {

        val span: CustomClickableSpan = object : CustomClickableSpan(context) {
            override fun onClick(widget: View) {

                var link = "https://invest.example/invest-account-safety-features-other-products-and-services"

                // Only ActivityNotFoundException is caught, which the Custom Tab launch throws
                // when no app can open the link; the stack trace is printed and the click has no
                // visible effect.
                try {
                    // Prefix a scheme when the link has none
                    if (!link.startsWith("http"))
                        link = "http://$link"

                    // When the embedded web view toggle is on, the link opens inside the app
                    // through the external module navigation; otherwise it opens in a Custom Tab.
                    if (featureToggleProvider.provide(investFeatureToggleRegistrarInterface.useEmbeddedWebView()).isEnabled) {
                        fragmentInterface.openGreenlightWebViewFragment(
                            findExternalModuleNavigationController(),
                            link
                        )
                    } else {
                        // Slide animations for opening and closing, and a toolbar tinted with the
                        // app's dark teal, so the tab matches the news link tab opened in
                        // handleBusinessNewsLinkClicked.
                        var builder = CustomTabsIntent.Builder()

                        builder.setStartAnimations(
                            requireContext(),
                            R.anim.enter_from_right,
                            R.anim.exit_to_left
                        )
                        builder.setExitAnimations(
                            requireContext(),
                            R.anim.navigation_enter_from_left,
                            R.anim.exit_to_right
                        )
                        builder.setToolbarColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.invest_dark_teal_100
                            )
                        )
                        val customTabsIntent: CustomTabsIntent =
                            builder.build()
                        customTabsIntent.launchUrl(requireContext(), Uri.parse(link))
                    }
                } catch (activityNotFoundException: ActivityNotFoundException) {
                    activityNotFoundException.printStackTrace()
                }
            }

        }
        HtmlUtil.utilSetTextViewHTML(text, html, span)
    }

    /**
     * Drops every pending handler callback, including a scheduled banner hide, before the fragment
     * stops.
     */
    override fun onStop() {
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    /**
     * Undoes the two registrations made in onCreate, so the presenter stops receiving lifecycle
     * events and broadcasts no longer reach this fragment.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(pushNotificationReceiver)
        super.onDestroy()
    }

    /**
     * Runs while the binding is still set, because the recycler adapter is detached through it;
     * clearing the shared bulls and bears lists here also empties them for any other live
     * instance.
     */
    override fun onDestroyView() {
        bulls.clear()
        bears.clear()
        compositeDisposable.clear()
        binding.viewGroupRecurringInvestment.recyclerViewRecurringInvestment.adapter = null
        _binding = null
        super.onDestroyView()
    }
    // Maps view clicks to CompanyStockFundAction values.
    @SuppressLint("CheckResult")
    override fun events(): Observable<CompanyStockFundAction> {
        // Reads the binding when events() is called, so the presenter must subscribe while a view
        // exists.
        val cardViewTimeDurationSelect = binding.cardViewTimeDurationSelect

        // Each map runs at click time, so isParentInvest, pendingOrder and chartInfo are read as
        // they are when the user taps, not when the stream is built.
        return Observable.merge(
            listOf(
                //clicks
                binding.buttonBuyStock.clicks()
                    .map {
                        // A parent whose active parent is missing also counts as not an approver,
                        // so a null activeParent with unfinished risk and compliance gets the
                        // fly-up instead of the buy action.
                        if (isParentInvest){
                            // Parents who are not approvers must finish the risk and compliance check before buying
                            val needToCompleteRiskAndCompliance =
                                activeParent?.isApprover() != true && !InvestDataHolder.parentOnboardingStatus.riskAndComplianceCompleted

                            if (needToCompleteRiskAndCompliance) {
                                CompanyStockFundAction.ShowAccountCheckFlyUp
                            } else {
                                CompanyStockFundAction.ClickBuy(isParentInvest = isParentInvest)
                            }
                        } else {
                            CompanyStockFundAction.ClickBuy(isParentInvest = isParentInvest)
                        }
                    },
                parentInvestAccountCheckFlyUp.clicks
                    .map {
                        // Every fly-up click other than ClickContinue becomes Noop, so the merged
                        // stream still emits one action per fly-up click.
                        if (it is InvestAccountCheckFlyUpClicks.ClickContinue) CompanyStockFundAction.ClickInvestAccountCheckContinue(isParentInvest = isParentInvest)
                        else CompanyStockFundAction.Noop
                    },
                binding.buttonSellStock.clicks()
                    .map {
                        CompanyStockFundAction.ClickSell(isParentInvest)
                    },
                binding.textViewApprove.clicks()
                    .map {
                        // Passes pendingOrder as it is now, which is null unless a subclass has
                        // assigned it.
                        CompanyStockFundAction.ClickApprove(pendingOrder)
                    },
                binding.textViewEdit.clicks()
                    .map {
                        CompanyStockFundAction.ClickEdit(pendingOrder)
                    },
                binding.linearLayoutLearnModeViewStock.clicks()
                    .map {
                        CompanyStockFundAction.LearnModeClick
                    },
                binding.textViewDecline.clicks()
                    .map {
                        CompanyStockFundAction.ClickDecline.ShowDeclineDialog
                    },
                binding.textViewCancelOrder.clicks()
                    .map {
                        CompanyStockFundAction.ClickCancel.ShowCancelDialog
                    },
                binding.textViewBusinessNewsLink.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        // The throttleFirst above passes the first tap and drops taps in the next
                        // 300 ms, so a double tap opens one tab.
                        CompanyStockFundAction.BusinessNewsLinkClick(isParentInvest)
                    },

                //chart times
                cardViewTimeDurationSelect.textViewOneMonth.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        // The indexes 1 to 5 here must match the branches of changeChartSelection.
                        // Each button sends the price list of its own range, and the Max button
                        // sends the five-year prices.
                        return@map CompanyStockFundAction.ClickChartMonth(
                            chartData = chartInfo?.oneMonth?.prices,
                            index = 1,
                            itemName = getString(R.string.funds_chart_1_mo),
                            isParentInvest = isParentInvest
                        )
                    },
                cardViewTimeDurationSelect.textViewThreeMonth.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        return@map CompanyStockFundAction.ClickChartMonth(
                            chartData = chartInfo?.threeMonth?.prices,
                            index = 2,
                            itemName = getString(R.string.funds_chart_3_mo),
                            isParentInvest = isParentInvest
                        )
                    },
                cardViewTimeDurationSelect.textViewSixMonth.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        return@map CompanyStockFundAction.ClickChartMonth(
                            chartData = chartInfo?.sixMonth?.prices,
                            index = 3,
                            itemName = getString(R.string.funds_chart_6_mo),
                            isParentInvest = isParentInvest
                        )
                    },
                cardViewTimeDurationSelect.textViewOneYear.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        return@map CompanyStockFundAction.ClickChartMonth(
                            chartData = chartInfo?.oneYear?.prices,
                            index = 4,
                            itemName = getString(R.string.funds_chart_1_yr),
                            isParentInvest = isParentInvest
                        )
                    },
                cardViewTimeDurationSelect.textViewMax.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        return@map CompanyStockFundAction.ClickChartMonth(
                            chartData = chartInfo?.fiveYear?.prices,
                            index = 5,
                            itemName = getString(R.string.funds_chart_max),
                            isParentInvest = isParentInvest
                        )
                    }
            )
        )
    }
    /**
     * Routes each data model to its section renderer; any type not listed is ignored.
     */
    override fun renderFromDataModel(dataModel: CompanyStockFundDataModel) {
        when (dataModel) {
            is BusinessOverView -> {
                binding.textViewBusinessOverview.text =
                    dataModel.businessOverView.businessOverview
            }
            is AnalystView -> {
                handleAnalystViewDataModel(dataModel)
            }
            is FinancialDetails -> {
                handleFinancialDetailsDataModel(dataModel)
            }
            is CompanyStockOverView -> {
                handleCompanyStockOverviewDataModel(dataModel)
            }
            is ChartInfoData -> {
                handleChartInfoDataDataModel(dataModel)
            }
            is FundPortfolioDetails -> {
                handleFundPortfolioDetailsDataModel(dataModel)
            }
            is ToastDataModel -> {
                refreshInterface.showToast(
                        toToastMessage(dataModel.message, dataModel.type)
                )
            }
            is CancelPendingOrderDataModel -> {
                handleCancelPendingOrderDataModel(dataModel)
            }
            else -> Unit
        }
    }

    /**
     * Does nothing unless the model asks for the dialog. The final lambda dispatches Cancel with
     * pendingOrder as it is when the user confirms, not when the dialog opens.
     */
    private fun handleCancelPendingOrderDataModel(dataModel: CancelPendingOrderDataModel) {
        if (dataModel.showCancelDialog) {
            refreshInterface.showDialog(
                InvestDialogBuilder(
                    getString(R.string.pending_order_confirm_cancellation_title),
                    getString(R.string.pending_order_confirm_cancellation_body),
                    getString(R.string.no),
                    getString(R.string.yes),
                    null,
                    {
                        presenter.dispatch(
                            Cancel(
                                pendingOrder
                            )
                        )
                    }
                )
            )
        }
    }

    /**
     * Every portfolio update also requests pending order details, so each portfolio refresh
     * triggers one PendingOrderDetails action.
     */
    private fun handleFundPortfolioDetailsDataModel(dataModel: FundPortfolioDetails) {
        availableFunds = dataModel.investmentPortfolioDetails.toAvailableFunds()
        presenter.dispatch(PendingOrderDetails(cardId, investAccountIdStore.getInvestAccountId()))
        // The ticker must equal symbol exactly. With no match, the balance header keeps its
        // earlier state and balance keeps its last value.
        val balanceOfStock =
            dataModel
                .investmentPortfolioDetails
                .investmentPortfolio
                .assetList
                .firstOrNull { asset -> asset.assetTicker == symbol }
        balanceOfStock?.let { ownedAsset ->
            balance =
                StringUtils.calculateBalance(
                    ownedAsset.value.units,
                    ownedAsset.value.nanos
                )
            binding.layoutKidTitleView.fsTextViewAmount.text = balance

            // A pending stock keeps the header hidden even though its amount text was just
            // updated.
            if (!isItPendingStock) {
                binding.layoutKidTitleView.textViewKidTitleDescription.visible()
                binding.layoutKidTitleView.fsTextViewAmount.visible()
            }

            // add number of shares
            if (ownedAsset.shares != 0.0) {
                binding.layoutKidTitleView.kidTitleViewTextViewShares.visible()
                binding.layoutKidTitleView.kidTitleViewTextViewNumOfShares.visible()
                binding.layoutKidTitleView.kidTitleViewTextViewNumOfShares.text =
                    InvestHelper.formatSharesToString(ownedAsset.shares)
            }
        }
    }

    /**
     * Stores the new chart info first, even when it is null, so a null response also clears the
     * data the range buttons send. It then configures a static chart and shows the five-year
     * range.
     */
    private fun handleChartInfoDataDataModel(dataModel: ChartInfoData) {
        chartInfo = dataModel.chartResponse.chartData
        with(binding.lineChartChartView) {
            setBackgroundColor(Color.WHITE)
        }
        if (chartInfo.isNull()) {
            showDataNotAvailable(binding.textViewPerfChart, binding.constraintLayoutChart)
        } else {

            with(binding.lineChartChartView.description) {
                isEnabled = false
            }
            // Touch, drag and scale are all off, so the chart only displays values and cannot be
            // explored.
            binding.lineChartChartView.setTouchEnabled(false)
            binding.lineChartChartView.setDrawGridBackground(false)
            binding.lineChartChartView.setDragEnabled(false)
            binding.lineChartChartView.setScaleEnabled(false)

            val xAxis = binding.lineChartChartView.getXAxis()
            val yAxisLeft = binding.lineChartChartView.getAxisLeft()

            with(yAxisLeft) {
                // Asks for about six left-axis labels without forcing that exact count.
                setLabelCount(6, false)
                setTextColor(Color.BLACK)
                position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                setDrawGridLines(false)
                axisLineColor = Color.BLACK
                valueFormatter = ChartValueFormatter()
            }

            with(binding.lineChartChartView.axisRight) {
                isEnabled = false
            }

            with(xAxis) {
                setDrawLabels(false)
                setDrawAxisLine(false)
                setDrawGridLines(false)
                setDrawGridLinesBehindData(false)
            }

            with(yAxisLeft) {
                setDrawLabels(true)
                setDrawAxisLine(true)
                setDrawGridLines(false)
                setDrawGridLinesBehindData(false)
            }

            // The first chart shown is always the five-year range. Without five-year prices the
            // whole chart is replaced by the not-available view, even if shorter ranges have data.
            if (this.chartInfo?.fiveYear?.prices.isNullOrEmpty()) {
                showDataNotAvailable(binding.textViewPerfChart, binding.constraintLayoutChart)
            } else {

                    this.chartInfo?.fiveYear?.dateRange?.run {
                        binding.textViewPerformanceSinceChart.text = this
                    }

                this.chartInfo?.fiveYear?.summary?.run {
                    binding.textViewPerformanceSummary.text = this
                }

                this.chartInfo?.fiveYear?.prices?.run {
                    setChartData(this)
                }

                // changeDirection throws for any direction other than the three it knows, so an
                // unexpected value from the response fails this render.
                this.chartInfo?.fiveYear?.direction?.run {
                    changeDirection(this)
                }
            }
        }
    }


  /**
   * Hides the skeleton and shows the page before filling it, so the page appears even if some
   * fields below are missing.
   */
  private fun handleCompanyStockOverviewDataModel(dataModel: CompanyStockFundDataModel.CompanyStockOverView) {
    val companyStockOverView = dataModel.companyStockOverView

    Views.hideSkeleton(binding.constraintLayoutStocks)
    binding.scrollViewStocks.visible()

    // With a null title, the title views keep their earlier text and the ticker is not filled
    // either.
    companyStockOverView.title?.let { title ->
      binding.textViewStockTitle.text = title
      binding.textViewBusinessNewsLink.text = getString(R.string.business_news_link, title)
      binding.layoutKidTitleView.textViewKidTitle.text = title

      symbol?.let {
        binding.textViewStockTickerValue.text = it
        // For a title "Title" and symbol "SYM", the header reads "Title (SYM)", replacing the
        // plain title set just above.
        binding.layoutKidTitleView.textViewKidTitle.text = "$title ($it)"
      }
    }

    // Only sell-only, inactive and halted statuses show the warning; any other status leaves the
    // warning exactly as an earlier render left it.
    when (companyStockOverView.status) {
      StockStatus.SELL_ONLY -> {
        binding.layoutWarningMessage.investWarningMessage.text =
          getString(R.string.invest_stock_sell_only_message)
        binding.layoutWarningMessage.root.visible()
      }
      StockStatus.INACTIVE -> {
        isInactiveStock = true
        binding.layoutWarningMessage.investWarningMessage.text =
          getString(R.string.invest_stock_inactive_message)
        binding.layoutWarningMessage.root.visible()
      }
      StockStatus.HALTED -> {
        binding.layoutWarningMessage.investWarningMessage.text =
          getString(R.string.invest_stock_halted_message)
        binding.layoutWarningMessage.root.visible()
      }
      else -> {}
    }

    companyStockOverView.lastPrice?.let {
      binding.textViewStockLastPriceValue.text =
        StringUtils.calculateBalance(it.units, it.nanos)
    } ?: setNotAvailableText(binding.textViewStockLastPriceValue, 
      getString(R.string.not_available),
    )

    companyStockOverView.marketCap?.let {
      binding.textViewMarketCapValue.text = appendMillions(it)
    } ?: setNotAvailableText(binding.textViewMarketCapValue, 
      getString(R.string.not_available),
    )

    // Money and percent changes build one string in turn. With both present it reads "+<money>
    // (+<percent>%)" followed by the resource text. With only the percent it is "(+<percent>%)".
    // With neither the view is hidden.
    var stockChargeStr = ""

    // direction 1 is a rise, anything else a fall
    companyStockOverView.dayChangeMoney?.let {
      // Only direction 1 counts as a rise; 0 or any other value is shown with a minus sign.
      stockChargeStr = if (it.direction == 1) {
        "+${StringUtils.calculateBalance(
          it.amount.units,
          it.amount.nanos
        )} "
      } else {
        "-${StringUtils.calculateBalance(
          it.amount.units,
          it.amount.nanos
        )} "
      }
      binding.textViewStockDayCharge.text = "$stockChargeStr ${getString(R.string.api_send_data)}"
    }

    companyStockOverView.dayChangePercent?.let {
      stockChargeStr += if (it.direction == 1) {
        "(+${it.performance}%)"
      } else {
        "(-${it.performance}%)"
      }

      binding.textViewStockDayCharge.text = "$stockChargeStr ${getString(R.string.api_send_data)}"
    } ?: run {
      if (companyStockOverView.dayChangeMoney == null) binding.textViewStockDayCharge.gone()
    }

    companyStockOverView.range52Weeks?.let {
      val startAmount = StringUtils.calculateBalance(it.low.units, it.low.nanos)
      val endAmount = StringUtils.calculateBalance(it.high.units, it.high.nanos)

      binding.textViewWeekRangeValue.text = "$startAmount - $endAmount"
    } ?: setNotAvailableText(binding.textViewWeekRangeValue, 
      getString(R.string.not_available),
    )

    // Null, empty or failing logos all hide the logo card. A loaded logo keeps it shown.
    companyStockOverView.logoUrl?.let { logoUrl ->
      if (!TextUtils.isEmpty(logoUrl)) {
        // Glide.with(this) ties the request to this fragment's lifecycle, so a request still
        // running when the fragment is destroyed is cancelled.
        Glide.with(this).load(logoUrl)
          .listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
              e: GlideException?,
              model: Any?,
              target: Target<Drawable?>,
              isFirstResource: Boolean,
            ): Boolean {
              binding.linearLayoutCardStockInvest.gone()
              // Returning true tells Glide the failure is handled, so no error drawable is set on
              // the target.
              return true
            }

            override fun onResourceReady(
              resource: Drawable,
              model: Any,
              target: Target<Drawable?>,
              dataSource: DataSource,
              isFirstResource: Boolean,
            ): Boolean {
              // Returning false lets Glide put the loaded drawable into the image view as usual.
              return false
            }
          })
          .into(binding.imageViewStockInvestLogo)
      } else {
        binding.linearLayoutCardStockInvest.gone()
      }
    } ?: binding.linearLayoutCardStockInvest.gone()

    companyStockOverView.riskLevel?.let {
      binding.textViewRiskValue.text = it.capitalizeFirst()
    } ?: setNotAvailableText(binding.textViewRiskValue, 
      getString(R.string.not_available),
    )

    // Without a risk profile name the line is hidden; the click listener below is still attached,
    // but a hidden view cannot be tapped.
    dataModel.investRiskProfileStatus.userRiskProfile?.riskProfile?.name?.let {
      binding.textViewRiskProfile.text =
        getString(R.string.risk_profile_value, it.capitalizeFirst())
    } ?: run {
      binding.textViewRiskProfile.gone()
    }

    // Set again on every overview render, replacing the previous listener, so only one navigation
    // happens per tap.
    binding.textViewRiskProfile.setOnClickListener {
      findLegacyNavigationController().openFragment(
        TAG,
        fragment = RecommendationOrReviewProvider(this),
      )
    }
  }

  private fun handleFinancialDetailsDataModel(dataModel: CompanyStockFundDataModel.FinancialDetails) {
    val financialDetails = dataModel.financialDetails

    // A null financial details object swaps the whole section for its not-available view;
    // otherwise each field falls back to the not-available text on its own.
    if (financialDetails.isNull()) {
      showDataNotAvailable(
        viewShown = binding.linearLayoutFinancialDetails,
        viewHidden = binding.constraintLayoutFinancialDetailsContainer,
      )
    } else {
      financialDetails.priorYearRevenue?.let {
        binding.textViewPriorYearRevenue.text = appendMillions(it)
      } ?: setNotAvailableText(binding.textViewPriorYearRevenue, 
        getString(R.string.not_available),
      )

      financialDetails.revenueGrowth3Years?.let {
        binding.textViewThreeYearRevenueValue.text =
          "${it.performance}%"
      } ?: setNotAvailableText(binding.textViewThreeYearRevenueValue, 
        getString(R.string.not_available),
      )

      // Only direction 1 gets a plus sign; every other direction value is shown as negative.
      financialDetails.priorYearEps?.let {
        if (it.direction == 1) {
          binding.textViewPriorYearEps.text =
            "+${StringUtils.calculateBalance(
              it.amount.units,
              it.amount.nanos
            )}"
        } else {
          binding.textViewPriorYearEps.text =
            "-${StringUtils.calculateBalance(
              it.amount.units,
              it.amount.nanos
            )}"
        }
      } ?: setNotAvailableText(binding.textViewPriorYearEps, 
        getString(R.string.not_available),
      )

      financialDetails.priorYearGrossMargin?.let {
        binding.textViewYearGrossMargin.text = "${it.performance}%"
      } ?: setNotAvailableText(binding.textViewYearGrossMargin, 
        getString(R.string.not_available),
      )

      financialDetails.trailingPe?.let {
        // String.format uses the default locale, so 23.456 shows as "23.46" in a locale with a
        // decimal point and with a comma in locales that use one.
        binding.textViewTrailing.text = String.format("%.2f", it)
      } ?: setNotAvailableText(binding.textViewTrailing, getString(R.string.not_available))

      financialDetails.forwardPe?.let {
        binding.textViewForwardValue.text = String.format("%.2f", it)
      } ?: setNotAvailableText(binding.textViewForwardValue, getString(R.string.not_available))
    }
  }

    private fun handleAnalystViewDataModel(dataModel: CompanyStockFundDataModel.AnalystView) {
        val analystViewResponse = dataModel.analystView

        if (analystViewResponse.isNull()) {
            showDataNotAvailable(
                binding.linearLayoutAnalystView,
                binding.constraintLayoutAnalystViewContainer
            )
        } else {
            // The rating is truncated to an Int; a value like 4.7 shows as 4 stars. The helper
            // called below sets the same text again and switches to the no-rating text outside 1
            // to 5.
            analystViewResponse.starRating?.let { starRating ->
                val asInt = starRating.toInt()
                binding.textViewStockMorningStarRating.text =
                    getString(R.string.morning_star_rating, asInt)

                addStockMorningStarRatings(asInt)
            } ?: kotlin.run {
                setNotAvailableText(
                    binding.textViewStockMorningStarRating,
                    getString(R.string.morning_star_rating_not_available)
                )
            }

            analystViewResponse.fairValueEstimate?.let { fairValueEstimate ->
                binding.textViewFairValueEstValue.text =
                    StringUtils.calculateBalance(fairValueEstimate.units, fairValueEstimate.nanos)

            } ?: kotlin.run {
                setNotAvailableText(
                    binding.textViewFairValueEstValue,
                    getString(R.string.not_available)
                )
            }

            // The number indexes Uncertainty by position: 0 gives the invalid text, 1 low, and so
            // on up to 5 extreme; any other number gives an empty string.
            analystViewResponse.uncertainty?.let { uncertainty ->
                val asInt = uncertainty.toInt()
                binding.textViewFairValueEstUncertaintyValue.text =
                    Uncertainty.getTextBy(asInt)

            } ?: kotlin.run {
                setNotAvailableText(
                    binding.textViewFairValueEstUncertaintyValue,
                    getString(R.string.not_available)
                )
            }

            analystViewResponse.economicMoat?.let { economicMoat ->

                val asInt = economicMoat.toInt()
                // getEconomicMoat maps 1 to "None", 2 to "Narrow", and every other value,
                // including 0 or negatives, to "Wide".
                binding.textViewEconomicMoatNwr.text = getEconomicMoat(asInt)

            } ?: kotlin.run {
                setNotAvailableText(
                    binding.textViewEconomicMoatNwr,
                    getString(R.string.not_available)
                )
            }

            // Both the percent difference and the valuation are needed. For valuation 2 and a
            // difference of 12, the value reads "overvalued by 12%". If either is missing, the
            // header and value are hidden.
            analystViewResponse.fairValuePercentDifference?.let { fairValuePercentDifference ->
                analystViewResponse.valuation?.let { valuation ->
                    val asInt = valuation.toInt()
                    binding.textViewOverValuePercentageValue.text =
                        "${getValuation(asInt)} ${fairValuePercentDifference.performance}%"
                } ?: kotlin.run {
                    hideOverValuedView()
                }
            } ?: kotlin.run {
                hideOverValuedView()
            }
        }
    }

    /**
     * Sends eight load actions for the current symbol, reading the invest account id again for
     * each. It also runs again on every push notification that arrives while the view exists,
     * reloading every section.
     */
    private fun fetchCompanyStockData() {
        symbol?.let { symbol ->
            presenter.dispatch(
                CompanyStockFundAction.CanBuySellInstrument(
                    symbol,
                    investAccountIdStore.getInvestAccountId()
                )
            )
            presenter.dispatch(
                CompanyStockFundAction.BusinessOverView(
                    symbol = symbol,
                )
            )
            presenter.dispatch(
                CompanyStockFundAction.FinancialDetails(
                    symbol = symbol,
                )
            )

            presenter.dispatch(
                CompanyStockFundAction.AnalystView(
                    symbol = symbol,
                )
            )

            presenter.dispatch(
                CompanyStockFundAction.CompanyStockOverView(
                    symbol,
                    investAccountIdStore.getInvestAccountId(),
                    isParentInvest
                )
            )

            presenter.dispatch(
                CompanyStockFundAction.ChartInfoData(
                    symbol = symbol,
                )
            )
            presenter.dispatch(
                CompanyStockFundAction.BullBearDetails(
                    symbol = symbol,
                )
            )

            presenter.dispatch(
                CompanyStockFundAction.FetchRecurringInvestment(
                    symbol = symbol,
                    isParentInvest = isParentInvest,
                    investAccountId = investAccountIdStore.getInvestAccountId(),
                    childId = childId
                )
            )
        }
    }

    /**
     * Maps the three known direction strings to an icon and a text style for the performance
     * summary; any other string throws IllegalArgumentException.
     */
    private fun changeDirection(direction: String) {
        val (icon, appearance) = when (direction) {
            "NEUTRAL" -> R.drawable.invest_ic_invest_dashlevel to R.style.H4_Secondary
            "POSITIVE" -> R.drawable.invest_ic_invest_arrowup to R.style.H4_Brand
            "NEGATIVE" -> R.drawable.ic_invest_arrowdown to R.style.H4_Destructive
            else -> throw IllegalArgumentException("Should not use a different string here, add it as a when branch")
        }

        binding.apply {
            imageViewStockPerformance.setImageResource(icon)
            textViewPerformanceSummary.setTextAppearance(appearance)
        }
    }

    /**
     * Turns the price list into chart points with the list index as x, so [10.0, 12.5] becomes (0,
     * 10) and (1, 12.5). The existing data set is reused when the chart already has one, so the
     * styling below runs only the first time.
     */
    fun setChartData(performanceChart: List<Double>?) {
        val values: ArrayList<Entry> = ArrayList()
        performanceChart?.let {
            for (i in performanceChart.indices) {
                values.add(
                    Entry(
                        i.toFloat(),
                        performanceChart[i].toFloat()
                    )
                )
            }

            val chart = binding.lineChartChartView
            if (chart.getData() != null &&
                chart.getData().dataSetCount > 0
            ) {
                // Casting the first data set to LineDataSet holds because only LineDataSets are
                // ever added in the else branch.
                val set1 =
                    chart.getData().getDataSetByIndex(0) as LineDataSet
                set1.values = values
                set1.notifyDataSetChanged()
                chart.getData().notifyDataChanged()
                chart.notifyDataSetChanged()
                chart.invalidate()
            } else {
                val set1: LineDataSet
                set1 = LineDataSet(values, "")
                set1.setDrawIcons(false)
                set1.setDrawCircles(false)
                set1.setDrawValues(false)

                set1.color = requireContext().getColor(R.color.invest_dark_teal_100)

                set1.setDrawFilled(true)
                // The fill reaches down to the left axis minimum rather than zero, so the shaded
                // area follows the visible price range.
                set1.setFillFormatter { dataSet: ILineDataSet?, dataProvider: LineDataProvider? ->
                    chart.getAxisLeft().getAxisMinimum()
                }
                set1.fillColor = requireContext().getColor(R.color.invest_dark_teal_100)


                val dataSets = java.util.ArrayList<ILineDataSet>()
                dataSets.add(set1)
                val data = LineData(dataSets)
                chart.setData(data)
                chart.invalidate()
            }
        }

        // Animation and legend settings run on every call, even when the list is null and the data
        // did not change.
        binding.lineChartChartView.animateX(500)

        val l = binding.lineChartChartView.getLegend()
        l.form = Legend.LegendForm.NONE
    }

    // Amounts of a million and above are truncated to two decimals of the unit before formatting
    private fun appendMillions(x: Long): String {
        var message = ""
        when {
            x < MILLION -> message = BigDecimal.valueOf(x)
                .formatToUSCurrency()
            x < BILLION -> message = String.format(
                getString(R.string.million_value),
                (x * 100 / MILLION).toDouble() * 0.01
            )
            x < TRILLION -> message = String.format(
                getString(R.string.billion_value),
                (x * 100 / BILLION).toDouble() * 0.01
            )
            else -> message = String.format(
                getString(R.string.trillion_value),
                (x * 100 / TRILLION).toDouble() * 0.01
            )
        }
        return message
    }


    /**
     * Picks the star icon for ratings 1 to 5. Any other value switches the text to the no-rating
     * string and uses the fallback icon.
     */
    private fun addStockMorningStarRatings(starRatingData: Int) {
        binding.apply {
            textViewStockMorningStarRating.text =
                getString(R.string.morning_star_rating, starRatingData)

            imageViewStockMorningStar.setImageResource(

                when (starRatingData) {
                    1 -> R.drawable.invest_ic_ms_1star

                    2 -> R.drawable.invest_ic_ms_2star

                    3 -> R.drawable.invest_ic_ms_3star

                    4 -> R.drawable.invest_ic_ms_4star

                    5 -> R.drawable.invest_ic_ms_5star
                    else -> {
                        textViewStockMorningStarRating.text =
                            resources.getString(R.string.no_morning_star_rating)
                        R.drawable.ic_investms_neg_1
                    }
                }
            )
        }
    }

    /**
     * Entries are read by position in getTextBy, so their order defines the meaning of the numbers
     * 0 to 5; reordering or inserting an entry changes which text each number shows.
     */
    private enum class Uncertainty(val text: String) {
        INVALID("Invalid uncertainty"),
        LOW("Low uncertainty"),
        MEDIUM("Medium uncertainty"),
        HIGH("High uncertainty"),
        VERY_HIGH("Very high uncertainty"),
        EXTREME("Extreme uncertainty");

        companion object {
            fun getTextBy(uncertainty: Int): String {
                return if (values().indices.contains(uncertainty)) values()[uncertainty].text else ""
            }
        }
    }
    /**
     * Conditions are tried in order and only the first match runs; states not listed here change
     * nothing on screen.
     */
    override fun renderFromState(state: CompanyStockFundState, uiModel: CompanyStockFundUiModel) {
        when {
            state is CompanyStockFundState.AnalystView.Error -> {
                showDataNotAvailable(
                    binding.linearLayoutAnalystView,
                    binding.constraintLayoutAnalystViewContainer
                )
            }

            state is CompanyStockFundState.FinancialDetails.Error -> {
                showDataNotAvailable(
                    binding.linearLayoutFinancialDetails,
                    binding.constraintLayoutFinancialDetailsContainer
                )
            }

            // The skeleton is hidden here too, so an overview failure does not leave the page
            // stuck in its loading state.
            state is CompanyStockFundState.CompanyStockOverView.Error -> {
                binding.constraintLayoutStocks.hideSkeleton()
                binding.scrollViewStocks.visible()
                showDataNotAvailable(
                    binding.linearLayoutOverview,
                    binding.constraintLayoutOverview
                )
            }

            state is CompanyStockFundState.ChartInfoData.Error -> {
                showDataNotAvailable(
                    binding.textViewPerfChart,
                    binding.constraintLayoutChart
                )
            }

            state is CompanyStockFundState.CancelClicked.Success -> {
                binding.textViewCancelOrder.showDisabled()
            }

            state is CompanyStockFundState.BullBearDetails -> {
                handleBullBearDetailsState(state)
            }

            // Each success builds a new adapter and registers the result listener again; a new
            // listener for the same key replaces the previous one, so completion is handled once.
            state is CompanyStockFundState.RecurringInvestmentFetched.Success -> {
                setupRecurringInvestment(state)
                setupRecurringDetailsClosedAfterCompletionResultListener()
            }

            state is CompanyStockFundState.RecurringInvestmentFetched.Error -> {
                binding.viewGroupRecurringInvestment.root.gone()
            }

            state is CompanyStockFundState.ClickRecurringInvestmentDetailsOpenState -> {
                findLegacyNavigationController()
                    .openFragmentWithTransition(
                        TAG,
                        fragment = {
                            RecurringInvestmentDetailsFragment.newInstance(
                                with(RecurringInvestmentDetail) { state.recurringInvestment.asRecurringInvestmentDetail() },
                                isParentInvest
                            )
                        }
                    )
            }

            state is CompanyStockFundState.LearnModeClicked -> {
                // The next mode is chosen from the label text currently shown, not from Settings,
                // so the label must stay in step with the mode the two perform methods apply.
                if (binding.textViewLearnModeOffOnStock.text == getString(R.string.learn_mode_is_off)) {
                    logLearnModeToggledEvent(true)
                    performLearnModeOn()
                } else {
                    logLearnModeToggledEvent(false)
                    performLearnModeOff()
                }
            }

            state is CompanyStockFundState.CanBuySellInstrument.Success -> {
                binding.constraintLayoutStocks.hideSkeleton()
                binding.scrollViewStocks.visible()
                // Buy and sell are enabled separately, so a sell-only response leaves only the
                // sell button active.
                binding.buttonBuyStock.enableWhen(state.canBuySellInstrumentResponse.userCanBuy)
                binding.buttonSellStock.enableWhen(state.canBuySellInstrumentResponse.userCanSell)
            }

            // Both buttons are disabled and the throwable's message is shown, falling back to the
            // generic error when the message is null.
            state is CompanyStockFundState.CanBuySellInstrument.Error -> {
                binding.constraintLayoutStocks.hideSkeleton()
                binding.scrollViewStocks.visible()
                binding.buttonBuyStock.enableWhen(false)
                binding.buttonSellStock.enableWhen(false)
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.error(state.throwable.message ?: getString(R.string.generic_error))
                )
            }
        }
    }

    /**
     * A null response changes nothing, not even the skeleton. If both lists are empty, only the
     * divider is hidden. Otherwise each list is rebuilt with a header entry first and gets a new
     * adapter.
     */
    private fun handleBullBearDetailsState(state: CompanyStockFundState.BullBearDetails) {
        val information = state.bullsBearsResponse
        if (information != null) {
            if (information.bullsSay.isEmpty() && information.bearsSay.isEmpty()) {
                binding.viewDividerThree.gone()
            } else {
                binding.linearLayoutInvestorInsightsContainer.visibility = View.VISIBLE
                bulls.apply {
                    // The list is shared, so drop entries left over from an earlier render
                    clear()
                    add("Bulls")
                    addAll(information.bullsSay)
                }
                val adapter = RecyclerViewAdapter<String>(
                    data = bulls,
                    context = requireContext(),
                    multipleViewTypes = true,
                    useDynamicMeasurements = true,
                    itemViewTypeListener = this@CompanyStockFundFragment,
                    null,
                    layoutIds = mutableListOf(
                        R.layout.invest_bulls_bears_first_item_adapter_row_view,
                        R.layout.invest_bulls_bears_item_adapter_row_view
                    )
                )

                binding.recyclerViewBulls.apply {
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapter
                    // The decoration is added only once, so repeated renders do not widen the
                    // spacing between items.
                    if (itemDecorationCount == 0) addItemDecoration(ItemDecoration())
                }

                bears.apply {
                    clear()
                    add("Bears")
                    addAll(information.bearsSay)
                }
                val adapterForBears = RecyclerViewAdapter<String>(
                    data = bears,
                    context = requireContext(),
                    multipleViewTypes = true,
                    useDynamicMeasurements = true,
                    itemViewTypeListener = this@CompanyStockFundFragment,
                    null,
                    layoutIds = mutableListOf(
                        R.layout.invest_bulls_bears_first_item_adapter_row_view,
                        R.layout.invest_bulls_bears_item_adapter_row_view
                    )
                )

                binding.recyclerViewBears.apply {
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapterForBears
                    if (itemDecorationCount == 0) addItemDecoration(ItemDecoration())
                }
                // One listener serves both lists; the first horizontal scroll of either logs the
                // swipe event once.
                val listener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (!hasSwipedBullsBears && dx != 0) {
                            hasSwipedBullsBears = true
                            presenter.dispatch(CompanyStockFundAction.LogInvestorInsightsSwiped(isParentInvest = this@CompanyStockFundFragment.isParentInvest))
                        }
                    }
                }
                // Old listeners are removed first so repeated renders do not stack duplicate
                // listeners.
                binding.recyclerViewBulls.clearOnScrollListeners()
                binding.recyclerViewBears.clearOnScrollListeners()
                binding.recyclerViewBulls.addOnScrollListener(listener)
                binding.recyclerViewBears.addOnScrollListener(listener)
            }
            binding.constraintLayoutStocks.hideSkeleton()
        }
    }

    /**
     * Handles one-shot states that leave or overlay this screen; a successful decline goes back
     * through the activity's back press.
     */
    override fun navigate(state: CompanyStockFundState) {
        when (state) {
            is CompanyStockFundState.DeclineClicked.Success -> activity?.onBackPressed()

            is CompanyStockFundState.BusinessNewsLinkClicked -> handleBusinessNewsLinkClicked()

            is CompanyStockFundState.ChartMonthClicked -> handleChartMonthClicked(state)
            else -> Unit
        }
    }

    /**
     * Dispatches Navigated before launching. The URL is the search URL resource followed directly
     * by the symbol, opened in a Custom Tab styled like the disclaimer link.
     */
    protected fun handleBusinessNewsLinkClicked() = with(presenter) {
        dispatch(CompanyStockFundAction.Navigated)
        try {
            CustomTabsIntent
                .Builder()
                .setStartAnimations(
                    requireContext(),
                    R.anim.enter_from_right,
                    R.anim.exit_to_left
                )
                .setExitAnimations(
                    requireContext(),
                    R.anim.navigation_enter_from_left,
                    R.anim.exit_to_right
                )
                .setToolbarColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.invest_dark_teal_100
                    )
                )
                .build()
                .launchUrl(
                    requireContext(),
                    Uri.parse(getString(R.string.company_stock_search_url) + symbol)
                )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    protected fun handleChartMonthClicked(state: CompanyStockFundState.ChartMonthClicked) = with(presenter) {
        dispatch(CompanyStockFundAction.Navigated)
        // With null or empty chart data Navigated is still dispatched, but the selection and the
        // chart stay as they were.
        if (state.chartData != null && !state.chartData.isEmpty()) {
            // Highlights the chosen range before drawing it, so the summary and direction match
            // the data now shown.
            changeChartSelection(state.index)
            state.chartData.let { data ->
                setChartData(data)
            }
        }
    }

    /**
     * Logs the paywall event before the dialog is shown, so the view is counted even if the dialog
     * is dismissed.
     */
    protected fun showParentReadyToUpgrade(message: String) {
        analytics.logEvent(
            "Paywall Viewed",
            mapOf("gl_product" to "Invest", "referrer" to "buy_stock")
        )
        refreshInterface.showDialog(
            InvestDialogBuilder(
                title = getString(R.string.ready_to_upgrade),
                body = message,
                leftActionText = getString(R.string.see_options),
                rightActionText = getString(R.string.not_now),
                onLeftActionClicked = {
                    if (featureToggleProvider.isFeatureToggleEnabled(investFeatureToggleRegistrarInterface.plansFeatureToggleRegistrarNewSDUiPlans())) {
                        fragmentInterface.openPlansDashboardFragment(
                            findExternalModuleNavigationController(),
                            TAG
                        )
                    } else {
                        fragmentInterface.planOptionsFragmentProviderGetFragment(
                            navigation = findExternalModuleNavigationController(),
                            tag = TAG
                        )
                    }
                    presenter.dispatch(CompanyStockFundAction.Navigated)
                }
            )
        )
    }

    /**
     * Child users get an informational dialog with a single OK action and no way to upgrade from
     * here.
     */
    protected fun showChildReadyToUpgrade(message: String) {
        refreshInterface.showDialog(
            InvestDialogBuilder(
                title = resources.getString(R.string.account_support),
                body = message,
                rightActionText = resources.getString(R.string.ok)
            )
        )
    }

    /**
     * Saves the new setting before touching views, then shows the banner and every learn
     * mode label and marks the headers with the max colour and medium font.
     */
    private fun performLearnModeOn() {
        settings.setIsInvestLearnModeOn(true)
        binding.textViewLearnModeOffOnStock.text = getString(R.string.learn_mode_is_on)
        binding.imageViewModeStock.setImageResource(R.drawable.invest_ic_learnmodeonicon)
        binding.linearLayoutLearnModeViewStock.setBackgroundResource(R.drawable.invest_ic_bg_learn_mode_on)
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

        binding.textViewStockTicker.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewStockLastPriceHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewMarketCapHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewFairValueEstHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewFairValueEstUncertaintyHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewOverValuePercentageHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewEconomicMoatHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewPriorYearRevenueHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewThreeYearRevenueGrowth.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewPriorYearGrossMarginHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewPriorYearEpsHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewTrailingPeHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewForwardHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))
        binding.textViewRiskHeader.setTextColor(resources.getColor(R.color.invest_text_max,null))

        // One font object is loaded and shared by all header views, so every header switches
        // together.
        val font = ResourcesCompat.getFont(requireActivity(), R.font.graphik_medium_app)
        binding.textViewStockTicker.typeface = font
        binding.textViewStockLastPriceHeader.typeface = font
        binding.textViewMarketCapHeader.typeface = font
        binding.textViewFairValueEstHeader.typeface = font
        binding.textViewFairValueEstUncertaintyHeader.typeface = font
        binding.textViewOverValuePercentageHeader.typeface = font
        binding.textViewEconomicMoatHeader.typeface = font
        binding.textViewThreeYearRevenueGrowth.typeface = font
        binding.textViewPriorYearGrossMarginHeader.typeface = font
        binding.textViewPriorYearRevenueHeader.typeface = font
        binding.textViewPriorYearEpsHeader.typeface = font
        binding.textViewTrailingPeHeader.typeface = font
        binding.textViewForwardHeader.typeface = font
        binding.textViewRiskHeader.typeface = font

        // Starts the two-second countdown that hides the banner this method has just shown.
        delayView()
    }

    /**
     * Mirrors performLearnModeOn view by view; a learn mode label or header added to one method
     * must also be added to the other, or it keeps the other mode's look.
     */
    private fun performLearnModeOff() {
        settings.setIsInvestLearnModeOn(false)
        // The banner is shown in both modes and then hidden by delayView, so turning learn mode
        // off is also confirmed briefly.
        binding.linearLayoutLearnModeStock.visible()

        binding.textViewLearnModeOffOnStock.text = getString(R.string.learn_mode_is_off)
        binding.imageViewModeStock.setImageResource(R.drawable.invest_ic_learnmodeonicon)
        binding.linearLayoutLearnModeViewStock.setBackgroundResource(R.drawable.invest_ic_bg_learn_mode_off)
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

        binding.textViewStockTicker.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewStockLastPriceHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewMarketCapHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewFairValueEstHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewOverValuePercentageHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewFairValueEstUncertaintyHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewEconomicMoatHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewThreeYearRevenueGrowth.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewPriorYearGrossMarginHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewPriorYearRevenueHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewPriorYearEpsHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewTrailingPeHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewForwardHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))
        binding.textViewRiskHeader.setTextColor(resources.getColor(R.color.invest_text_primary,null))

        val font = ResourcesCompat.getFont(requireActivity(), R.font.graphik_regular_app)
        binding.textViewStockTicker.typeface = font
        binding.textViewStockLastPriceHeader.typeface = font
        binding.textViewMarketCapHeader.typeface = font
        binding.textViewFairValueEstHeader.typeface = font
        binding.textViewOverValuePercentageHeader.typeface = font
        binding.textViewEconomicMoatHeader.typeface = font
        binding.textViewThreeYearRevenueGrowth.typeface = font
        binding.textViewPriorYearGrossMarginHeader.typeface = font
        binding.textViewFairValueEstUncertaintyHeader.typeface = font
        binding.textViewPriorYearRevenueHeader.typeface = font
        binding.textViewPriorYearEpsHeader.typeface = font
        binding.textViewTrailingPeHeader.typeface = font
        binding.textViewForwardHeader.typeface = font
        binding.textViewRiskHeader.typeface = font

        delayView()
    }

    /**
     * Reads the binding when it runs; onStop removes it from the handler, so it cannot run after
     * the view is gone.
     */
    private val hideLearnModeBanner = Runnable { binding.linearLayoutLearnModeStock.gone() }

    // Hides the learn mode banner again two seconds after the latest toggle.
    private fun delayView() {
        // Does nothing while handler is null; removing the callback first keeps only one hide
        // queued at a time.
        handler?.removeCallbacks(hideLearnModeBanner)
        handler?.postDelayed(hideLearnModeBanner, LEARN_MODE_DELAY)
    }

    private fun logLearnModeToggledEvent(status: Boolean) {
        // Any role other than CHILD, including an unknown role, reports the active parent's id,
        // email and phone number.
        val userId = if (roleType == Role.CHILD.name) activeChild?.id else activeParent?.id
        val email = if (roleType == Role.CHILD.name) activeChild?.email else activeParent?.email
        val phoneNumber = if (roleType == Role.CHILD.name) activeChild?.phoneNumber else activeParent?.phoneNumber
        // roleType must be set before either toggle runs, or the !! throws; a missing user id is
        // sent as 0, and the role is lowercased independently of the device locale.
        investTraitHandler.updateUserTraits(userId ?: 0, roleType!!.lowercase(Locale.ROOT), email, phoneNumber, status)
        // Sent after the traits update, with the new enabled state.
        analytics.logEvent("Learn Mode Toggled", mapOf(
            "gl_product" to "Invest",
            "enabled" to status)
        )
    }
    /**
     * Highlights the selected chart range (1 = one month .. 5 = max) and shows its data.
     */
    fun changeChartSelection(index: Int) {
        setChartBackgrounds(
            binding.cardViewTimeDurationSelect.textViewOneMonth,
            binding.cardViewTimeDurationSelect.textViewThreeMonth,
            binding.cardViewTimeDurationSelect.textViewSixMonth,
            binding.cardViewTimeDurationSelect.textViewOneYear,
            binding.cardViewTimeDurationSelect.textViewMax
        )
        when (index) {
            1 -> setupSelectedDataFromChart(
                binding.cardViewTimeDurationSelect.textViewOneMonth,
                Triple(
                    chartInfo?.oneMonth?.dateRange,
                    chartInfo?.oneMonth?.summary,
                    chartInfo?.oneMonth?.direction
                )
            )
            2 -> setupSelectedDataFromChart(
                binding.cardViewTimeDurationSelect.textViewThreeMonth,
                Triple(
                    chartInfo?.threeMonth?.dateRange,
                    chartInfo?.threeMonth?.summary,
                    chartInfo?.threeMonth?.direction
                )
            )
            3 -> setupSelectedDataFromChart(
                binding.cardViewTimeDurationSelect.textViewSixMonth,
                Triple(
                    chartInfo?.sixMonth?.dateRange,
                    chartInfo?.sixMonth?.summary,
                    chartInfo?.sixMonth?.direction
                )
            )
            4 -> setupSelectedDataFromChart(
                binding.cardViewTimeDurationSelect.textViewOneYear,
                Triple(
                    chartInfo?.oneYear?.dateRange,
                    chartInfo?.oneYear?.summary,
                    chartInfo?.oneYear?.direction
                )
            )
            5 -> setupSelectedDataFromChart(
                binding.cardViewTimeDurationSelect.textViewMax,
                Triple(
                    chartInfo?.fiveYear?.dateRange,
                    chartInfo?.fiveYear?.summary,
                    chartInfo?.fiveYear?.direction
                )
            )
        }
    }

    private fun setChartBackgrounds(vararg view: View) {
        view.forEach { it.setBackgroundColor(resources.getColor(R.color.invest_black_5, null)) }
    }

    /**
     * Null entries keep the text already on screen, so a range without a summary shows the
     * previous range's summary; a non-null direction goes through changeDirection and throws if it
     * is unknown.
     */
    private fun setupSelectedDataFromChart(
        view: TextView,
        dateRangeSummaryDirection: Triple<kotlin.String?, kotlin.String?, kotlin.String?>
    ) {
        binding.apply {
            view.setBackgroundResource(R.drawable.invest_gl_slider_selection)

            dateRangeSummaryDirection.first?.let {
                textViewPerformanceSinceChart.text = it
            }
            dateRangeSummaryDirection.second?.let {
                textViewPerformanceSummary.text = it
            }
            dateRangeSummaryDirection.third?.let {
                changeDirection(it)
            }
        }
    }

    /**
     * Supplied by each subclass and read at click and dispatch time throughout this class.
     */
    abstract val isParentInvest: Boolean

    override fun render(uiModel: CompanyStockFundUiModel) {
    }

    /**
     * Each success builds a new adapter and adds a new click subscription; onDestroyView clears
     * these subscriptions. Clicks within 300 ms of the last one passed are dropped.
     */
    protected fun setupRecurringInvestment(state: CompanyStockFundState.RecurringInvestmentFetched.Success) {
        val adapter = RecurringInvestmentsAdapter(state.displayMode)
        adapter.setData(state.recurringInvestData)
        compositeDisposable.add(adapter.clickEvents.throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe {
                presenter.dispatch(
                    CompanyStockFundAction.ClickRecurringInvestmentDetails(
                        it.toAutoInvestResponse()
                    )
                )
            })
        binding.viewGroupRecurringInvestment.run {
            root.visible()
            recyclerViewRecurringInvestment.adapter = adapter
        }
    }

    /**
     * When the recurring details flow reports completion, its cascade flag (false if absent) is
     * passed on under KEY_REQUEST_DETAILS, and then this screen is popped.
     */
    protected fun setupRecurringDetailsClosedAfterCompletionResultListener() {
        setFragmentResultListener("recurring_details_fragment_completed") { _, bundle ->
            val shouldCascade = bundle.getBoolean(
                "recurring_details_fragment_completed_should_cascade",
                false
            )

            setFragmentResult(
                "key_request_details_stock_fund_fragment",
                Bundle().apply { putBoolean("key_should_cascade_stock_fund_fragment", shouldCascade) }
            )

            requireActivity().popBackStack()
        }
    }

    private fun setNotAvailableText(view: TextView, resStr: String) {
        view.text = resStr
    }

    /**
     * Shows the fallback view and removes the section it replaces from the layout.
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
     * The receiver outlives the view, so a broadcast between onDestroyView and onDestroy is
     * ignored rather than touching a null binding.
     */
    override fun onNotificationReceived(intent: Intent) {
        if (_binding != null) {
            fetchCompanyStockData()
        }
    }

    /**
     * Only the exact mode "edit" gets the edit message; every other mode, including "sell" and
     * "buysell", gets the buy/sell message.
     */
    protected fun showApproverTradeDenyDialog(mode: String) {
        val dialogText: String = if (mode == "edit") {
            getString(R.string.edit_review_deny_message)
        } else {
            getString(R.string.buysell_review_deny_message)
        }

        refreshInterface.showDialog(
            InvestDialogBuilder(
                title = dialogText,
                rightActionText = getString(android.R.string.ok)
            )
        )
    }

    /**
     * If the item is bull, bear type layout, returns 1; or returns 2 as list type
     */
    override fun getItemViewType(position: Int): Int {
        // Both lists are read at the same position; a list shorter than it counts as no match.
        // When bulls matches, bears is not read because of short-circuit evaluation.
        return if (bulls.getOrNull(position) == "Bulls" || bears.getOrNull(position) == "Bears") {
            1
        } else {
            2
        }
    }

    /**
     * Only the first fetch and the notification refetches read childId, so setting it after
     * onViewCreated affects only later refetches.
     */
    fun setChildId1(childId: Int) {
        this.childId = childId
    }

    /**
     * Any value other than 1 or 2 falls through to "Wide".
     */
    private fun getEconomicMoat(value: Int): String {
        return when (value) {
            1 -> return "None"
            2 -> return "Narrow"
            else -> return "Wide"
        }
    }

    /**
     * Only 1 means undervalued; every other number, including 0, is reported as overvalued.
     */
    private fun getValuation(value: Int): String {
        return when (value) {
            1 -> return "undervalued by"
            else -> return "overvalued by"
        }
    }

}
