/*
 * Shows the detail screen for one exchange-traded fund, chosen by the symbol argument. The screen
 * has an overview header, financial details, key holdings, historical performance, analyst
 * ratings, a price chart, the user's own holding, and buy, sell and pending-order controls. On
 * view creation it sends a batch of FundsAction requests to a FundsPresenter, which is built over
 * the FundsViewModel and given this fragment as its FundsView; results come back through the
 * overridden renderFromDataModel, renderFromState and navigate, and each writes straight into the
 * view binding. User input goes the other way, as the merged click stream returned by events().
 * Fields such as performanceChartInfo, availableFunds, balance and siteUrl are filled when
 * responses render and read later by clicks and navigation, so those actions carry real data only
 * once the matching response has arrived.
 */
package me.greenlight.invest.etffunds

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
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
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.drameza.ui.invest.view.enableWhen
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.showDisabled
import com.drameza.ui.invest.view.showSkeletonWhen
import com.drameza.ui.invest.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import koleton.api.hideSkeleton
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNull
import me.greenlight.common.utils.StringUtils
import me.greenlight.invest.InvestDataHolder
import me.greenlight.invest.R
import me.greenlight.invest.base.HtmlUtil
import me.greenlight.invest.base.PushNotificationReceiver
import me.greenlight.invest.base.toToastMessage
import me.greenlight.invest.databinding.InvestFragmentEtfFundsBinding
import me.greenlight.invest.dependencies.FragmentInterface
import me.greenlight.invest.dependencies.InvestDialogBuilder
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.dependencies.InvestTraitHandlerInterface
import me.greenlight.invest.dependencies.UrlInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface
import me.greenlight.invest.enums.GLFirebaseConstants
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.invest.moneymove.InvestAsset
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.invest.moneymove.toPendingTradeOrder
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
import me.greenlight.platform.core.data.invest.EtfDetailsResponse
import me.greenlight.platform.core.data.invest.InvestInstrumentType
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

@ExcludeFromGeneratedCoverageReport
@AndroidEntryPoint
abstract class EtfFundFragment : Hilt_EtfFundFragment(), FundsView, OnBackPressListener,
    OnChartValueSelectedListener, PushNotificationReceiver.NotificationReceivedListener {

    /**
     * Argument keys are read through requireArguments in the lazy properties and in onViewCreated,
     * so a caller building this fragment must store values under these exact strings.
     */
    companion object {
        /**
         * Passed as the tag on every navigation call made from this class.
         */
        val TAG: String = EtfFundFragment::class.java.simpleName
        const val SELL = "sell"
        const val BUYSELL = "buysell"
        const val ARG_CARD_ID = "ARG_CARD_ID"
        const val ARG_ORDER_ID = "ARG_ORDER_ID"
        const val ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN = "ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN"
        const val ARG_REQUEST_TYPE = "ARG_REQUEST_TYPE"
        const val ARG_SYMBOL = "ARG_SYMBOL"
        /**
         * The constant's name and its stored key string differ, so callers must use the constant
         * itself rather than retype the key.
         */
        const val ARG_SHOULD_SHOW_BUY_SELL_BUTTONS = "ARG_SHOW_BUY_SELL_BUTTONS"
        /**
         * Direction values matched exactly by changeDirection; NEGATIVE and NEUTRAL are also
         * matched as analyst rating values in addAnalystRatings.
         */
        private const val POSITIVE = "POSITIVE"
        private const val NEGATIVE = "NEGATIVE"
        private const val NEUTRAL = "NEUTRAL"
        /**
         * Review type that selects the edit wording in showApproverTradeDenyDialog; any other
         * string gets the buy/sell wording.
         */
        private const val EDIT = "edit"
        /**
         * Analyst rating values matched exactly, case included, in addAnalystRatings.
         */
        private const val BRONZE = "BRONZE"
        private const val SILVER = "SILVER"
        private const val GOLD = "GOLD"
        /**
         * How long the learn-mode banner stays up after a toggle: 2000 milliseconds, that is two
         * seconds.
         */
        private const val LEARN_MODE_DELAY = 2000L
    }

    /**
     * Sent with the analytics actions for analyst details viewed and fund site visited.
     */
    abstract fun getUserId(): Int
    /**
     * Called on each use rather than cached; it gates the buy click in events() and sets the
     * parent flag carried by most dispatched actions.
     */
    abstract fun isParentInvest(): Boolean

    @Inject
    lateinit var investAccountIdStore: InvestAccountIdStoreInterface

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var familyManager: FamilyManagerInterface

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var fragmentInterface: FragmentInterface

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var toggleRegistrarInterface: InvestFeatureToggleRegistrarInterface

    @Inject
    lateinit var investTraitHandler: InvestTraitHandlerInterface

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var urlInterface: UrlInterface

    /**
     * Scoped to this fragment by viewModels() and only handed to the presenter in onCreate; the
     * fragment itself never reads it.
     */
    private val viewModel: FundsViewModel by viewModels()
    /**
     * Created in onCreate, so any dispatch made before that would hit an uninitialized lateinit.
     */
    protected lateinit var presenter: FundsPresenter
    /**
     * Main-looper handler created in onCreate. It runs the replayed buy click and the learn-mode
     * banner hide, and onStop empties it.
     */
    private var handler: Handler? = null
    /**
     * Fund site link taken from the details response. It stays null until EtfDetails renders, so a
     * site-link tap before that only logs and opens nothing.
     */
    private var siteUrl: String? = null

    /**
     * Read once, on first access; requireArguments throws if the fragment was built without an
     * arguments bundle.
     */
    protected val cardIdFromExternal: String? by lazy {
        requireArguments().getString(ARG_CARD_ID)
    }

    protected val orderId: String? by lazy {
        requireArguments().getString(ARG_ORDER_ID)
    }

    /**
     * A missing key reads as false. The value is forwarded as requestFrom when the buy/sell screen
     * opens for edit or approve.
     */
    protected val requestType: Boolean by lazy {
        requireArguments().getBoolean(ARG_REQUEST_TYPE)
    }

    /**
     * Derived from the portfolio response in renderFromDataModel and passed on only by the approve
     * flow.
     */
    protected var availableFunds: BigDecimal = BigDecimal.ZERO
    protected var recurringInvestmentFrequency: RecurringFrequency = RecurringFrequency.ONCE
    protected var roleType = ""
    /**
     * Display string of this fund's holding. It keeps the zero default until a portfolio asset
     * with a matching ticker renders, and it is passed as the asset balance when edit or approve
     * opens the buy/sell screen.
     */
    protected var balance = "$0.00"
    /**
     * Whole chart payload, kept so the period buttons in events() and changeChartSelection can
     * later read each range's prices, date range, summary and direction.
     */
    private var performanceChartInfo: CompanyStockChartResponse.ChartData? = null
    /**
     * Registered with the local broadcast manager in onCreate and unregistered in onDestroy.
     */
    private val pushNotificationReceiver: PushNotificationReceiver = PushNotificationReceiver()

    /**
     * Built lazily with requireContext, so it must not be touched before attach; events()
     * subscribes to its clicks stream.
     */
    protected val parentInvestAccountCheckFlyUp: ParentInvestAccountCheckFlyUp by lazy {
        ParentInvestAccountCheckFlyUp(requireContext())
    }

    /**
     * Sent as is, possibly null, with the PendingOrderDetails action dispatched after each
     * portfolio render.
     */
    protected var cardId: Int? = null
    var activeParent: User? = null
    var activeChild: User? = null
    /**
     * Sent with FetchRecurringInvestment. It is set through setChildId1, which has to run before
     * onViewCreated for the first fetch to carry it; later refetches use whatever value is
     * current.
     */
    protected var childId = 0
    /**
     * Guards the analyst-view analytics event. It is a fragment field that onDestroyView does not
     * reset, so the event is sent at most once per fragment instance, even when the view is
     * recreated.
     */
    private var analyticsRatingEvent = false
    /**
     * Read when approve, edit, decline and cancel taps are turned into actions, and when navigate
     * picks buy or sell modes; the value at that moment is what gets used.
     */
    protected var pendingOrder: InvestPendingOrdersResponse.PendingOrder? = null
    protected var pendingRecurringBuyRequest: RecurringInvestment? = null
    /**
     * Set from the arguments in onViewCreated. While it is null, fetchEtfData dispatches nothing,
     * and the asset built for navigation gets an empty ticker.
     */
    protected var symbol: String? = null

    /**
     * Cleared rather than disposed in onDestroyView, so it can take new subscriptions when the
     * view is created again.
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Missing key reads as false.
     */
    val fromIndividualHoldingsScreen: Boolean by lazy {
        requireArguments().getBoolean(ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN, false)
    }

    private var _binding: InvestFragmentEtfFundsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    protected val binding: InvestFragmentEtfFundsBinding
        get() = _binding ?: error("Called before onCreateView or after onDestroyView.")

    /**
     * Everything set up here outlives the view. The active parent, child and role are captured
     * once, so later changes to them are not seen until the fragment is created again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild
        roleType = settings.getUserRole().name

        // Registered with the activity context and undone in onDestroy. The listener is assigned
        // right after on the same main thread, and local broadcasts are delivered through the main
        // looper, so no delivery can land in between.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(pushNotificationReceiver, GLFirebaseConstants.notificationIntentFilter)
        pushNotificationReceiver.onNotificationReceivedListener = this

        handler = Handler(Looper.getMainLooper())

        // The presenter receives the view model and this fragment as its view, and it follows the
        // fragment lifecycle as an observer until onDestroy removes it.
        presenter = FundsPresenter(schedulers, viewModel, this@EtfFundFragment)
        lifecycle.addObserver(presenter)

        // When a later screen sends a result under this key, the buy click is replayed. Posting it
        // moves the dispatch to a later main-loop turn, and if onStop runs first, the removal
        // there drops it.
        setFragmentResultListener("PopToSpecificScreenRequestKey") { _, _ ->
            handler?.post {
                presenter.dispatch(FundsAction.ClickBuy(isParentInvest()))
            }
        }
    }

    override fun onStop() {
        // Drops every pending callback, including the banner hide and any posted buy replay,
        // before the view can be torn down.
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = InvestFragmentEtfFundsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be read before fetchEtfData below, which sends nothing while symbol is null.
        symbol = requireArguments().getString(ARG_SYMBOL)

        // The historical adapter starts with an empty list, and setData fills it when EtfDetails
        // renders; the casts in renderFromDataModel rely on these adapter types.
        binding.recyclerViewHistoricalPerformance.adapter =
            HistoricalPerformanceAdapter(ArrayList(), requireActivity())
        binding.recyclerViewKeyHoldings.adapter = KeyHoldingsAdapter(requireActivity())

        // Holding-related header parts start hidden; the portfolio render shows the amount and its
        // description only for a balance other than the zero string.
        binding.layoutKidTitleView.tvHistory.gone()
        binding.layoutKidTitleView.textViewKidTitleDescription.text =
            getString(R.string.investment_value)
        binding.layoutKidTitleView.textViewKidTitleDescription.gone()
        binding.layoutKidTitleView.fsTextViewAmount.gone()

        // The rect is first filled with the scroll view's hit rectangle and is then reused as the
        // output argument of getLocalVisibleRect on every scroll.
        val rect = Rect()
        binding.scrollViewEtf.getHitRect(rect)
        binding.scrollViewEtf.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.textViewAnalystView.getLocalVisibleRect(rect)) {

                if (!analyticsRatingEvent) {
                    // The ticker is read from its text view, which the overview render fills from
                    // symbol, so an early scroll sends whatever text the view holds at that
                    // moment.
                    presenter.dispatch(
                        FundsAction.LogAnalystDetailsViewed(
                            getUserId(),
                            binding.textViewTickerValue.text.toString(),
                            isParentInvest()
                        )
                    )
                }
                // Set outside the inner check, so it flips on the first visible scroll whether or
                // not the event had already been sent.
                analyticsRatingEvent = true
            }
        }
        // Fires all the fetch actions; their results arrive later through the render callbacks.
        fetchEtfData()

        setTextViewHTML(binding.textViewDisclaimer, getString(R.string.invest_disclaimer_text))

        // Reapplies the saved learn-mode setting. Either branch also writes the setting back, logs
        // a toggle event and schedules the banner to hide, even on this first display.
        if (settings.isInvestLearnModeOn())
            performLearnModeOn()
        else
            performLearnModeOff()

        // The skeleton goes on last, over the fully prepared layout. The first overview, details,
        // error or buy/sell-permission result to arrive hides it; a successful chart render does
        // not.
        binding.constraintLayoutEtf.showSkeletonWhen(true)
    }

    /**
     * Renders the disclaimer HTML through HtmlUtil with one clickable span. The span opens the
     * fixed local link rather than the fund's siteUrl field, in the in-app web view when the
     * embedded-web-view toggle is on and in a Custom Tab otherwise.
     */
    private fun setTextViewHTML(text: TextView, html: String?) {
        val siteUrl = "https://www.company.example/invest-account-safety-features-other-products-and-services"

        val clickableSpan = object : CustomClickableSpan(context) {
            override fun onClick(widget: View) {
                try {
                    val url = if (siteUrl.startsWith("http")) siteUrl
                    else "http://".plus(siteUrl)

                    // The toggle is read at tap time, so a change takes effect without rebuilding
                    // the span.
                    if (featureToggleProvider.provide(toggleRegistrarInterface.useEmbeddedWebView()).isEnabled) {
                        fragmentInterface.openGreenlightWebViewFragment(findExternalModuleNavigationController(),
                            url)
                    } else {
                        // The Custom Tab slides in from the right and leaves to the right, with
                        // the toolbar tinted dark teal.
                        val intent = CustomTabsIntent.Builder().apply {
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
                            setToolbarColor(ContextCompat.getColor(requireContext(), R.color.invest_dark_teal_100))
                        }.build()
                        intent.launchUrl(requireContext(), Uri.parse(url))
                    }
                } catch (ex: ActivityNotFoundException) {
                    // Thrown when no app can open the link. It is only printed, so the tap has no
                    // visible result.
                    ex.printStackTrace()
                }
            }
        }
        HtmlUtil.utilSetTextViewHTML(text, html, clickableSpan)
    }

    /**
     * Undoes the two registrations made in onCreate: the lifecycle observer and the broadcast
     * receiver.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(presenter)

        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(pushNotificationReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching the recurring-investment adapter before the binding is dropped means the old
        // RecyclerView and its adapter stop referencing each other.
        binding.viewGroupRecurringInvestment.recyclerViewRecurringInvestment.adapter = null
        _binding = null
        // Ends the subscriptions tied to the destroyed view's widgets.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * The chart is set up with touch disabled, and a selected value needs no handling here.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {
        /* no-op */
    }

    override fun onNothingSelected() {
        /* no-op */
    }

    /**
     * Builds the single stream of user actions that the presenter consumes. Each map runs per
     * click, so performanceChartInfo, pendingOrder and isParentInvest() are read at tap time, not
     * at subscription time. It reads binding, so it may only be called while the view exists.
     */
    override fun events(): Observable<FundsAction> {
        return Observable.merge(
            listOf(
                binding.buttonBuyStock.clicks().map {
                    // A parent in parent-invest mode who is not an approver and has not finished
                    // risk and compliance gets the account-check fly-up instead of buying. For
                    // example, parent mode true, approver false and compliance false gives
                    // ShowAccountCheckFlyUp, and flipping any one of them gives ClickBuy. The !=
                    // true test treats a null active parent as not an approver.
                    if (isParentInvest() && activeParent?.isApprover() != true && !InvestDataHolder.parentOnboardingStatus.riskAndComplianceCompleted) {
                        FundsAction.ShowAccountCheckFlyUp
                    } else {
                        FundsAction.ClickBuy(isParentInvest())
                    }
                },
                binding.buttonSellStock.clicks().map {
                    FundsAction.ClickSell(isParentInvest())
                },

                binding.textViewApprove.clicks()
                    .map { FundsAction.ClickApprove(pendingOrder) },

                binding.textViewEdit.clicks()
                    .map { FundsAction.ClickEdit(pendingOrder) },

                binding.textViewDecline.clicks()
                    .map { FundsAction.ClickDecline.ShowDeclineDialog },

                binding.layoutCardViewTimeDurationSelect.textViewOneMonth
                    .clicks().throttleFirst(300, TimeUnit.MILLISECONDS).map {
                        // Period buttons keep only the first tap in each 300 ms. The number sent
                        // is the index that changeChartSelection switches on: 1 one month, 2 three
                        // months, 3 six months, 4 one year, 5 max. Prices are null until chart
                        // data has rendered, and a null list makes handleChartMonthClicked do
                        // nothing.
                        FundsAction.ClickChartMonth(
                            performanceChartInfo?.oneMonth?.prices,
                            1,
                            getString(R.string.funds_chart_1_mo),
                            isParentInvest()
                        )
                    },
                binding.layoutCardViewTimeDurationSelect.textViewThreeMonth
                    .clicks().throttleFirst(300, TimeUnit.MILLISECONDS).map {
                        FundsAction.ClickChartMonth(
                            performanceChartInfo?.threeMonth?.prices,
                            2,
                            getString(R.string.funds_chart_3_mo),
                            isParentInvest()
                        )
                    },
                binding.layoutCardViewTimeDurationSelect.textViewSixMonth
                    .clicks().throttleFirst(300, TimeUnit.MILLISECONDS).map {
                        FundsAction.ClickChartMonth(
                            performanceChartInfo?.sixMonth?.prices,
                            3,
                            getString(R.string.funds_chart_6_mo),
                            isParentInvest()
                        )
                    },
                binding.layoutCardViewTimeDurationSelect.textViewOneYear
                    .clicks().throttleFirst(300, TimeUnit.MILLISECONDS).map {
                        FundsAction.ClickChartMonth(
                            performanceChartInfo?.oneYear?.prices,
                            4,
                            getString(R.string.funds_chart_1_yr),
                            isParentInvest()
                        )
                    },
                binding.layoutCardViewTimeDurationSelect.textViewMax
                    .clicks().throttleFirst(300, TimeUnit.MILLISECONDS).map {
                        // Max uses the five-year series, the same one drawn by default when the
                        // chart data first renders.
                        FundsAction.ClickChartMonth(
                            performanceChartInfo?.fiveYear?.prices,
                            5,
                            getString(R.string.funds_chart_max),
                            isParentInvest()
                        )
                    },
                binding.textViewSiteLink
                    .clicks().throttleFirst(300, TimeUnit.MILLISECONDS).map {
                        // Throttled like the period buttons, so taps within 300 ms of the first
                        // are dropped.
                        FundsAction.ClickSiteLink(isParentInvest())
                    },

                binding.linearLayoutLearnModeView.clicks()
                    .map { FundsAction.LearnModeClick },

                binding.textViewCancelOrder.clicks()
                    .map { FundsAction.ClickCancel.ShowCancelDialog },

                parentInvestAccountCheckFlyUp.clicks.map {
                    // Only Continue leads anywhere; every other fly-up click becomes Noop.
                    when (it) {
                        is InvestAccountCheckFlyUpClicks.ClickContinue -> {
                            FundsAction.ClickInvestAccountCheckContinue(isParentInvest())
                        }
                        else -> {
                            FundsAction.Noop
                        }
                    }
                }
            )
        )
    }

    /**
     * A child sees the cancel title, and any other role sees the decline title, formatted with the
     * active child's first name.
     */
    fun getDialogTitle(): String = if (roleType == Role.CHILD.name) {
        getString(R.string.cancel_pending_order_title)
    } else {
        getString(R.string.decline_pending_order_title, activeChild?.firstName)
    }

    /**
     * All screen updates go through renderFromDataModel and renderFromState instead.
     */
    override fun render(data: FundsUiModel) {
        // no-op
    }

    /**
     * Each data model updates only its own section, so sections fill in whatever order the
     * responses arrive. Types not listed fall through to the no-op branch.
     */
    override fun renderFromDataModel(data: FundsDataModel) {

        when (data) {
            is FundsDataModel.EtfDetails -> {
                // Stays false unless the response has an analyst view; when it stays false, the
                // analyst section is swapped for its not-available view after the other sections
                // are filled.
                var riskOrAnalystSet = false
                binding.scrollViewEtf.visible()
                binding.constraintLayoutEtf.hideSkeleton()

                data.let {
                    // siteUrl is kept for handleSiteLinkClicked before the sections are filled; a
                    // null link makes later site-link taps open nothing.
                    it.etfDetailsResponse.let { data2 ->

                        siteUrl = data2.fundSiteUrl

                        binding.textViewFundDescription.text = data2.fundDescription

                        // financial details section
                        data2.financialDetails?.let { financialData ->
                            if (financialData.isNull()) {
                                // When the isNull check holds, or when financialDetails is null
                                // (the elvis branch after this block), the financial container is
                                // hidden and its not-available view is shown.
                                showDataNotAvailable(
                                    binding.linearLayoutAdditionalDetailsViewNotAvailable,
                                    binding.constraintLayoutAdditionalDetailsContainer
                                )
                            } else {
                                // Each financial field falls back to the not-available string on
                                // its own, so a partial response shows real values next to
                                // placeholders.
                                financialData.yearToDateChange?.let { date ->
                                    binding.textViewYearToDateChange.text = date
                                } ?: run {
                                    setNotAvailableText(
                                        binding.textViewYearToDateChange,
                                        getString(R.string.not_available)
                                    )
                                }

                                financialData.expenseRatio?.let { expenseRatio ->
                                    binding.textViewExpenseRatioCost.text = expenseRatio
                                } ?: run {
                                    setNotAvailableText(
                                        binding.textViewExpenseRatioCost,
                                        getString(R.string.not_available)
                                    )
                                }

                                financialData.netAssets?.let { netAssets ->
                                    binding.textViewNetAssets.text = netAssets
                                } ?: run {
                                    setNotAvailableText(
                                        binding.textViewNetAssets,
                                        getString(R.string.not_available)
                                    )
                                }

                                // Holdings count is the only non-text field here and is converted
                                // with toString.
                                financialData.numberOfHoldings?.let { holdings ->
                                    binding.textViewNumberOfHoldings.text = holdings.toString()
                                } ?: run {
                                    setNotAvailableText(
                                        binding.textViewNumberOfHoldings,
                                        getString(R.string.not_available)
                                    )
                                }

                                financialData.inceptionDate?.let { date ->
                                    binding.textViewInceptionDate.text = date
                                } ?: run {
                                    setNotAvailableText(
                                        binding.textViewInceptionDate,
                                        getString(R.string.not_available)
                                    )
                                }
                            }
                        } ?: showDataNotAvailable(
                            binding.linearLayoutAdditionalDetailsViewNotAvailable,
                            binding.constraintLayoutAdditionalDetailsContainer
                        )

                        // historical performance section
                        data2.historicalPerformance?.let { historicalPerformance ->
                            (binding.recyclerViewHistoricalPerformance.adapter as HistoricalPerformanceAdapter).setData(
                                historicalPerformance.toMutableList()
                            )
                            // The cast relies on onViewCreated having installed a
                            // HistoricalPerformanceAdapter. A null list shows the not-available
                            // text instead, and an empty list still hides it.
                            binding.textViewHistoricalPerformanceNotAvailable.gone()
                        } ?: binding.textViewHistoricalPerformanceNotAvailable.visible()

                        // key holdings section
                        if (data.etfDetailsResponse.keyHoldings.isNotEmpty()) {
                            (binding.recyclerViewKeyHoldings.adapter as KeyHoldingsAdapter).setData(
                                filterKeyHoldings(data.etfDetailsResponse.keyHoldings)
                            )
                            // The emptiness test runs on the unfiltered list. For example, three
                            // holdings with none flagged for the main list give an empty adapter
                            // while the not-available text stays hidden.
                            binding.textViewKeyHoldingsNotAvailable.gone()
                        } else {
                            binding.textViewKeyHoldingsNotAvailable.visible()
                        }

                        // morning star analyst ratings section
                        data2.analystView?.let { etfAnalystViewResponse ->
                            etfAnalystViewResponse.let { analystRating ->
                                if (analystRating.isNull()) {
                                    // Inside the analyst view the two parts fall back separately:
                                    // a missing star rating and a missing analyst rating each get
                                    // their own not-available text.
                                    showDataNotAvailable(
                                        binding.linearLayoutAnalystViewNotAvailable,
                                        binding.constraintLayoutAnalystViewContainer
                                    )
                                } else {
                                    analystRating.starRating?.let { starRating ->
                                        addMorningStarRatings(starRating)
                                    } ?: run {
                                        setNotAvailableText(
                                            binding.textViewMorningStarRating,
                                            getString(R.string.morning_star_rating_not_available)
                                        )
                                    }

                                    analystRating.analystRating?.let { analystRatingText ->
                                        addAnalystRatings(analystRatingText)
                                    } ?: run {
                                        setNotAvailableText(
                                            binding.textViewAnalystRating,
                                            getString(R.string.morning_star_analyst_not_available)
                                        )
                                    }
                                }
                            }
                            // Set whenever analystView is non-null, even if its isNull check
                            // already sent the section to not-available.
                            riskOrAnalystSet = true
                        }

                        if (!riskOrAnalystSet) {
                            showDataNotAvailable(
                                binding.linearLayoutAnalystViewNotAvailable,
                                binding.constraintLayoutAnalystViewContainer
                            )
                        }
                    }
                }
            }

            is FundsDataModel.EtfDetailsError -> {
                // The error shows the screen and hides the skeleton just as success does. It then
                // marks the financial, analyst, description and key holdings sections as not
                // available; historical performance is left as it was.
                binding.scrollViewEtf.visible()
                binding.constraintLayoutEtf.hideSkeleton()
                // financial details section
                showDataNotAvailable(
                    binding.linearLayoutAdditionalDetailsViewNotAvailable,
                    binding.constraintLayoutAdditionalDetailsContainer
                )

                // morning star analyst ratings section
                showDataNotAvailable(
                    binding.linearLayoutAnalystViewNotAvailable,
                    binding.constraintLayoutAnalystViewContainer
                )

                setNotAvailableText(
                    binding.textViewFundDescription,
                    getString(R.string.data_not_available)
                )
                binding.textViewKeyHoldingsNotAvailable.visible()
            }

            is FundsDataModel.EtfOverViewDetails -> {

                // Fills the header and the overview section. The status warning banner is only
                // ever made visible here and is never hidden, so a banner from an earlier render
                // stays up.
                data.let { overviewDetails ->
                    if (overviewDetails.etfOverviewResponse.isNull()) {
                        showDataNotAvailable(
                            binding.linearLayoutEtfOverviewNotAvailable,
                            binding.constraintLayoutEtfOverview
                        )
                    } else {
                        overviewDetails.etfOverviewResponse.let { etfOverviewData ->
                            val name = etfOverviewData.name ?: ""
                            // SELL_ONLY, HALTED and INACTIVE each put their own message into the
                            // shared warning layout; any other status leaves the layout untouched.
                            when (etfOverviewData.status) {
                                StockStatus.SELL_ONLY -> {
                                    binding.layoutEtfWarningMessage.investWarningMessage.text =
                                        getString(R.string.invest_stock_sell_only_message)
                                    binding.layoutEtfWarningMessage.root.visible()
                                }
                                StockStatus.HALTED -> {
                                    binding.layoutEtfWarningMessage.investWarningMessage.text =
                                        getString(R.string.invest_stock_halted_message)
                                    binding.layoutEtfWarningMessage.root.visible()
                                }
                                StockStatus.INACTIVE -> {
                                    binding.layoutEtfWarningMessage.investWarningMessage.text =
                                        getString(R.string.invest_stock_inactive_message)
                                    binding.layoutEtfWarningMessage.root.visible()
                                }
                                else -> {
                                    // no-op
                                }
                            }
                            // Both titles start as the plain name. When symbol is set, the kid
                            // title is rewritten with the name and ticker through
                            // invest_fund_title, and that combined text is what navigate later
                            // passes as the asset name.
                            binding.layoutKidTitleView.textViewKidTitle.text = name
                            binding.textViewTitle.text = name
                            symbol?.let {
                                binding.layoutKidTitleView.textViewKidTitle.text =
                                    getString(R.string.invest_fund_title, name, it)
                                binding.textViewTickerValue.text = it
                            }

                            // The price only gets a dollar sign in front, with no number
                            // formatting; for example, 123.45 shows as $123.45.
                            etfOverviewData.price?.let { price ->
                                binding.textViewLastPriceValue.text = "$" + price
                            } ?: run {
                                setNotAvailableText(
                                    binding.textViewLastPriceValue,
                                    getString(R.string.not_available)
                                )
                            }

                            etfOverviewData.priceChange?.let { priceChange ->
                                binding.textViewDayChange.text = priceChange
                            } ?: run {
                                setNotAvailableText(
                                    binding.textViewDayChange,
                                    getString(R.string.not_available)
                                )
                            }

                            // The expense ratio only gets a percent sign appended; for example,
                            // 0.03 shows as 0.03%.
                            etfOverviewData.expenseRatio?.let { expRatio ->
                                binding.textViewExpenseRatioValue.text = "$expRatio%"
                            } ?: run {
                                setNotAvailableText(
                                    binding.textViewExpenseRatioValue,
                                    getString(R.string.not_available)
                                )
                            }

                            etfOverviewData.risk?.let { risk ->
                                binding.textViewRiskValue.text = risk.capitalizeFirst()
                            } ?: run {
                                setNotAvailableText(
                                    binding.textViewRiskValue,
                                    getString(R.string.not_available)
                                )
                            }
                            // The risk-profile line is hidden when the user has no profile name,
                            // but the click listener below is attached either way.
                            overviewDetails.investRiskProfileStatus.userRiskProfile?.riskProfile?.name?.let { riskProfile ->
                                binding.textViewRiskProfile.text =
                                    getString(
                                        R.string.risk_profile_value,
                                        riskProfile.capitalizeFirst()
                                    )
                            } ?: binding.textViewRiskProfile.gone()
                            // A tap opens the fund recommendation screen through the legacy
                            // navigation controller under TAG; the producer is built with this
                            // fragment and invoked to create that screen.
                            binding.textViewRiskProfile.setOnClickListener {
                                findLegacyNavigationController().apply {
                                    openFragment(TAG) {
                                        EtfFundRecommendationProducer(this@EtfFundFragment)()
                                    }
                                }
                            }

                            // The logo card is hidden when the icon is null, empty or fails to
                            // load.
                            etfOverviewData.icon?.let { icon ->
                                if (!TextUtils.isEmpty(icon)) {
                                    Glide.with(this)
                                        .load(icon)
                                        .listener(object : RequestListener<Drawable?> {
                                            override fun onLoadFailed(
                                                e: GlideException?,
                                                model: Any?,
                                                target: Target<Drawable?>,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                // Returning true tells Glide that the failure is
                                                // handled, so the target gets no error callback of
                                                // its own.
                                                binding.linearLayoutCardInvest.gone()
                                                return true
                                            }

                                            override fun onResourceReady(
                                                resource: Drawable,
                                                model: Any,
                                                target: Target<Drawable?>,
                                                dataSource: DataSource,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                // Returning false lets Glide put the drawable on the
                                                // image view as usual.
                                                return false;
                                            }

                                        })
                                        .into(binding.imageViewInvestLogo)
                                } else {
                                    binding.linearLayoutCardInvest.gone()
                                }
                            } ?: binding.linearLayoutCardInvest.gone()
                        }
                    }
                }

                // Hides the skeleton even when the overview was null; this branch does not make
                // the scroll view visible itself.
                binding.constraintLayoutEtf.hideSkeleton()
            }

            is FundsDataModel.EtfOverViewDetailsError -> {
                binding.scrollViewEtf.visible()
                binding.constraintLayoutEtf.hideSkeleton()
                showDataNotAvailable(
                    binding.linearLayoutEtfOverviewNotAvailable,
                    binding.constraintLayoutEtfOverview
                )
            }

            is FundsDataModel.AnalystTextsDataModel -> {
                // Arrives separately from EtfDetails, and both write textViewAnalystRating, so
                // whichever renders last decides that text.
                binding.textViewAnalystRating.text = data.rating
                binding.textViewAnalystRatingDescription.text = data.description
            }

            is FundsDataModel.EtfChartDetails -> {
                // Stored before the null check so the period buttons read the same payload; a null
                // chart swaps the chart container for its not-available text.
                performanceChartInfo = data.chartResponse.chartData

                if (performanceChartInfo.isNull()) {
                    showDataNotAvailable(
                        binding.textViewPerformanceChartNotAvailable,
                        binding.constraintLayoutChartContainer
                    )
                } else {
                    with(binding) {
                        // The chart is display only: touch, dragging and scaling are off, and the
                        // description label is disabled.
                        chart.apply {
                            setBackgroundColor(Color.WHITE)
                            description.isEnabled = false
                            setTouchEnabled(false)
                            setOnChartValueSelectedListener(this@EtfFundFragment)

                            setDrawGridBackground(false)
                            isDragEnabled = false
                            setScaleEnabled(false)
                        }

                        val x = chart.xAxis

                        val y: YAxis = chart.axisLeft
                        with(y) {
                            // At most six left-axis labels, with the count not forced to exactly
                            // six. The right axis is turned off below, so only the left axis shows
                            // values, formatted by ChartValueFormatter.
                            setLabelCount(6, false)
                            setTextColor(Color.BLACK)
                            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                            setDrawGridLines(false)
                            axisLineColor = Color.BLACK
                            valueFormatter = ChartValueFormatter()
                        }

                        chart.axisRight.isEnabled = false

                        // The X axis has no labels, line or grid; the left axis keeps its labels
                        // and axis line but draws no grid.
                        x.setDrawLabels(false)
                        y.setDrawLabels(true)

                        x.setDrawAxisLine(false)
                        y.setDrawAxisLine(true)

                        x.setDrawGridLines(false)
                        y.setDrawGridLines(false)
                        x.setDrawGridLinesBehindData(false)
                        y.setDrawGridLinesBehindData(false)
                    }

                    // The five-year series is the default view. The period card is shown, and its
                    // date range, summary, line and direction are applied only when five-year
                    // prices exist. No period button is marked here; only changeChartSelection
                    // sets a selected background.
                    performanceChartInfo?.fiveYear?.prices?.let {
                        binding.layoutCardViewTimeDurationSelect.cardViewChart.visibility = View.VISIBLE
                        performanceChartInfo?.fiveYear?.dateRange?.let { dateRange ->
                            binding.textViewPerformanceSince.text = dateRange
                        }

                        performanceChartInfo?.fiveYear?.summary?.let { summary ->
                            binding.textVIewPerformanceSummary.text = summary
                        }

                        performanceChartInfo?.fiveYear?.prices?.let { prices ->
                            setChartData(prices)
                        }

                        performanceChartInfo?.fiveYear?.direction?.let { direction ->
                            changeDirection(direction)
                        }
                    }
                }
            }

            is FundsDataModel.EtfChartDetailsError -> {
                // A chart error shows the screen, hides the skeleton and swaps the chart container
                // for its not-available text.
                binding.scrollViewEtf.visible()
                binding.constraintLayoutEtf.hideSkeleton()
                showDataNotAvailable(
                    binding.textViewPerformanceChartNotAvailable,
                    binding.constraintLayoutChartContainer
                )
            }

            is FundsDataModel.FundPortfolioDetails -> {
                // Available funds are derived from the portfolio first, and then pending-order
                // details are requested, so every portfolio render triggers that request.
                data.investmentPortfolioDetails.let {
                    availableFunds = it.toAvailableFunds()
                    presenter.dispatch(
                        FundsAction.PendingOrderDetails(
                            cardId,
                            investAccountIdStore.getInvestAccountId()
                        )
                    )

                    var assetList =
                        data.investmentPortfolioDetails.investmentPortfolio.assetList

                    if (assetList.isNotEmpty()) {
                        // Picks the first asset whose ticker equals symbol exactly. With no match,
                        // the header amount and shares stay hidden and balance keeps its last
                        // value.
                        val asset =
                            assetList.firstOrNull { it.assetTicker == symbol }
                        asset?.let { stock ->
                            val balanceAvailable =
                                StringUtils.calculateBalance(
                                    stock.value.units,
                                    stock.value.nanos
                                )
                            // The amount and its description are shown only when the formatted
                            // text is not exactly "$0.00"; the text is stored in balance either
                            // way.
                            binding.layoutKidTitleView.fsTextViewAmount.text = balanceAvailable
                            balance = balanceAvailable
                            if (balanceAvailable != "$0.00") {
                                binding.layoutKidTitleView.textViewKidTitleDescription.visible()
                                binding.layoutKidTitleView.fsTextViewAmount.visible()
                            }
                            // The share count is shown only when it is not exactly zero, and
                            // formatSharesToString turns it into text.
                            if (stock.shares != 0.0) {
                                binding.layoutKidTitleView.kidTitleViewTextViewNumOfShares.text =
                                    InvestHelper.formatSharesToString(stock.shares)
                                binding.layoutKidTitleView.kidTitleViewTextViewNumOfShares.visible()
                                binding.layoutKidTitleView.kidTitleViewTextViewShares.visible()
                            }
                        }
                    }

                }
            }

            is FundsDataModel.ToastDataModel -> {
                // Message text and type are combined by toToastMessage before display.
                refreshInterface.showToast(toToastMessage(data.message, data.type))
            }

            is FundsDataModel.PendingOrderDataModel -> {
                // An approver parent gets the deny dialog for any pending-order result, so the
                // decline dialog is never offered to them; the resolved handling below still runs.
                if (activeParent?.isApprover() == true) {
                    showApproverTradeDenyDialog(EDIT)
                } else {
                    if (data.showDeclineDialog) {
                        val dialogTitle = getDialogTitle()

                        // Decline is confirmed with Yes, and the action carries pendingOrder as it
                        // stands when Yes is tapped, not when the dialog opened.
                        refreshInterface.showDialog(
                            InvestDialogBuilder(
                                title = dialogTitle,
                                body = "",
                                leftActionText = getString(R.string.no),
                                rightActionText = getString(R.string.yes),
                                onRightActionClicked = {
                                    presenter.dispatch(FundsAction.ClickDecline.Decline(pendingOrder))
                                }
                            )
                        )
                    }
                }

                // A resolved order hides the approve, edit and decline controls and the pending
                // price, and resets the buy/sell bar to white.
                if (data.isResolved) {
                    with(binding) {
                        textViewApprove.gone()
                        textViewEdit.gone()
                        textViewDecline.gone()
                        textViewPendingOrderPrice.gone()
                        linearLayoutBuySellContainer.setBackgroundColor(
                            resources.getColor(
                                R.color.invest_white_100,
                                null
                            )
                        )
                    }
                }
            }

            is FundsDataModel.CancelPendingOrderDataModel -> {
                // Cancel is confirmed with Yes, and the action carries pendingOrder as it stands
                // at that tap.
                if (data.showCancelDialog) {
                    refreshInterface.showDialog(
                        InvestDialogBuilder(
                            title = getString(R.string.pending_order_confirm_cancellation_title),
                            body = getString(R.string.pending_order_confirm_cancellation_body),
                            leftActionText = getString(R.string.no),
                            rightActionText = getString(R.string.yes),
                            onRightActionClicked = {
                                presenter.dispatch(FundsAction.ClickCancel.Cancel(pendingOrder))
                            }
                        )
                    )
                }
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Only a successful cancel changes the view here, by showing the cancel control as disabled.
     */
    override fun renderFromState(state: FundsState, data: FundsUiModel) {
        when (state) {
            is FundsState.CancelClicked.Success -> {
                binding.textViewCancelOrder.showDisabled()
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Dispatches six requests for the current symbol: buy/sell permission, overview, details,
     * chart, recurring investment and analyst texts. Nothing here waits for one before sending the
     * next, and each result renders on its own. The account id is read from the store again for
     * each action. It runs from onViewCreated and again on every notification while a view exists.
     */
    private fun fetchEtfData() {
        symbol?.let {
            presenter.dispatch(FundsAction.CanBuySellInstrument(it, investAccountIdStore.getInvestAccountId()))
            presenter.dispatch(
                FundsAction.EtfOverViewDetails(
                    it,
                    investAccountIdStore.getInvestAccountId(),
                    isParentInvest()
                )
            )
            presenter.dispatch(FundsAction.EtfDetails(it))
            presenter.dispatch(FundsAction.EtfChartData(it))
            presenter.dispatch(
                FundsAction.FetchRecurringInvestment(
                    it,
                    isParentInvest(),
                    investAccountIdStore.getInvestAccountId(),
                    childId
                )
            )
            presenter.dispatch(FundsAction.AnalystRatingTexts)
        }
    }

    /**
     * Keeps, in their original order, only the holdings flagged for the main list. For example,
     * flags true, false, true give a list of two.
     */
    private fun filterKeyHoldings(keyHoldingsList: List<EtfDetailsResponse.KeyHolding>): ArrayList<EtfDetailsResponse.KeyHolding> {
        val keyHoldings = ArrayList<EtfDetailsResponse.KeyHolding>()
        keyHoldingsList.forEach {
            it.let { keyHolding ->
                if (keyHolding.showInMainList) {
                    keyHoldings.add(keyHolding)
                }
            }
        }
        return keyHoldings
    }

    /**
     * Handles states that leave the screen, open another one, or need one-off UI work.
     */
    override fun navigate(state: FundsState) {
        when (state) {
            is FundsState.DeclineClicked.Success -> {
                // A successful decline closes the screen through the activity's back handling.
                activity?.onBackPressed()
            }

            is FundsState.EditClicked -> {
                // An approver parent gets the deny dialog instead of the edit screen.
                if (activeParent?.isApprover() == true) {
                    showApproverTradeDenyDialog(EDIT)
                } else {
                    // Navigated is dispatched first, and then the buy/sell screen opens in an edit
                    // mode chosen by role and order type. The asset is named from the header
                    // title, typed STOCK, and given the stored balance and the symbol, or an empty
                    // string.
                    state.pendingOrder?.let {
                        presenter.dispatch(FundsAction.Navigated)

                        fragmentInterface.openMoveMoneyInvestBuySellFragment(
                            findExternalModuleNavigationController(),
                            mode = if (roleType == Role.CHILD.name) {
                                // The mode is read from the pendingOrder field, while the order
                                // sent is the one the state carries. Any type other than exactly
                                // "buy", null included, picks sell. For example, a child with
                                // "buy" gets CHILD_INVEST_EDIT_BUY_MODE, and a parent with "sell"
                                // gets PARENT_INVEST_EDIT_SELL_MODE.
                                if (pendingOrder?.type == "buy") {
                                    MoveMoneyMode.CHILD_INVEST_EDIT_BUY_MODE
                                } else {
                                    MoveMoneyMode.CHILD_INVEST_EDIT_SELL_MODE
                                }
                            } else {
                                if (pendingOrder?.type == "buy") {
                                    MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE
                                } else {
                                    MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE
                                }
                            },
                            asset = InvestAsset(
                                binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                                InvestInstrumentType.STOCK,
                                balance,
                                symbol ?: ""
                            ),
                            pendingTradeOrder = it
                                .toPendingTradeOrder(),
                            requestFrom = requestType,
                            tag = TAG
                        )
                    }
                }
            }

            is FundsState.ApproveClicked -> {
                if (activeParent?.isApprover() == true) {
                    showApproverTradeDenyDialog(EDIT)
                } else {
                    state.pendingOrder?.let {

                        presenter.dispatch(FundsAction.Navigated)

                        // Approve modes do not depend on role. The mode again comes from the
                        // pendingOrder field, and only this path passes availableFunds on.
                        fragmentInterface.openMoveMoneyInvestBuySellFragment(
                            findExternalModuleNavigationController(),
                            mode = if (pendingOrder?.type == "buy") {
                                MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE
                            } else {
                                MoveMoneyMode.PARENT_INVEST_APPROVE_SELL_MODE
                            },
                            asset = InvestAsset(
                                binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                                InvestInstrumentType.STOCK,
                                balance,
                                symbol ?: ""
                            ),
                            pendingTradeOrder = it
                                .toPendingTradeOrder(),
                            availableFunds = availableFunds,
                            requestFrom = requestType,
                            tag = TAG
                        )
                    }
                }
            }

            is FundsState.LearnModeClicked -> {
                // Navigated is dispatched before the mode flips; performLearnModeOn and
                // performLearnModeOff then dispatch their own toggle log.
                presenter.dispatch(FundsAction.Navigated)

                // The label currently shown decides the direction, so the toggle follows what is
                // on screen rather than the saved setting.
                if (binding.textViewLearnModeOffOn.text == getString(R.string.learn_mode_is_off))
                    performLearnModeOn()
                else
                    performLearnModeOff()
            }
            is FundsState.CanBuySellInstrument.Success -> {
                // Buy and sell are enabled separately from the two response flags.
                binding.scrollViewEtf.visible()
                binding.constraintLayoutEtf.hideSkeleton()
                binding.buttonBuyStock.enableWhen(state.canBuySellInstrumentResponse.userCanBuy)
                binding.buttonSellStock.enableWhen(state.canBuySellInstrumentResponse.userCanSell)
            }
            is FundsState.CanBuySellInstrument.Error -> {
                // An error disables both buttons and shows the error's message, or the generic
                // error string when the message is null.
                binding.scrollViewEtf.visible()
                binding.constraintLayoutEtf.hideSkeleton()
                binding.buttonBuyStock.enableWhen(false)
                binding.buttonSellStock.enableWhen(false)
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.error(
                        state.throwable.message ?: getString(R.string.generic_error)
                    )
                )
            }

            is FundsState.SiteLinkClicked -> {
                handleSiteLinkClicked()
            }

            is FundsState.ChartMonthClicked -> {
                handleChartMonthClicked(state)
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Always dispatches Navigated and the site-visit log, with the title text as the fund name,
     * even when there is no link to open.
     */
    protected fun handleSiteLinkClicked() {
        presenter.dispatch(FundsAction.Navigated)
        presenter.dispatch(
            FundsAction.LogFundSiteVisited(
                getUserId(),
                binding.textViewTitle.text.toString(),
                isParentInvest()
            )
        )

        // With no site link from the details response, nothing past the two dispatches above
        // happens.
        siteUrl?.let { link ->
            try {
                var url = link
                if (!url.startsWith("http")) {
                    url = "http://".plus(url)
                }

                val intent =
                    CustomTabsIntent.Builder().apply {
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
                                R.color.invest_dark_teal_100
                            )
                        )
                    }.build()
                intent.launchUrl(requireContext(), Uri.parse(url))
            } catch (ex: ActivityNotFoundException) {
                // When no app can open the link, the exception is only printed.
                ex.printStackTrace()
            }
        }
    }

    /**
     * Both the button highlight and the redraw are skipped when the chosen period had no prices,
     * so the previous selection stays.
     */
    protected fun handleChartMonthClicked(state: FundsState.ChartMonthClicked) {
        presenter.dispatch(FundsAction.Navigated)

        state.chartData?.let { chartData ->
            changeChartSelection(state.index)
            setChartData(chartData)
        }
    }

    /**
     * Writes the setting, shows the banner and every learn-mode hint text, and switches the
     * section headers to the stronger color and medium font; performLearnModeOff reverses each
     * step. textViewKeyHolding and textViewHistoricalPerformance change color but keep their font
     * in both modes.
     */
    private fun performLearnModeOn() {
        logLearnModeToggledEvent(true)
        // Saved so that the next onViewCreated starts in this mode.
        settings.setIsInvestLearnModeOn(true)

        binding.imageViewLearnMode.setImageResource(R.drawable.invest_ic_learnmodeonicon)
        binding.linearLayoutLearnModeView.setBackgroundResource(R.drawable.invest_ic_bg_learn_mode_on)

        binding.linearLayoutLearnMode.visible()
        binding.textViewLearnModeTicker.visible()
        // LearnModeClicked compares against this label text, so the two string resources decide
        // which way the next tap toggles.
        binding.textViewLearnModeOffOn.text = getString(R.string.learn_mode_is_on)

        binding.textViewLearnModeLastPrice.visible()
        binding.textViewLearnModeRisk.visible()
        binding.textViewLearnModeExpenseRatio.visible()
        binding.textViewLearnModeKeyHoldings.visible()
        binding.textViewLearnModeHistoricalPerformance.visible()
        binding.textViewLearnModeDateChange.visible()
        binding.textViewLearnModeExpenseRatioAdd.visible()
        binding.textViewLearnModeNetAssets.visible()
        binding.textViewLearnModeHoldings.visible()
        binding.textViewLearnModeInceptionDate.visible()

        binding.textViewTicker.setTextColor(
            resources.getColor(
                R.color.invest_text_max,
                null
            )
        )
        binding.textViewLastPriceHeader.setTextColor(
            resources.getColor(
                R.color.invest_text_max,
                null
            )
        )
        binding.textViewRiskHeader.setTextColor(
            resources.getColor(
                R.color.invest_text_max,
                null
            )
        )
        binding.textViewExpenseRatio.setTextColor(
            resources.getColor(
                R.color.invest_text_max,
                null
            )
        )
        binding.textViewKeyHolding.setTextColor(
            resources.getColor(
                R.color.invest_text_max,
                null
            )
        )
        binding.textViewHistoricalPerformance.setTextColor(
            resources.getColor(
                R.color.invest_text_max,
                null
            )
        )
        binding.textViewYearToDateChangeHeader.setTextColor(
            resources.getColor(
                R.color.invest_text_max,
                null
            )
        )
        binding.textViewExpenseRatioCostHeader.setTextColor(
            resources.getColor(
                R.color.invest_text_max,
                null
            )
        )
        binding.textViewNetAssetsHeader.setTextColor(
            resources.getColor(
                R.color.invest_text_max,
                null
            )
        )
        binding.textViewNumberOfHoldingsHeader.setTextColor(
            resources.getColor(
                R.color.invest_text_max,
                null
            )
        )
        binding.textViewInceptionDateHeader.setTextColor(
            resources.getColor(
                R.color.invest_text_max,
                null
            )
        )

        // The medium font goes on the same nine headers that performLearnModeOff resets to
        // regular.
        val typeface = ResourcesCompat.getFont(requireActivity(), R.font.graphik_medium_app)
        binding.textViewTicker.typeface = typeface
        binding.textViewLastPriceHeader.typeface = typeface
        binding.textViewRiskHeader.typeface = typeface
        binding.textViewExpenseRatio.typeface = typeface
        binding.textViewYearToDateChangeHeader.typeface = typeface
        binding.textViewExpenseRatioCostHeader.typeface = typeface
        binding.textViewNetAssetsHeader.typeface = typeface
        binding.textViewNumberOfHoldingsHeader.typeface = typeface
        binding.textViewInceptionDateHeader.typeface = typeface

        delayView()
    }

    /**
     * Uses the same icon as learn mode on; only the background drawable and the label differ. The
     * banner is still shown here, then hidden by delayView.
     */
    private fun performLearnModeOff() {
        logLearnModeToggledEvent(false)
        settings.setIsInvestLearnModeOn(false)

        binding.textViewLearnModeOffOn.text = getString(R.string.learn_mode_is_off)
        binding.linearLayoutLearnMode.visible()
        binding.imageViewLearnMode.setImageResource(R.drawable.invest_ic_learnmodeonicon)
        binding.linearLayoutLearnModeView.setBackgroundResource(R.drawable.invest_ic_bg_learn_mode_off)

        binding.textViewLearnModeTicker.gone()
        binding.textViewLearnModeLastPrice.gone()
        binding.textViewLearnModeRisk.gone()
        binding.textViewLearnModeExpenseRatio.gone()
        binding.textViewLearnModeKeyHoldings.gone()
        binding.textViewLearnModeHistoricalPerformance.gone()
        binding.textViewLearnModeDateChange.gone()
        binding.textViewLearnModeExpenseRatioAdd.gone()
        binding.textViewLearnModeNetAssets.gone()
        binding.textViewLearnModeHoldings.gone()
        binding.textViewLearnModeInceptionDate.gone()

        binding.textViewTicker.setTextColor(
            resources.getColor(
                R.color.invest_text_primary,
                null
            )
        )
        binding.textViewLastPriceHeader.setTextColor(
            resources.getColor(
                R.color.invest_text_primary,
                null
            )
        )
        binding.textViewRiskHeader.setTextColor(
            resources.getColor(
                R.color.invest_text_primary,
                null
            )
        )
        binding.textViewExpenseRatio.setTextColor(
            resources.getColor(
                R.color.invest_text_primary,
                null
            )
        )
        binding.textViewKeyHolding.setTextColor(
            resources.getColor(
                R.color.invest_text_primary,
                null
            )
        )
        binding.textViewHistoricalPerformance.setTextColor(
            resources.getColor(
                R.color.invest_text_primary,
                null
            )
        )
        binding.textViewYearToDateChangeHeader.setTextColor(
            resources.getColor(
                R.color.invest_text_primary,
                null
            )
        )
        binding.textViewExpenseRatioCostHeader.setTextColor(
            resources.getColor(
                R.color.invest_text_primary,
                null
            )
        )
        binding.textViewNetAssetsHeader.setTextColor(
            resources.getColor(
                R.color.invest_text_primary,
                null
            )
        )
        binding.textViewNumberOfHoldingsHeader.setTextColor(
            resources.getColor(
                R.color.invest_text_primary,
                null
            )
        )
        binding.textViewInceptionDateHeader.setTextColor(
            resources.getColor(
                R.color.invest_text_primary,
                null
            )
        )

        val typeface = ResourcesCompat.getFont(requireActivity(), R.font.graphik_regular_app)
        binding.textViewTicker.typeface = typeface
        binding.textViewLastPriceHeader.typeface = typeface
        binding.textViewRiskHeader.typeface = typeface
        binding.textViewExpenseRatio.typeface = typeface
        binding.textViewYearToDateChangeHeader.typeface = typeface
        binding.textViewExpenseRatioCostHeader.typeface = typeface
        binding.textViewNetAssetsHeader.typeface = typeface
        binding.textViewNumberOfHoldingsHeader.typeface = typeface
        binding.textViewInceptionDateHeader.typeface = typeface

        delayView()
    }

    /**
     * A single Runnable instance, so delayView can remove exactly this callback before posting it
     * again. It reads binding, so it must not run after onDestroyView.
     */
    private val hideLearnModeBanner = Runnable { binding.linearLayoutLearnMode.gone() }

    /**
     * Each learn-mode toggle cancels the hide posted before and posts its own, so the banner hides
     * LEARN_MODE_DELAY after the latest toggle. onStop runs before onDestroyView and removes all
     * pending callbacks, so a queued hide does not run against a cleared binding.
     */
    private fun delayView() {
        handler?.removeCallbacks(hideLearnModeBanner)
        handler?.postDelayed(hideLearnModeBanner, LEARN_MODE_DELAY)
    }

    /**
     * Resets all five buttons to the plain color, then marks the one for the index and applies
     * that range's date text, summary and direction. An index outside 1 to 5 leaves every button
     * unmarked and the texts unchanged. A field missing from a range keeps the earlier text; for
     * example, a six-month range without a summary keeps the one-month summary.
     */
    private fun changeChartSelection(clickedButtonId: Int) {
        val unselectedColor = resources.getColor(R.color.invest_black_5, null)

        // Reset button backgrounds to the unselected color
        binding.layoutCardViewTimeDurationSelect.textViewOneMonth.setBackgroundColor(unselectedColor)
        binding.layoutCardViewTimeDurationSelect.textViewThreeMonth.setBackgroundColor(unselectedColor)
        binding.layoutCardViewTimeDurationSelect.textViewSixMonth.setBackgroundColor(unselectedColor)
        binding.layoutCardViewTimeDurationSelect.textViewOneYear.setBackgroundColor(unselectedColor)
        binding.layoutCardViewTimeDurationSelect.textViewMax.setBackgroundColor(unselectedColor)

        when (clickedButtonId) {
            1 -> {
                binding.layoutCardViewTimeDurationSelect.textViewOneMonth.setBackgroundResource(R.drawable.invest_gl_slider_selection)

                performanceChartInfo?.oneMonth?.dateRange?.let { dateRange ->
                    binding.textViewPerformanceSince.text = dateRange
                }
                performanceChartInfo?.oneMonth?.summary?.let { summary ->
                    binding.textVIewPerformanceSummary.text = summary
                }
                performanceChartInfo?.oneMonth?.direction?.let { direction ->
                    changeDirection(direction)
                }
            }
            2 -> {
                binding.layoutCardViewTimeDurationSelect.textViewThreeMonth.setBackgroundResource(R.drawable.invest_gl_slider_selection)

                performanceChartInfo?.threeMonth?.dateRange?.let { dateRange ->
                    binding.textViewPerformanceSince.text = dateRange
                }
                performanceChartInfo?.threeMonth?.summary?.let { summary ->
                    binding.textVIewPerformanceSummary.text = summary
                }
                performanceChartInfo?.threeMonth?.direction?.let { direction ->
                    changeDirection(direction)
                }
            }
            3 -> {
                binding.layoutCardViewTimeDurationSelect.textViewSixMonth.setBackgroundResource(R.drawable.invest_gl_slider_selection)

                performanceChartInfo?.sixMonth?.dateRange?.let { dateRange ->
                    binding.textViewPerformanceSince.text = dateRange
                }
                performanceChartInfo?.sixMonth?.summary?.let { summary ->
                    binding.textVIewPerformanceSummary.text = summary
                }
                performanceChartInfo?.sixMonth?.direction?.let { direction ->
                    changeDirection(direction)
                }
            }
            4 -> {
                binding.layoutCardViewTimeDurationSelect.textViewOneYear.setBackgroundResource(R.drawable.invest_gl_slider_selection)

                performanceChartInfo?.oneYear?.dateRange?.let { dateRange ->
                    binding.textViewPerformanceSince.text = dateRange
                }
                performanceChartInfo?.oneYear?.summary?.let { summary ->
                    binding.textVIewPerformanceSummary.text = summary
                }
                performanceChartInfo?.oneYear?.direction?.let { direction ->
                    changeDirection(direction)
                }
            }
            5 -> {
                binding.layoutCardViewTimeDurationSelect.textViewMax.setBackgroundResource(R.drawable.invest_gl_slider_selection)

                performanceChartInfo?.fiveYear?.dateRange?.let { dateRange ->
                    binding.textViewPerformanceSince.text = dateRange
                }
                performanceChartInfo?.fiveYear?.summary?.let { summary ->
                    binding.textVIewPerformanceSummary.text = summary
                }
                performanceChartInfo?.fiveYear?.direction?.let { direction ->
                    changeDirection(direction)
                }
            }
        }
    }

    /**
     * Unknown direction strings change neither the arrow nor the summary color; matching is exact
     * and case-sensitive.
     */
    private fun changeDirection(direction: String) {
        when (direction) {
            POSITIVE -> {
                binding.imageViewPerformanceImage.setImageResource(R.drawable.invest_ic_invest_arrowup)
                binding.textVIewPerformanceSummary.setTextColor(
                    resources.getColor(
                        R.color.invest_text_brand
                    )
                )
            }
            NEGATIVE -> {
                binding.imageViewPerformanceImage.setImageResource(R.drawable.invest_ic_invest_arrowdown)
                binding.textVIewPerformanceSummary.setTextColor(
                    resources.getColor(
                        R.color.invest_text_destructive_interaction
                    )
                )
            }
            NEUTRAL -> {
                binding.imageViewPerformanceImage.setImageResource(R.drawable.invest_ic_invest_dashlevel)
                binding.textVIewPerformanceSummary.setTextColor(
                    resources.getColor(
                        R.color.invest_text_secondary
                    )
                )
            }
        }
    }

    /**
     * The text is set first with the number and replaced for values outside 1 to 5. For example, 4
     * shows the four-star image with the formatted text, while 0 or 6 shows the negative image and
     * the no-rating text.
     */
    private fun addMorningStarRatings(starValue: Int) {
        binding.textViewMorningStarRating.text =
            getString(R.string.morning_star_rating, starValue)
        when (starValue) {
            1 -> binding.imageViewMorningStar.setImageResource(R.drawable.invest_ic_ms_1star)
            2 -> binding.imageViewMorningStar.setImageResource(R.drawable.invest_ic_ms_2star)
            3 -> binding.imageViewMorningStar.setImageResource(R.drawable.invest_ic_ms_3star)
            4 -> binding.imageViewMorningStar.setImageResource(R.drawable.invest_ic_ms_4star)
            5 -> binding.imageViewMorningStar.setImageResource(R.drawable.invest_ic_ms_5star)
            else -> {
                binding.imageViewMorningStar.setImageResource(R.drawable.invest_ic_investms_neg_1)
                binding.textViewMorningStarRating.text =
                    resources.getString(R.string.no_morning_star_rating)
            }
        }
    }

    /**
     * Only NEGATIVE changes the text as well. Any other unmatched value, lower case included,
     * leaves the previous image in place.
     */
    private fun addAnalystRatings(valueAnalystRating: String) {
        when (valueAnalystRating) {
            BRONZE -> binding.imageViewAnalystRating.setImageResource(
                R.drawable.invest_ic_c_bronze_standard
            )
            SILVER -> binding.imageViewAnalystRating.setImageResource(
                R.drawable.invest_ic_c_silver_standard
            )
            GOLD -> binding.imageViewAnalystRating.setImageResource(
                R.drawable.invest_ic_c_gold_standard
            )
            NEUTRAL -> binding.imageViewAnalystRating.setImageResource(R.drawable.invest_ic_investms_neut)
            NEGATIVE -> {
                binding.imageViewAnalystRating.setImageResource(R.drawable.invest_ic_investms_neg)
                binding.textViewAnalystRating.text =
                    resources.getString(R.string.no_morning_analyst_star_rating)
            }
        }
    }

    /**
     * Each price becomes an entry whose x is its position and whose y is the price as a float. For
     * example, [10.0, 12.5, 11.0] gives (0, 10), (1, 12.5), (2, 11).
     */
    private fun setChartData(performanceChart: List<Double>?) {
        val values = ArrayList<Entry>()

        if (performanceChart != null) {
            for (i in 0 until performanceChart.size) {
                values.add(
                    Entry(
                        i.toFloat(),
                        performanceChart[i].toFloat()
                    )
                )
            }

            val lineChart: LineChart = binding.chart
            // Once a data set exists it is reused: the values are swapped in, and the set, the
            // data and the chart are each told of the change before the redraw. Otherwise a single
            // filled line set is built, with no circles, icons or value labels.
            if (binding.chart.data != null &&
                binding.chart.data.dataSetCount > 0
            ) {
                val set2 = binding.chart.data.getDataSetByIndex(0)
                (set2 as LineDataSet).values = values
                (set2 as LineDataSet).notifyDataSetChanged()
                binding.chart.data.notifyDataChanged()
                binding.chart.notifyDataSetChanged()
                binding.chart.invalidate()
            } else {
                val set1 = LineDataSet(values, "")
                set1.setDrawIcons(false)
                set1.setDrawCircles(false)
                set1.setDrawValues(false)
                set1.color = requireContext().getColor(R.color.invest_dark_teal_100)

                /** SHADED REGION */
                set1.setDrawFilled(true)
                // The fill reaches down to the left axis minimum, so the shaded area sits under
                // the line wherever the axis starts.
                set1.fillFormatter =
                    IFillFormatter { _: ILineDataSet?, _: LineDataProvider? ->
                        lineChart.axisLeft.axisMinimum
                    }
                set1.fillColor = requireContext().getColor(R.color.invest_dark_teal_100)

                val dataSets = ArrayList<ILineDataSet>()
                dataSets.add(set1) // add the data sets

                binding.chart.data = LineData(dataSets)
                binding.chart.invalidate()
            }
        }

        // The animation and legend setting run even for a null list, which replays the current
        // chart.
        binding.chart.animateX(500)

        // Legend
        val chartLegend: Legend = binding.chart.legend
        chartLegend.form = Legend.LegendForm.NONE
    }

    private fun setNotAvailableText(view: TextView, resStr: String) {
        view.text = resStr
    }

    /**
     * The first argument is shown and the second hidden; swapping them reverses which one the user
     * sees.
     */
    private fun showDataNotAvailable(viewShown: View, viewHidden: View) {
        viewShown.visible()
        viewHidden.gone()
    }

    /**
     * Every notification refetches all the data while a view exists; with no view the notification
     * is dropped, not queued.
     */
    override fun onNotificationReceived(intent: Intent) {
        _binding?.let {
            fetchEtfData()
        }
    }

    /**
     * Back press is never blocked.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        return true
    }

    /**
     * A child role reports the active child, and any other role the active parent. With no user,
     * the id is 0 and email and phone are null. The role is lowercased; for example, CHILD becomes
     * child.
     */
    private fun logLearnModeToggledEvent(isLearnModeOn: Boolean) {
        val user = if (roleType == Role.CHILD.name) {
            activeChild
        } else {
            activeParent
        }

        investTraitHandler.updateUserTraits(
            uId = user?.id ?: 0,
            role = roleType.lowercase(Locale.ROOT),
            email = user?.email,
            phone = user?.phoneNumber,
            learnModeStatus = isLearnModeOn
        )
        presenter.dispatch(FundsAction.LogLearnModeToggled(isLearnModeOn, isParentInvest()))
    }

    protected fun showParentReadyToUpgrade(upgradeMessage: String) {
        // Logs the upgrade prompt before the dialog is shown, so it is counted whether or not the
        // user continues.
        presenter.dispatch(FundsAction.LogParentReadyToUpgrade(isParentInvest()))
        refreshInterface.showDialog(
            InvestDialogBuilder(
                getString(R.string.ready_to_upgrade),
                upgradeMessage,
                leftActionText = getString(R.string.not_now),
                rightActionText = getString(R.string.see_options),
                onRightActionClicked = {
                    presenter.dispatch(FundsAction.Navigated)
                    if (featureToggleProvider.isFeatureToggleEnabled(toggleRegistrarInterface.plansFeatureToggleRegistrarNewSDUiPlans())) {
                        // The plans toggle is read when See options is tapped and picks between
                        // the dashboard and the options screen; both open under TAG after
                        // Navigated is dispatched.
                        fragmentInterface.openPlansDashboardFragment(findExternalModuleNavigationController(), TAG)
                    } else {
                        fragmentInterface.planOptionsFragmentProviderGetFragment(findExternalModuleNavigationController(), tag = TAG)
                    }
                }
            )
        )
    }

    protected fun showApproverTradeDenyDialog(reviewType: String) {
        // EDIT gives the edit message; every other review type, such as the sell or buysell
        // constants, gets the buy/sell message.
        val messageText = if (reviewType == EDIT) {
            getString(R.string.edit_review_deny_message)
        } else {
            getString(R.string.buysell_review_deny_message)
        }

        refreshInterface.showDialog(
            InvestDialogBuilder(
                title = messageText,
                rightActionText = getString(android.R.string.ok)
            )
        )
    }

    /**
     * Only a left OK label is passed and no click handler, so the dialog triggers no follow-up
     * action.
     */
    protected fun showChildReadyToUpgrade(upgradeMessage: String) {
        refreshInterface.showDialog(
            InvestDialogBuilder(
                title = resources.getString(R.string.account_support),
                body = upgradeMessage,
                leftActionText = resources.getString(R.string.ok)
            )
        )
    }

    /**
     * Stores the child id that fetchEtfData sends; it must be called before onViewCreated for the
     * first fetch to use it.
     */
    fun setChildId1(childId: Int) {
        this.childId = childId
    }
}
