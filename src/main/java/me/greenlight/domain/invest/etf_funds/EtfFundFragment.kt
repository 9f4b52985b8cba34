/*
 * Shows the detail screen for one fund symbol: overview, price chart, financial details, key
 * holdings, analyst ratings, the user's position and any pending order, with buy, sell, approve,
 * edit, decline and cancel controls. On each view creation fetchEtfData dispatches a batch of load
 * actions to a FundsPresenter that holds this fragment as its view, and results come back as
 * FundsDataModel values in renderFromDataModel and FundsState values in renderFromState and
 * navigate. User input reaches the presenter as FundsAction values merged in events(). Later
 * clicks rely on state that earlier results left in fields, such as chart series, site link,
 * balance, available funds and the pending order. The binding exists only between onCreateView and
 * onDestroyView, so view code must run inside that window.
 */
package me.greenlight.domain.invest.etf_funds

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
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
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
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showSkeletonWhen
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit.MILLISECONDS
import javax.inject.Inject
import koleton.api.Views
import me.greenlight.analytics.behavior.InvestTraitHandler
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.isNull
import me.greenlight.databinding.FragmentEtfFundsBinding
import me.greenlight.domain.invest.CustomClickableSpan
import me.greenlight.domain.invest.HtmlUtil
import me.greenlight.domain.invest.InvestDataHolder
import me.greenlight.domain.invest.move_money_invest_buy_sell.MoveMoneyInvestBuySellFragment
import me.greenlight.domain.invest.toToastMessage
import me.greenlight.domain.invest.utils.ChartValueFormatter
import me.greenlight.domain.invest.utils.InvestHelper
import me.greenlight.domain.invest.utils.calculateBalance
import me.greenlight.domain.invest.utils.toAvailableFunds
import me.greenlight.domain.invest.view.InvestAccountCheckFlyUpClicks
import me.greenlight.domain.invest.view.ParentInvestAccountCheckFlyUp
import me.greenlight.movemoney.v1.InvestAsset
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.util.toPendingTradeOrder
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.CompanyStockChartResponse
import me.greenlight.platform.core.data.invest.EtfDetailsResponse
import me.greenlight.platform.core.data.invest.InvestInstrumentType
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
import me.greenlight.push.GLFirebaseMessagingService
import me.greenlight.push.PushNotificationReceiver

/**
 * Abstract base for the fund screen; a subclass supplies isParentInvest and userId, which are sent
 * with nearly every analytics and navigation action, and may set cardId, childId and pendingOrder,
 * which are read when orders and recurring investments are requested.
 */
@AndroidEntryPoint
abstract class EtfFundFragment : Hilt_EtfFundFragment(),
    FundsView, OnBackPressListener,
    OnChartValueSelectedListener,
    PushNotificationReceiver.NotificationReceivedListener {

    /**
     * Created in onCreate, before any view exists, so actions dispatched from onViewCreated and
     * from the fragment result listener always find it initialised.
     */
    protected lateinit var presenter: FundsPresenter

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView and is checked directly where code may run outside that window.
     */
    private var _binding: FragmentEtfFundsBinding? = null
    /**
     * Throws instead of returning null, so any access from a callback that outlives the view fails
     * loudly rather than touching a stale layout.
     */
    protected val binding get() = _binding ?: error("Called before onCreateView or after onDestroyView.")

    /**
     * Main-looper handler for deferred UI work: the buy action posted from the fragment result and
     * the delayed hide of the learn-mode banner. onStop drops everything still queued on it.
     */
    private var handler: Handler? = null

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var investTraitHandler: InvestTraitHandler

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var investAccountIdStore: InvestAccountIdStore

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes while the
     * presenter built around it is recreated in each onCreate.
     */
    private val viewModel: FundsViewModel by viewModels()

    /**
     * Registered in onCreate and unregistered in onDestroy; each broadcast it receives calls back
     * into onNotificationReceived.
     */
    private val pushNotificationReceiver = PushNotificationReceiver()

    /**
     * Fund website from the latest details response; stays null until details load, and
     * handleSiteLinkClicked does nothing while it is null.
     */
    private var siteUrl: String? = null

    protected lateinit var activeParent: ActiveParent
    protected lateinit var activeChild: ActiveChild

    /**
     * Latest chart series, set by the EtfChartDetails branch. The period buttons read it when
     * clicked, so a click before the chart loads sends a null series and handleChartMonthClicked
     * ignores it.
     */
    private var performanceChartInfo: CompanyStockChartResponse.ChartData? = null
    /**
     * Guards the analyst-view analytics event. It is a field, not view state, so the event is sent
     * at most once per fragment instance, even if the view is recreated.
     */
    private var analyticsRatingEvent = false
    /**
     * Read from ARG_SYMBOL in each onViewCreated; fetchEtfData sends nothing while it is null, and
     * it is also the key used to find this fund among portfolio assets.
     */
    protected var symbol: String? = null
    /**
     * The lazy argument reads call requireArguments, so the first access throws if the fragment
     * was created without an arguments bundle.
     */
    protected val cardIdFromExternal: String? by lazy { requireArguments().getString(ARG_CARD_ID) }
    protected val orderId: String? by lazy { requireArguments().getString(ARG_ORDER_ID) }
    /**
     * Missing from the bundle it reads as false; it is forwarded as requestFromDashBoard to the
     * buy/sell screen.
     */
    protected val requestType: Boolean by lazy { requireArguments().getBoolean(ARG_REQUEST_TYPE) }
    /**
     * The order that approve, edit, decline and cancel actions carry; the edit and approve paths
     * also read its type to choose between buy and sell modes.
     */
    protected var pendingOrder: InvestPendingOrdersResponse.PendingOrder? = null

    /**
     * Built on first use because it needs a context, which is only guaranteed once the fragment is
     * attached; its clicks stream is merged in events().
     */
    protected val parentInvestAccountCheckFlyUp: ParentInvestAccountCheckFlyUp by lazy {
        ParentInvestAccountCheckFlyUp(requireContext())
    }

    /**
     * Taken from the portfolio response and passed to the approve screen; it stays zero until
     * FundPortfolioDetails arrives.
     */
    protected var availableFunds = BigDecimal.ZERO
    protected var recurringInvestmentFrequency: RecurringFrequency = RecurringFrequency.ONCE
    protected var pendingRecurringBuyRequest: RecurringInvestment? = null
    protected var roleType: String = ""
    /**
     * Formatted position value for this symbol; it starts as "$0.00" and is replaced when a
     * matching portfolio asset is found, then sent as the asset value to the edit and approve
     * screens.
     */
    protected var balance = "\$0.00"
    /**
     * Stays 0 unless setChildId1 is called before the view is created, because fetchEtfData reads
     * it when requesting recurring investments.
     */
    protected var childId = 0
    protected var cardId: Int? = null

    /**
     * Holds subscriptions tied to the current view; onDestroyView clears it, and clear, unlike
     * dispose, leaves it usable for the next view.
     */
    protected val compositeDisposable = CompositeDisposable()

    abstract val isParentInvest: Boolean

    abstract val userId: Int

    /**
     * False when the argument is absent.
     */
    val fromIndividualHoldingsScreen: Boolean by lazy {
        requireArguments().getBoolean(
            ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN,
            false
        )
    }

    /**
     * Everything here runs once per fragment instance, not per view: family members and the role
     * are captured as snapshots, the push receiver is registered, and the presenter is built and
     * attached to the lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Later changes to the family manager's active members are not seen by this screen,
        // because these references are read only here.
        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild
        roleType = settings.userRole.name

        // Registered against the activity's LocalBroadcastManager, so onDestroy must unregister
        // with the same instance; the listener is set right after, before any broadcast can be
        // handled on the main thread.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(pushNotificationReceiver, GLFirebaseMessagingService.NotificationIntentFilter)
        pushNotificationReceiver.onNotificationReceivedListener = this

        handler = Handler(Looper.getMainLooper())

        presenter = FundsPresenter(
            schedulers,
            viewModel,
            this
        )
        // Lets the presenter follow the fragment's lifecycle; onDestroy removes it again.
        lifecycle.addObserver(presenter)

        // When another screen returns a result under this key, the buy flow is restarted. Posting
        // to the handler defers the dispatch until the current result delivery finishes, and
        // because onStop clears the handler, a dispatch not yet run when the fragment stops is
        // dropped.
        setFragmentResultListener("PopToSpecificScreenRequestKey") { _, _ ->
            handler?.post {
                presenter.dispatch(FundsAction.ClickBuy(isParentInvest = isParentInvest))
            }
        }
    }

    /**
     * Removing all callbacks with a null token cancels both the pending buy dispatch and the
     * banner hide, so neither can touch the binding after the view is gone.
     */
    override fun onStop() {
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    /**
     * Inflates without attaching to the container, as fragments require, and keeps the binding in
     * the nullable backing field.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentEtfFundsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Per-view setup: reads the symbol, installs adapters, hides title parts until portfolio data
     * shows them, hooks scroll analytics, starts all loads, applies the saved learn-mode state and
     * finally shows the skeleton, which the render branches hide as results arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before fetchEtfData, which does nothing without a symbol.
        symbol = requireArguments().getString(ARG_SYMBOL)
        binding.recyclerViewHistoricalPerformance.apply {
            // Both adapters start empty; the EtfDetails branch casts them back to these exact
            // types when data arrives, so swapping the adapter class here breaks that cast.
            adapter = HistoricalPerformanceAdapter(ArrayList(), requireActivity())
        }
        binding.recyclerViewKeyHoldings.apply {
            adapter = KeyHoldingsAdapter(requireActivity())
        }
        // The amount and its description stay hidden until a non-zero balance arrives in the
        // FundPortfolioDetails branch.
        binding.layoutKidTitleView.tvHistory.gone()
        binding.layoutKidTitleView.textViewKidTitleDescription.text =
            getString(me.greenlight.R.string.investment_value)
        binding.layoutKidTitleView.textViewKidTitleDescription.gone()
        binding.layoutKidTitleView.fsTextViewAmount.gone()

        // The rectangle is seeded from the scroll view's hit rect, but getLocalVisibleRect
        // overwrites it on every scroll event, so only its role as an output buffer matters.
        val myRect = Rect()
        binding.scrollViewEtf.getHitRect(myRect)
        binding.scrollViewEtf.setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
            if (binding.textViewAnalystView.getLocalVisibleRect(myRect)) {
                if (!analyticsRatingEvent) {
                    presenter.dispatch(FundsAction.LogAnalystDetailsViewed(userId, binding.textViewTickerValue.text.toString(), isParentInvest))
                }
                analyticsRatingEvent = true
            }
        }

        // Dispatches every load action at once; the responses can arrive in any order, so each
        // render branch shows the scroll view and hides the skeleton by itself.
        fetchEtfData()
        setTextViewHTML(binding.textViewDisclaimer, getString(me.greenlight.R.string.invest_disclaimer_text))
        // Re-applies the persisted learn-mode choice; both branches also log traits and restart
        // the banner timer, so opening the screen counts as a toggle event.
        if (settings.isInvestLearnModeOn) performLearnModeOn() else performLearnModeOff()
        binding.constraintLayoutEtf.showSkeletonWhen(true)
    }

    /**
     * Renders the HTML disclaimer into the given TextView, making its link open a fixed page
     * either inside the app's web view fragment or in a Custom Tab, depending on the embedded web
     * view toggle.
     */
    private fun setTextViewHTML(text: TextView, html: String) {
        val clickableSpan: CustomClickableSpan = object : CustomClickableSpan(context) {
            override fun onClick(view: View) {
                try {
                    var url = "https://www.fintech-app.example/invest-account-safety-features-other-products-and-services"
                    if (!url.startsWith("http")) {
                        url = "http://$url"
                    }

                    // The toggle is read on each click, not once at setup, so a change takes
                    // effect for the next tap.
                    if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                        findLegacyNavigationController().openFragment {
                            GreenlightWebViewFragment.newInstance(url)
                        }
                    } else {
                        // Custom Tab with slide animations and the app toolbar colour; launchUrl
                        // throws ActivityNotFoundException when no browser can handle the intent,
                        // which the catch below absorbs.
                        val builder = CustomTabsIntent.Builder()
                        builder.setStartAnimations(
                            requireContext(),
                            me.greenlight.R.anim.enter_from_right,
                            me.greenlight.R.anim.exit_to_left
                        )
                        builder.setExitAnimations(
                            requireContext(),
                            me.greenlight.R.anim.navigation_enter_from_left,
                            me.greenlight.R.anim.exit_to_right
                        )
                        builder.setToolbarColor(
                            ContextCompat.getColor(
                                requireContext(),
                                me.greenlight.R.color.dark_teal_100
                            )
                        )
                        val customTabsIntent = builder.build()
                        customTabsIntent.launchUrl(
                            requireContext(),
                            Uri.parse(url)
                        )
                    }
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
        // HtmlUtil applies the span to the link parsed from the HTML string.
        HtmlUtil.setTextViewHTML(text, html, clickableSpan)
    }

    /**
     * Undoes onCreate's registrations in reverse; requireActivity is safe here because onDestroy
     * runs while the fragment is still attached.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(pushNotificationReceiver)
        super.onDestroy()
    }

    /**
     * The recurring list adapter is detached first so the RecyclerView releases it before the
     * binding is dropped; subscriptions are cleared after, since they may reference views from
     * this binding.
     */
    override fun onDestroyView() {
        binding.viewGroupRecurringInvestment.recyclerViewRecurringInvestment.adapter = null
        _binding = null
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Merges every user input on the screen into one stream of FundsAction values. Each click
     * source is bound to the current binding's views, so a subscription should be made per view
     * and ended in onDestroyView.
     */
    override fun events(): Observable<FundsAction> {
        return Observable.merge(
            listOf(
                binding.buttonBuyStock.clicks().map {
                    // A parent investing on their own account who is not an approver and has not
                    // finished risk and compliance onboarding is sent to the account check fly-up
                    // instead of the buy flow; in every other case the tap becomes ClickBuy.
                    if (isParentInvest && !activeParent.isApprover &&
                        !InvestDataHolder.parentOnboardingStatus.riskAndComplianceCompleted
                    ) FundsAction.ShowAccountCheckFlyUp
                    else FundsAction.ClickBuy(isParentInvest = isParentInvest)
                },
                binding.buttonSellStock.clicks().map { FundsAction.ClickSell(isParentInvest = isParentInvest) },
                binding.textViewApprove.clicks().map { FundsAction.ClickApprove(pendingOrder) },
                binding.textViewEdit.clicks().map { FundsAction.ClickEdit(pendingOrder) },
                binding.textViewDecline.clicks().map { FundsAction.ClickDecline.ShowDeclineDialog },
                binding.layoutCardViewTimeDurationSelect.textViewOneMonth.clicks().throttleFirst(300, MILLISECONDS).map {
                    // Each period button reads performanceChartInfo at tap time and sends its
                    // series with a fixed index, 1 to 5; changeChartSelection uses the same
                    // numbering to pick which button to highlight.
                    FundsAction.ClickChartMonth(
                        performanceChartInfo?.oneMonth?.prices,
                        1,
                        getString(me.greenlight.R.string.funds_chart_1_mo),
                        isParentInvest
                    )
                },
                binding.layoutCardViewTimeDurationSelect.textViewThreeMonth.clicks().throttleFirst(300, MILLISECONDS).map {
                    FundsAction.ClickChartMonth(
                        performanceChartInfo?.threeMonth?.prices,
                        2,
                        getString(me.greenlight.R.string.funds_chart_3_mo),
                        isParentInvest
                    )
                },
                binding.layoutCardViewTimeDurationSelect.textViewSixMonth.clicks().throttleFirst(300, MILLISECONDS).map {
                    FundsAction.ClickChartMonth(
                        performanceChartInfo?.sixMonth?.prices,
                        3,
                        getString(me.greenlight.R.string.funds_chart_6_mo),
                        isParentInvest
                    )
                },
                binding.layoutCardViewTimeDurationSelect.textViewOneYear.clicks().throttleFirst(300, MILLISECONDS).map {
                    FundsAction.ClickChartMonth(
                        performanceChartInfo?.oneYear?.prices,
                        4,
                        getString(me.greenlight.R.string.funds_chart_1_yr),
                        isParentInvest
                    )
                },
                binding.layoutCardViewTimeDurationSelect.textViewMax.clicks().throttleFirst(300, MILLISECONDS).map {
                    // The Max button uses the five-year series, the same one the chart shows when
                    // it first loads.
                    FundsAction.ClickChartMonth(
                        performanceChartInfo?.fiveYear?.prices,
                        5,
                        getString(me.greenlight.R.string.funds_chart_max),
                        isParentInvest
                    )
                },
                binding.textViewSiteLink.clicks().throttleFirst(300, MILLISECONDS).map {
                    FundsAction.ClickSiteLink(isParentInvest = isParentInvest)
                },
                binding.linearLayoutLearnModeView.clicks().map { FundsAction.LearnModeClick },
                binding.textViewCancelOrder.clicks().map { FundsAction.ClickCancel.ShowCancelDialog },
                parentInvestAccountCheckFlyUp.clicks.map {
                    if (it is InvestAccountCheckFlyUpClicks.ClickContinue) {
                        FundsAction.ClickInvestAccountCheckContinue(isParentInvest = isParentInvest)
                    } else {
                        FundsAction.Noop
                    }
                },
            )
        )
    }

    /**
     * A child sees the cancel-order title; any other role sees the decline title filled with the
     * active child's first name, as captured in onCreate.
     */
    fun getDialogTitle(): String {
        val dialogTitle = if (roleType == Role.CHILD.name) {
            getString(me.greenlight.R.string.cancel_pending_order_title)
        } else {
            getString(me.greenlight.R.string.decline_pending_order_title, activeChild.firstName)
        }
        return dialogTitle
    }

    override fun render(uiModel: FundsUiModel) {}

    /**
     * Applies one data result to the layout. Every loading branch hides the skeleton, and the
     * error branches swap a section for its not-available view, so each section degrades on its
     * own when its request fails.
     */
    override fun renderFromDataModel(fundsModel: FundsDataModel) {
        when (fundsModel) {
            is FundsDataModel.EtfDetails -> {
                binding.scrollViewEtf.visible()
                Views.hideSkeleton(binding.constraintLayoutEtf)
                val etfDetailsResponse = fundsModel.etfDetailsResponse
                // Stored for the site link button; a later details result replaces it.
                siteUrl = etfDetailsResponse.fundSiteUrl
                binding.textViewFundDescription.text = etfDetailsResponse.fundDescription

                val financialDetails = etfDetailsResponse.financialDetails
                // The additional-details block is replaced by its not-available view both when the
                // object is absent and when isNull() is true on it; otherwise each field is filled
                // one by one.
                if (financialDetails != null) {
                    if (financialDetails.isNull()) {
                        showDataNotAvailable(
                            binding.linearLayoutAdditionalDetailsViewNotAvailable,
                            binding.constraintLayoutAdditionalDetailsContainer
                        )
                    } else {
                        // Each field falls back to the not-available text only when it is null.
                        // The let block ends in an assignment and so yields Unit, never null,
                        // which means the fallback cannot fire for a present value.
                        financialDetails.yearToDateChange?.let { binding.textViewYearToDateChange.text = it } ?: setNotAvailableText(
                            binding.textViewYearToDateChange,
                            getString(me.greenlight.R.string.not_available)
                        )
                        financialDetails.expenseRatio?.let { binding.textViewExpenseRatioCost.text = it } ?: setNotAvailableText(
                            binding.textViewExpenseRatioCost,
                            getString(me.greenlight.R.string.not_available)
                        )
                        financialDetails.netAssets?.let { binding.textViewNetAssets.text = it } ?: setNotAvailableText(
                            binding.textViewNetAssets,
                            getString(me.greenlight.R.string.not_available)
                        )
                        // The holdings count is the only numeric field here and is turned into
                        // text before display.
                        financialDetails.numberOfHoldings?.let {
                            binding.textViewNumberOfHoldings.text = it.toString()
                        } ?: setNotAvailableText(
                            binding.textViewNumberOfHoldings,
                            getString(me.greenlight.R.string.not_available)
                        )
                        financialDetails.inceptionDate?.let {
                            binding.textViewInceptionDate.text = it
                        } ?: setNotAvailableText(
                            binding.textViewInceptionDate,
                            getString(me.greenlight.R.string.not_available)
                        )
                    }
                } else {
                    showDataNotAvailable(
                        binding.linearLayoutAdditionalDetailsViewNotAvailable,
                        binding.constraintLayoutAdditionalDetailsContainer
                    )
                }

                // A null list shows the not-available label; a present list, even an empty one, is
                // handed to the adapter and hides the label.
                fundsModel.etfDetailsResponse.historicalPerformance?.let {
                    (binding.recyclerViewHistoricalPerformance.adapter as HistoricalPerformanceAdapter).setData(
                        it
                    )
                    binding.textViewHistoricalPerformanceNotAvailable.gone()
                } ?: binding.textViewHistoricalPerformanceNotAvailable.visible()
                // Only holdings flagged showInMainList are passed to the adapter; when the
                // response list is empty the label is shown and the adapter keeps what it had.
                if (fundsModel.etfDetailsResponse.keyHoldings.isNotEmpty()) {
                    (binding.recyclerViewKeyHoldings.adapter as KeyHoldingsAdapter).setData(
                        filterKeyHoldings(keyHoldingsList = fundsModel.etfDetailsResponse.keyHoldings)
                    )
                    binding.textViewKeyHoldingsNotAvailable.gone()
                } else {
                    binding.textViewKeyHoldingsNotAvailable.visible()
                }

                val analystView = etfDetailsResponse.analystView
                if (analystView != null) {
                    // Same handling as financial details: absent or isNull() replaces the analyst
                    // block, otherwise the star and analyst ratings each fall back to their own
                    // not-available text.
                    if (analystView.isNull()) {
                        showDataNotAvailable(
                            binding.linearLayoutAnalystViewNotAvailable,
                            binding.constraintLayoutAnalystViewContainer
                        )
                    } else {
                        analystView.starRating?.let { addMorningStarRatings(it) } ?: setNotAvailableText(
                            binding.textViewMorningStarRating,
                            getString(me.greenlight.R.string.morning_star_rating_not_available)
                        )
                        analystView.analystRating?.let { addAnalystRatings(it) } ?: setNotAvailableText(
                            binding.textViewAnalystRating,
                            getString(me.greenlight.R.string.morning_star_analyst_not_available)
                        )
                    }
                } else {
                    showDataNotAvailable(
                        binding.linearLayoutAnalystViewNotAvailable,
                        binding.constraintLayoutAnalystViewContainer
                    )
                }
            }
            is FundsDataModel.EtfDetailsError -> {
                binding.scrollViewEtf.visible()
                Views.hideSkeleton(binding.constraintLayoutEtf)
                showDataNotAvailable(
                    binding.linearLayoutAdditionalDetailsViewNotAvailable,
                    binding.constraintLayoutAdditionalDetailsContainer
                )
                showDataNotAvailable(
                    binding.linearLayoutAnalystViewNotAvailable,
                    binding.constraintLayoutAnalystViewContainer
                )
                setNotAvailableText(
                    binding.textViewFundDescription,
                    getString(me.greenlight.R.string.data_not_available)
                )
                binding.textViewKeyHoldingsNotAvailable.visible()
            }
            is FundsDataModel.EtfChartDetailsError -> {
                binding.scrollViewEtf.visible()
                Views.hideSkeleton(binding.constraintLayoutEtf)
                showDataNotAvailable(
                    binding.textViewPerformanceChartNotAvailable,
                    binding.constraintLayoutChartContainer
                )
            }
            is FundsDataModel.EtfOverViewDetails -> {
                // An empty overview replaces the whole overview block; otherwise the title, status
                // warning, price fields, risk and icon are filled.
                if (fundsModel.etfOverviewResponse.isNull()) {
                    showDataNotAvailable(
                        binding.linearLayoutEtfOverviewNotAvailable,
                        binding.constraintLayoutEtfOverview
                    )
                } else {
                    val assetNameDescription = fundsModel.etfOverviewResponse.name
                    // A missing name becomes an empty title rather than the text "null".
                    val name = assetNameDescription ?: ""
                    // Sell-only, halted and inactive each show the warning banner with their own
                    // message; any other status leaves the banner in its current state.
                    when (fundsModel.etfOverviewResponse.status) {
                        StockStatus.SELL_ONLY -> {
                            binding.layoutEtfWarningMessage.investWarningMessage.text =
                                getString(me.greenlight.R.string.invest_stock_sell_only_message)

                            binding.layoutEtfWarningMessage.root.visible()
                        }
                        StockStatus.HALTED -> {
                            binding.layoutEtfWarningMessage.investWarningMessage.text =
                                getString(me.greenlight.R.string.invest_stock_halted_message)

                            binding.layoutEtfWarningMessage.root.visible()
                        }
                        StockStatus.INACTIVE -> {
                            binding.layoutEtfWarningMessage.investWarningMessage.text =
                                getString(me.greenlight.R.string.invest_stock_inactive_message)

                            binding.layoutEtfWarningMessage.root.visible()
                        }
                        else -> {}
                    }
                    // Both titles first get the bare name; when a symbol is known the kid title is
                    // then rewritten with the name and symbol format, and the ticker row is
                    // filled.
                    binding.layoutKidTitleView.textViewKidTitle.text = name
                    binding.textViewTitle.text = name
                    symbol?.let {
                        binding.layoutKidTitleView.textViewKidTitle.text =
                            getString(
                                me.greenlight.R.string.invest_fund_title,
                                name,
                                it
                            )
                        binding.textViewTickerValue.text = it
                    }
                    fundsModel.etfOverviewResponse.price?.let {
                        // The dollar sign is prepended as literal text, so a price of 12.5 shows
                        // as "$12.5" with no currency formatting.
                        binding.textViewLastPriceValue.text = "$$it"
                    } ?: setNotAvailableText(
                        binding.textViewLastPriceValue,
                        getString(me.greenlight.R.string.not_available)
                    )

                    fundsModel.etfOverviewResponse.priceChange?.let {
                        binding.textViewDayChange.text = it
                    } ?: setNotAvailableText(
                        binding.textViewDayChange,
                        getString(me.greenlight.R.string.not_available)
                    )

                    fundsModel.etfOverviewResponse.expenseRatio?.let {
                        // The percent sign is appended as-is: an expense ratio of 0.03 shows as
                        // "0.03%".
                        binding.textViewExpenseRatioValue.text = "$it%"
                    } ?: setNotAvailableText(
                        binding.textViewExpenseRatioValue,
                        getString(me.greenlight.R.string.not_available)
                    )

                    fundsModel.etfOverviewResponse.risk?.let {
                        binding.textViewRiskValue.text = it.capitalizeFirst()
                    } ?: setNotAvailableText(
                        binding.textViewRiskValue,
                        getString(me.greenlight.R.string.not_available)
                    )

                    // The risk profile line appears only when the user has a profile with a name;
                    // it is hidden otherwise.
                    val riskProfileName = fundsModel.investRiskProfileStatus.userRiskProfile?.riskProfile?.name

                    if (riskProfileName != null) {
                        val riskProfileString =
                            getString(
                                me.greenlight.R.string.risk_profile_value,
                                riskProfileName.capitalizeFirst()
                            )
                        binding.textViewRiskProfile.text = riskProfileString
                    } else {
                        binding.textViewRiskProfile.gone()
                    }

                    // The click listener is set whether or not the line is visible; a tap opens
                    // the screen chosen by ParentOrReviewFragmentProvider.
                    binding.textViewRiskProfile.setOnClickListener {
                        findLegacyNavigationController().openFragment(
                            TAG,
                            fragment = ParentOrReviewFragmentProvider(this)
                        )
                    }
                    val imageUrl = fundsModel.etfOverviewResponse.icon
                    // A null or empty icon hides the logo card without making a request.
                    if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                        Glide
                            .with(this)
                            .load(imageUrl)
                            .listener(object : RequestListener<Drawable?> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable?>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning true tells Glide the failure is handled, so it
                                    // does not apply an error drawable to the target; the logo
                                    // card is hidden instead.
                                    binding.linearLayoutCardInvest.gone()
                                    return true
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable?>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false lets Glide put the loaded drawable into the
                                    // image view as usual.
                                    return false
                                }
                            })
                            .into(binding.imageViewInvestLogo)
                    } else {
                        binding.linearLayoutCardInvest.gone()
                    }
                }
                // This branch does not make the scroll view visible, so it depends on another
                // result having shown it.
                Views.hideSkeleton(binding.constraintLayoutEtf)
            }
            is FundsDataModel.EtfOverViewDetailsError -> {
                binding.scrollViewEtf.visible()
                Views.hideSkeleton(binding.constraintLayoutEtf)
                showDataNotAvailable(
                    binding.linearLayoutEtfOverviewNotAvailable,
                    binding.constraintLayoutEtfOverview
                )

            }
            is FundsDataModel.EtfChartDetails -> {
                // Stored before the check so the period buttons can use it; a null result leaves
                // them sending null series.
                performanceChartInfo = fundsModel.chartResponse.chartData
                if (performanceChartInfo.isNull()) {
                    showDataNotAvailable(
                        binding.textViewPerformanceChartNotAvailable,
                        binding.constraintLayoutChartContainer
                    )
                } else {
                    // The chart is shown as a fixed picture: touch, drag and scaling are off, the
                    // right axis is hidden, and only left-axis labels and its axis line are drawn,
                    // formatted by ChartValueFormatter, with six labels that need not be exact.
                    binding.chart.setBackgroundColor(Color.WHITE)
                    binding.chart.description.isEnabled = false
                    binding.chart.setTouchEnabled(false)
                    binding.chart.setOnChartValueSelectedListener(this)
                    binding.chart.setDrawGridBackground(false)
                    binding.chart.isDragEnabled = false
                    binding.chart.setScaleEnabled(false)
                    val xAxis: XAxis = binding.chart.xAxis
                    val yAxis: YAxis = binding.chart.axisLeft
                    yAxis.setLabelCount(6, false)
                    yAxis.textColor = Color.BLACK
                    yAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                    yAxis.setDrawGridLines(false)
                    yAxis.axisLineColor = Color.BLACK
                    yAxis.valueFormatter = ChartValueFormatter()
                    binding.chart.axisRight.isEnabled = false
                    xAxis.setDrawLabels(false)
                    yAxis.setDrawLabels(true)
                    xAxis.setDrawAxisLine(false)
                    yAxis.setDrawAxisLine(true)
                    xAxis.setDrawGridLines(false)
                    yAxis.setDrawGridLines(false)
                    xAxis.setDrawGridLinesBehindData(false)
                    yAxis.setDrawGridLinesBehindData(false)
                    // The first drawing uses the five-year series along with its date range,
                    // summary and direction; the period buttons keep their current backgrounds.
                    // With no five-year prices the selector card stays as it was and nothing is
                    // plotted.
                    performanceChartInfo?.fiveYear?.prices?.let { chartPoints ->
                        binding.layoutCardViewTimeDurationSelect.cardViewChart.isVisible = true
                        performanceChartInfo?.fiveYear?.dateRange?.let {
                            binding.textViewPerformanceSince.text = it
                        }
                        performanceChartInfo?.fiveYear?.summary?.let { summary ->
                            binding.textVIewPerformanceSummary.text = summary
                        }
                        setChartData(chartPoints)
                        performanceChartInfo?.fiveYear?.direction?.let {
                            changeDirection(it)
                        }
                    }
                }
            }
            is FundsDataModel.FundPortfolioDetails -> {
                // Saved for the approve screen, then the pending order for this card and invest
                // account is requested, so pending order details always follow portfolio details.
                availableFunds = fundsModel.investmentPortfolioDetails.toAvailableFunds()
                presenter.dispatch(
                    FundsAction.PendingOrderDetails(
                        cardId = cardId,
                        investAccountId = investAccountIdStore.investAccountId
                    )
                )
                val portfolioAssets = fundsModel.investmentPortfolioDetails.investmentPortfolio.assetList
                if (portfolioAssets.isNotEmpty()) {
                    // Only the asset whose ticker equals the symbol is used; with no match, or a
                    // null symbol, the balance stays at its previous value and the title parts
                    // stay hidden.
                    portfolioAssets.find { it.assetTicker == symbol }?.let { assets ->
                        val value = calculateBalance(assets.value.units, assets.value.nanos)
                        binding.layoutKidTitleView.fsTextViewAmount.text = value

                        balance = value
                        // The comparison is on the formatted text, so the amount row is shown only
                        // when the string differs from "$0.00".
                        if (value != "$0.00") {
                            binding.layoutKidTitleView.textViewKidTitleDescription.visible()
                            binding.layoutKidTitleView.fsTextViewAmount.visible()
                        }
                        val shares = assets.shares.toDouble()
                        // The share count and its label are shown only for a non-zero count,
                        // formatted by InvestHelper.
                        if (shares != 0.0) {
                            binding.layoutKidTitleView.kidTitleViewTextViewNumOfShares.text =
                                InvestHelper.formatSharesToString(shares)
                            binding.layoutKidTitleView.kidTitleViewTextViewNumOfShares.visible()
                            binding.layoutKidTitleView.kidTitleViewTextViewShares.visible()
                        }
                    }
                }
            }
            is FundsDataModel.ToastDataModel -> {
                refreshInterface.showToast(
                    fundsModel.message.toToastMessage(type = fundsModel.type)
                )
            }
            is FundsDataModel.PendingOrderDataModel -> {
                // Approvers always get the deny dialog here, whatever the model says; only other
                // users can see the decline confirmation, and Yes sends Decline with the current
                // pending order.
                if (activeParent.isApprover) {
                    showApproverTradeDenyDialog(EDIT)
                } else {
                    if (fundsModel.showDeclineDialog) {
                        refreshInterface.showDialog(
                            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                                title = getDialogTitle(),
                                body = "",
                                leftActionText = getString(me.greenlight.R.string.no),
                                rightActionText = getString(me.greenlight.R.string.yes),
                                onRightActionClicked = {
                                    presenter.dispatch(FundsAction.ClickDecline.Decline(pendingOrder))
                                }
                            )
                        )
                    }
                }
                // A resolved order hides the approve, edit and decline controls and the order
                // price and resets the bar's background; this runs for approvers too.
                if (fundsModel.isResolved) {
                    with(binding) {
                        textViewApprove.gone()
                        textViewEdit.gone()
                        textViewDecline.gone()
                        textViewPendingOrderPrice.gone()
                        linearLayoutBuySellContainer.setBackgroundColor(resources.getColor(me.greenlight.R.color.white_100, null))
                    }
                }
            }
            is FundsDataModel.CancelPendingOrderDataModel -> {
                // Yes on this dialog sends Cancel with the current pending order; No just closes
                // it.
                if (fundsModel.showCancelDialog) {
                    refreshInterface.showDialog(
                        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                            title = getString(me.greenlight.R.string.pending_order_confirm_cancellation_title),
                            body = getString(me.greenlight.R.string.pending_order_confirm_cancellation_body),
                            leftActionText = getString(me.greenlight.R.string.no),
                            rightActionText = getString(me.greenlight.R.string.yes),
                            onRightActionClicked = {
                                presenter.dispatch(FundsAction.ClickCancel.Cancel(pendingOrder))
                            }
                        )
                    )
                }
            }
            is FundsDataModel.AnalystTextsDataModel -> {
                // Replaces the rating text, including any fallback text set earlier from the
                // details response.
                binding.textViewAnalystRating.text = fundsModel.rating
                binding.textViewAnalystRatingDescription.text = fundsModel.description
            }
            else -> Unit
        }
    }

    /**
     * A successful cancel leaves the cancel control showing but disabled; other states change
     * nothing here.
     */
    override fun renderFromState(state: FundsState, uiModel: FundsUiModel) {
        when (state) {
            is FundsState.CancelClicked.Success -> binding.textViewCancelOrder.showDisabled()
            else -> {}
        }
    }

    /**
     * Sends every load for the current symbol, in a fixed order: tradability, overview, details,
     * chart, recurring investment and analyst texts. It is also called again when a push arrives,
     * so each render branch must handle being applied twice.
     */
    private fun fetchEtfData() {
        symbol?.let {
            presenter.dispatch(
                FundsAction.CanBuySellInstrument(
                    symbol = it,
                    investAccountId = investAccountIdStore.investAccountId
                )
            )
            presenter.dispatch(
                FundsAction.EtfOverViewDetails(
                    symbol = it,
                    investAccountId = investAccountIdStore.investAccountId,
                    isParentInvest = isParentInvest
                )
            )
            presenter.dispatch(FundsAction.EtfDetails(it))
            presenter.dispatch(FundsAction.EtfChartData(it))
            presenter.dispatch(
                FundsAction.FetchRecurringInvestment(
                    symbol = it,
                    isParentInvest = isParentInvest,
                    investAccountId = investAccountIdStore.investAccountId,
                    childId = childId
                )
            )
            // The analyst texts are not keyed by symbol.
            presenter.dispatch(FundsAction.AnalystRatingTexts)
        }
    }

    /**
     * Keeps the input order and drops holdings whose showInMainList is false; for example three
     * holdings flagged true, false, true yield a list of the first and third.
     */
    private fun filterKeyHoldings(keyHoldingsList: List<EtfDetailsResponse.KeyHolding>): ArrayList<EtfDetailsResponse.KeyHolding> {
        val showList = ArrayList<EtfDetailsResponse.KeyHolding>()
        keyHoldingsList.forEach {
            if (it.showInMainList) {
                showList.add(it)
            }
        }
        return showList
    }

    /**
     * Handles states that lead away from the screen or run a one-time action; most paths dispatch
     * Navigated first, before opening a screen or changing the view.
     */
    override fun navigate(state: FundsState) {
        when (state) {
            is FundsState.DeclineClicked.Success -> activity?.onBackPressed()
            is FundsState.EditClicked -> {
                // Approvers are blocked from editing with the deny dialog.
                if (activeParent.isApprover) {
                    showApproverTradeDenyDialog(EDIT)
                } else {
                    // Nothing opens when the state carries no order. The buy or sell mode is read
                    // from the fragment's pendingOrder field, while the order handed to the next
                    // screen comes from the state.
                    state.pendingOrder?.let {
                        presenter.dispatch(FundsAction.Navigated)
                        // The provider lambda runs when the navigation controller builds the
                        // fragment, so it reads the title text and balance at that time.
                        findLegacyNavigationController().openFragment(TAG, fragment = {
                                val isChild = (roleType == Role.CHILD.name)
                                val isBuy = this@EtfFundFragment.pendingOrder?.type == "buy"
                                val mode = if (isChild) {
                                    if (isBuy) MoveMoneyMode.CHILD_INVEST_EDIT_BUY_MODE
                                    else MoveMoneyMode.CHILD_INVEST_EDIT_SELL_MODE
                                } else {
                                    if (isBuy) MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE
                                    else MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE
                                }
                                MoveMoneyInvestBuySellFragment.newInstance(
                                    mode = mode,
                                    asset = InvestAsset(
                                        title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                                        assetType = InvestInstrumentType.STOCK,
                                        assetValue = balance,
                                        symbol = symbol ?: ""
                                    ),
                                    pendingTradeOrder = state.pendingOrder.toPendingTradeOrder(),
                                    requestFromDashBoard = requestType
                                )
                            }
                        )
                    }
                }
            }
            is FundsState.ApproveClicked -> {
                // The approve path also blocks approvers with the deny dialog. Only the parent
                // approve modes are offered, and this is the one path that passes availableFunds.
                if (activeParent.isApprover) {
                    showApproverTradeDenyDialog(EDIT)
                } else {
                    state.pendingOrder?.let {
                        presenter.dispatch(FundsAction.Navigated)
                        findLegacyNavigationController().openFragment(TAG, fragment = {
                                val isBuy = this@EtfFundFragment.pendingOrder?.type == "buy"
                                MoveMoneyInvestBuySellFragment.newInstance(
                                    mode = if (isBuy) {
                                        MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE
                                    } else {
                                        MoveMoneyMode.PARENT_INVEST_APPROVE_SELL_MODE
                                    },
                                    asset = InvestAsset(
                                        title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                                        assetType = InvestInstrumentType.STOCK,
                                        assetValue = balance,
                                        symbol = symbol ?: ""
                                    ),
                                    pendingTradeOrder = state.pendingOrder.toPendingTradeOrder(),
                                    availableFunds = availableFunds,
                                    requestFromDashBoard = requestType
                                )
                            }
                        )
                    }
                }
            }
            is FundsState.LearnModeClicked -> {
                presenter.dispatch(FundsAction.Navigated)
                // The toggle is decided by the current label: if it reads the off text, learn mode
                // is turned on; any other text turns it off.
                if (binding.textViewLearnModeOffOn.text == getString(me.greenlight.R.string.learn_mode_is_off))
                    performLearnModeOn()
                else
                    performLearnModeOff()
            }
            is FundsState.CanBuySellInstrument.Success -> {
                binding.scrollViewEtf.visible()
                Views.hideSkeleton(binding.constraintLayoutEtf)
                // Buy and sell buttons are enabled on their own, so a user may be able to sell but
                // not buy.
                binding.buttonBuyStock.enableWhen(state.canBuySellInstrumentResponse.userCanBuy)
                binding.buttonSellStock.enableWhen(state.canBuySellInstrumentResponse.userCanSell)
            }

            is FundsState.CanBuySellInstrument.Error -> {
                binding.scrollViewEtf.visible()
                Views.hideSkeleton(binding.constraintLayoutEtf)
                // When tradability cannot be checked both buttons are disabled and the error
                // message is shown, or the generic error when the throwable has none.
                binding.buttonBuyStock.enableWhen(condition = false)
                binding.buttonSellStock.enableWhen(condition = false)
                toaster.showToast(
                    activity = requireActivity(),
                    toast = Toaster.ToastMessage.error(
                        message = state.throwable.message ?: getString(
                            me.greenlight.R.string.generic_error
                        )
                    )
                )
            }
            is FundsState.SiteLinkClicked -> handleSiteLinkClicked()
            is FundsState.ChartMonthClicked -> handleChartMonthClicked(state)
            else -> {}
        }
    }

    /**
     * Logs the visit with the title text, then opens the stored fund site in a Custom Tab; nothing
     * opens when no site URL has loaded yet.
     */
    protected fun handleSiteLinkClicked() {
        presenter.dispatch(FundsAction.Navigated)
        presenter.dispatch(FundsAction.LogFundSiteVisited(userId, binding.textViewTitle.text.toString(), isParentInvest))
        siteUrl?.let {
            try {
                val url =
                    if (!it.startsWith("http")) {
                        "http://$it"
                    } else {
                        it
                    }
                val builder = CustomTabsIntent.Builder()
                builder.setStartAnimations(
                    requireContext(),
                    me.greenlight.R.anim.enter_from_right,
                    me.greenlight.R.anim.exit_to_left
                )
                builder.setExitAnimations(
                    requireContext(),
                    me.greenlight.R.anim.navigation_enter_from_left,
                    me.greenlight.R.anim.exit_to_right
                )
                builder.setToolbarColor(ContextCompat.getColor(requireContext(), me.greenlight.R.color.dark_teal_100))
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(
                    requireContext(),
                    Uri.parse(url)
                )
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Highlights the tapped period and redraws the chart with its series; a null series, from a
     * missing period or a chart not yet loaded, leaves both unchanged.
     */
    protected fun handleChartMonthClicked(state: FundsState.ChartMonthClicked) {
        presenter.dispatch(FundsAction.Navigated)
        state.chartData?.let {
            changeChartSelection(state.index)
            setChartData(it)
        }
    }

    /**
     * Turns learn mode on and persists it: shows the per-field learn texts, stresses the field
     * headers with the stronger text colour and the medium font, and restarts the banner hide
     * timer. The trait and analytics update comes first.
     */
    private fun performLearnModeOn() {
        this.logLearnModeToggledEvent(true)
        settings.setIsInvestLearnModeOn(true)
        binding.imageViewLearnMode.setImageResource(me.greenlight.R.drawable.ic_learnmodeonicon)
        binding.linearLayoutLearnModeView.setBackgroundResource(me.greenlight.R.drawable.ic_bg_learn_mode_on)
        binding.linearLayoutLearnMode.visible()
        binding.textViewLearnModeTicker.visible()
        binding.textViewLearnModeOffOn.text = getString(me.greenlight.R.string.learn_mode_is_on)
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
        with(binding) {
            textViewTicker.setTextColor(resources.getColor(me.greenlight.R.color.text_max, null))
            textViewLastPriceHeader.setTextColor(resources.getColor(me.greenlight.R.color.text_max, null))
            textViewRiskHeader.setTextColor(resources.getColor(me.greenlight.R.color.text_max, null))
            textViewExpenseRatio.setTextColor(resources.getColor(me.greenlight.R.color.text_max, null))
            textViewKeyHolding.setTextColor(resources.getColor(me.greenlight.R.color.text_max, null))
            textViewHistoricalPerformance.setTextColor(resources.getColor(me.greenlight.R.color.text_max, null))
            textViewYearToDateChangeHeader.setTextColor(resources.getColor(me.greenlight.R.color.text_max, null))
            textViewExpenseRatioCostHeader.setTextColor(resources.getColor(me.greenlight.R.color.text_max, null))
            textViewNetAssetsHeader.setTextColor(resources.getColor(me.greenlight.R.color.text_max, null))
        }
        with(binding) {
            textViewNumberOfHoldingsHeader.setTextColor(resources.getColor(me.greenlight.R.color.text_max, null))
            textViewInceptionDateHeader.setTextColor(resources.getColor(me.greenlight.R.color.text_max, null))
        }
        val typeface = ResourcesCompat.getFont(requireActivity(), me.greenlight.R.font.graphik_medium_app)
        with(binding) {
            textViewTicker.typeface = typeface
            textViewLastPriceHeader.typeface = typeface
            textViewRiskHeader.typeface = typeface
            textViewExpenseRatio.typeface = typeface
            textViewYearToDateChangeHeader.typeface = typeface
            textViewExpenseRatioCostHeader.typeface = typeface
            textViewNetAssetsHeader.typeface = typeface
            textViewNumberOfHoldingsHeader.typeface = typeface
            textViewInceptionDateHeader.typeface = typeface
        }
        delayView()
    }

    /**
     * Mirror of performLearnModeOn: the learn texts are hidden and headers go back to the primary
     * colour and regular font, but the banner is still shown and then hidden by the timer.
     */
    private fun performLearnModeOff() {
        this.logLearnModeToggledEvent(false)
        settings.setIsInvestLearnModeOn(false)
        binding.textViewLearnModeOffOn.text = getString(me.greenlight.R.string.learn_mode_is_off)
        binding.linearLayoutLearnMode.visible()
        // The same icon is used in both modes; only the background drawable and label text mark
        // the state.
        binding.imageViewLearnMode.setImageResource(me.greenlight.R.drawable.ic_learnmodeonicon)
        binding.linearLayoutLearnModeView.setBackgroundResource(me.greenlight.R.drawable.ic_bg_learn_mode_off)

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
        with(binding) {
            textViewTicker.setTextColor(resources.getColor(me.greenlight.R.color.text_primary, null))
            textViewLastPriceHeader.setTextColor(resources.getColor(me.greenlight.R.color.text_primary, null))
            textViewRiskHeader.setTextColor(resources.getColor(me.greenlight.R.color.text_primary, null))
            textViewExpenseRatio.setTextColor(resources.getColor(me.greenlight.R.color.text_primary, null))
            textViewKeyHolding.setTextColor(resources.getColor(me.greenlight.R.color.text_primary, null))
            textViewHistoricalPerformance.setTextColor(resources.getColor(me.greenlight.R.color.text_primary, null))
        }

        with(binding) {
            textViewYearToDateChangeHeader.setTextColor(resources.getColor(me.greenlight.R.color.text_primary, null))
            textViewExpenseRatioCostHeader.setTextColor(resources.getColor(me.greenlight.R.color.text_primary, null))
            textViewNetAssetsHeader.setTextColor(resources.getColor(me.greenlight.R.color.text_primary, null))
        }
        with(binding) {
            textViewNumberOfHoldingsHeader.setTextColor(resources.getColor(me.greenlight.R.color.text_primary, null))
            textViewInceptionDateHeader.setTextColor(resources.getColor(me.greenlight.R.color.text_primary, null))
        }
        val typeface = ResourcesCompat.getFont(requireActivity(), me.greenlight.R.font.graphik_regular_app)
        with(binding) {
            textViewTicker.typeface = typeface
            textViewLastPriceHeader.typeface = typeface
            textViewRiskHeader.typeface = typeface
            textViewExpenseRatio.typeface = typeface
            textViewYearToDateChangeHeader.typeface = typeface
            textViewExpenseRatioCostHeader.typeface = typeface
            textViewNetAssetsHeader.typeface = typeface
            textViewNumberOfHoldingsHeader.typeface = typeface
            textViewInceptionDateHeader.typeface = typeface
        }
        delayView()
    }

    /**
     * A single Runnable instance, so removeCallbacks can find and cancel the hide queued by an
     * earlier toggle.
     */
    private val hideLearnModeBanner = Runnable { binding.linearLayoutLearnMode.gone() }

    private fun delayView() {
        // The learn-mode banner hides itself 2000 ms after the latest toggle. Every toggle cancels
        // the hide queued before, and onStop clears any that have not run yet.
        handler?.removeCallbacks(hideLearnModeBanner)
        handler?.postDelayed(hideLearnModeBanner, LEARN_MODE_DELAY)
    }

    /**
     * Clears every period button to the plain background, then marks the one matching the index
     * and shows that period's date range, summary and direction. An index outside 1 to 5 leaves
     * every button plain and the texts unchanged.
     */
    private fun changeChartSelection(chart: Int) {
        binding.layoutCardViewTimeDurationSelect.textViewOneMonth.setBackgroundColor(resources.getColor(me.greenlight.R.color.black_5, null))
        binding.layoutCardViewTimeDurationSelect.textViewThreeMonth.setBackgroundColor(resources.getColor(me.greenlight.R.color.black_5, null))
        binding.layoutCardViewTimeDurationSelect.textViewSixMonth.setBackgroundColor(resources.getColor(me.greenlight.R.color.black_5, null))
        binding.layoutCardViewTimeDurationSelect.textViewOneYear.setBackgroundColor(resources.getColor(me.greenlight.R.color.black_5, null))
        binding.layoutCardViewTimeDurationSelect.textViewMax.setBackgroundColor(resources.getColor(me.greenlight.R.color.black_5, null))
        when (chart) {
            1 -> {
                binding.layoutCardViewTimeDurationSelect.textViewOneMonth.setBackgroundResource(me.greenlight.R.drawable.gl_slider_selection)
                performanceChartInfo?.oneMonth?.dateRange?.let {
                    binding.textViewPerformanceSince.text = it
                }
                performanceChartInfo?.oneMonth?.summary?.let { summary ->
                    binding.textVIewPerformanceSummary.text = summary
                }
                performanceChartInfo?.oneMonth?.direction?.let {
                    changeDirection(it)
                }
            }
            2 -> {
                binding.layoutCardViewTimeDurationSelect.textViewThreeMonth.setBackgroundResource(me.greenlight.R.drawable.gl_slider_selection)
                performanceChartInfo?.threeMonth?.dateRange?.let {
                    binding.textViewPerformanceSince.text = it
                }
                performanceChartInfo?.threeMonth?.summary?.let { summary ->
                    binding.textVIewPerformanceSummary.text = summary
                }
                performanceChartInfo?.threeMonth?.direction?.let {
                    changeDirection(it)
                }
            }
            3 -> {
                binding.layoutCardViewTimeDurationSelect.textViewSixMonth.setBackgroundResource(me.greenlight.R.drawable.gl_slider_selection)
                performanceChartInfo?.sixMonth?.dateRange?.let {
                    binding.textViewPerformanceSince.text = it
                }
                performanceChartInfo?.sixMonth?.summary?.let { summary ->
                    binding.textVIewPerformanceSummary.text = summary
                }
                performanceChartInfo?.sixMonth?.direction?.let {
                    changeDirection(it)
                }
            }
            4 -> {
                binding.layoutCardViewTimeDurationSelect.textViewOneYear.setBackgroundResource(me.greenlight.R.drawable.gl_slider_selection)
                performanceChartInfo?.oneYear?.dateRange?.let {
                    binding.textViewPerformanceSince.text = it
                }

                performanceChartInfo?.oneYear?.summary?.let { summary ->
                    binding.textVIewPerformanceSummary.text = summary
                }
                performanceChartInfo?.oneYear?.direction?.let {
                    changeDirection(it)
                }
            }
            5 -> {
                binding.layoutCardViewTimeDurationSelect.textViewMax.setBackgroundResource(me.greenlight.R.drawable.gl_slider_selection)
                performanceChartInfo?.fiveYear?.dateRange?.let {
                    binding.textViewPerformanceSince.text = it
                }
                performanceChartInfo?.fiveYear?.summary?.let { summary ->
                    binding.textVIewPerformanceSummary.text = summary
                }
                performanceChartInfo?.fiveYear?.direction?.let {
                    changeDirection(it)
                }
            }
        }
    }

    /**
     * Sets the arrow and summary colour for the direction; a value other than the three known ones
     * leaves the previous icon and colour in place.
     */
    private fun changeDirection(direction: String) {
        when (direction) {
            NEGATIVE -> {
                binding.imageViewPerformanceImage.setImageResource(me.greenlight.R.drawable.ic_invest_arrowdown)
                binding.textVIewPerformanceSummary.setTextColor(
                    resources.getColor(me.greenlight.R.color.text_destructive_interaction, null)
                )
            }
            POSITIVE -> {
                binding.imageViewPerformanceImage.setImageResource(me.greenlight.R.drawable.ic_invest_arrowup)
                binding.textVIewPerformanceSummary.setTextColor(resources.getColor(me.greenlight.R.color.text_brand, null))
            }
            NEUTRAL -> {
                binding.imageViewPerformanceImage.setImageResource(me.greenlight.R.drawable.ic_invest_dashlevel)
                binding.textVIewPerformanceSummary.setTextColor(
                    resources.getColor(me.greenlight.R.color.text_secondary, null)
                )
            }
        }
    }

    /**
     * Ratings 1 to 5 get the matching star image and the formatted rating text; any other value,
     * such as 0 or 6, shows the fallback image and replaces the text with the no-rating message.
     */
    private fun addMorningStarRatings(rating: Int) {
        binding.textViewMorningStarRating.text = getString(me.greenlight.R.string.morning_star_rating, rating)
        when (rating) {
            POINT_ONE -> binding.imageViewMorningStar.setImageResource(me.greenlight.R.drawable.ic_ms_1star)
            POINT_TWO -> binding.imageViewMorningStar.setImageResource(me.greenlight.R.drawable.ic_ms_2star)
            POINT_THREE -> binding.imageViewMorningStar.setImageResource(me.greenlight.R.drawable.ic_ms_3star)
            POINT_FOUR -> binding.imageViewMorningStar.setImageResource(me.greenlight.R.drawable.ic_ms_4star)
            POINT_FIVE -> binding.imageViewMorningStar.setImageResource(me.greenlight.R.drawable.ic_ms_5star)
            else -> {
                binding.imageViewMorningStar.setImageResource(me.greenlight.R.drawable.ic_investms_neg_1)
                binding.textViewMorningStarRating.text =
                    resources.getString(me.greenlight.R.string.no_morning_star_rating)
            }
        }
    }


    /**
     * NEGATIVE also replaces the rating text with the no-rating message; an unknown value leaves
     * the image as it was. NEUTRAL and NEGATIVE are the same strings changeDirection uses.
     */
    private fun addAnalystRatings(analystRating: String) {
        when (analystRating) {
            SILVER -> binding.imageViewAnalystRating.setImageResource(me.greenlight.R.drawable.ic_c_silver_standard)
            NEUTRAL -> binding.imageViewAnalystRating.setImageResource(me.greenlight.R.drawable.ic_investms_neut)
            GOLD -> binding.imageViewAnalystRating.setImageResource(me.greenlight.R.drawable.ic_c_gold_standard)
            NEGATIVE -> {
                binding.imageViewAnalystRating.setImageResource(me.greenlight.R.drawable.ic_investms_neg)
                binding.textViewAnalystRating.text =
                    resources.getString(me.greenlight.R.string.no_morning_analyst_star_rating)
            }
            BRONZE -> binding.imageViewAnalystRating.setImageResource(me.greenlight.R.drawable.ic_c_bronze_standard)
        }
    }

    /**
     * Plots prices against their index on the x axis: [10.0, 12.5, 11.0] becomes points (0, 10),
     * (1, 12.5) and (2, 11). If the chart already has a data set its values are replaced,
     * otherwise a filled line data set is created; a null list changes nothing but the animation
     * still runs.
     */
    private fun setChartData(performanceChart: List<Double>?) {
        val yVals = ArrayList<Entry>()
        performanceChart?.let {
            for (i in it.indices) {
                val value = it[i].toFloat()
                yVals.add(Entry(i.toFloat(), value))
            }
            val lineChart = binding.chart
            val chartData = lineChart.data as? LineData
            if (chartData != null && chartData.dataSetCount > 0) {
                // The first data set is cast to LineDataSet, which holds because the else branch
                // is the only place one is created.
                val lineDataSet = chartData.getDataSetByIndex(0) as LineDataSet
                lineDataSet.values = yVals
                // The data set, the chart data and the chart are each notified in turn so the new
                // values and axis range are recalculated before the redraw.
                lineDataSet.notifyDataSetChanged()
                chartData.notifyDataChanged()
                lineChart.notifyDataSetChanged()
                lineChart.invalidate()
            } else {
                val dataSet = LineDataSet(yVals, "")
                dataSet.setDrawIcons(false)
                dataSet.setDrawCircles(false)
                dataSet.setDrawValues(false)
                dataSet.color = requireContext().getColor(me.greenlight.R.color.dark_teal_100)
                dataSet.setDrawFilled(true)
                dataSet.fillFormatter =
                    IFillFormatter { _, _ -> lineChart.axisLeft.axisMinimum }
                dataSet.fillColor = requireContext().getColor(me.greenlight.R.color.dark_teal_100)
                val dataSets: ArrayList<ILineDataSet> = ArrayList()
                dataSets.add(dataSet)
                val data = LineData(dataSets)
                lineChart.data = data
                lineChart.invalidate()
            }
        }
        // Replays a 500 ms horizontal reveal on every call, including period switches; the legend
        // is hidden each time.
        binding.chart.animateX(500)
        val legend: Legend = binding.chart.legend
        legend.form = Legend.LegendForm.NONE
    }

    private fun setNotAvailableText(view: TextView, resStr: String) {
        view.text = resStr
    }

    /**
     * Shows the first view and removes the second from layout; the branches use it to swap a
     * section for its not-available placeholder.
     */
    private fun showDataNotAvailable(
        viewShown: View,
        viewHidden: View
    ) {
        viewShown.visible()
        viewHidden.gone()
    }

    private fun logLearnModeToggledEvent(learnModeOn: Boolean) {
        // Traits are reported for whichever family member matches the current role, and the role
        // name is lower-cased independently of the locale.
        val userId = if (roleType == Role.CHILD.name) activeChild.id else activeParent.id
        val email = if (roleType == Role.CHILD.name) activeChild.email else activeParent.email
        val phone = if (roleType == Role.CHILD.name) activeChild.phoneNumber else activeParent.phoneNumber
        investTraitHandler.updateUserTraits(
            userId,
            roleType.lowercase(Locale.ROOT),
            email,
            phone,
            learnModeStatus = learnModeOn
        )
        presenter.dispatch(FundsAction.LogLearnModeToggled(learnModeOn, isParentInvest))
    }

    /**
     * Logs the event, then offers a Not now / See options dialog; See options dispatches Navigated
     * and opens the plan screen from PlanFragmentProvider.
     */
    protected fun showParentReadyToUpgrade(message: String) {
        presenter.dispatch(
            FundsAction.LogParentReadyToUpgrade(isParentInvest = isParentInvest)
        )
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                resources.getString(me.greenlight.R.string.ready_to_upgrade),
                message,
                resources.getString(me.greenlight.R.string.not_now),
                resources.getString(me.greenlight.R.string.see_options),
                onRightActionClicked = {
                    presenter.dispatch(FundsAction.Navigated)
                    findLegacyNavigationController().openFragment(
                        TAG,
                        fragment = PlanFragmentProvider(this@EtfFundFragment)
                    )
                }
            )
        )
    }

    /**
     * EDIT selects the edit message; any other mode string gets the buy/sell message. The dialog
     * has only an OK action.
     */
    protected fun showApproverTradeDenyDialog(mode: String) {
        val message =
            if (mode == EDIT) getString(me.greenlight.R.string.edit_review_deny_message)
            else getString(me.greenlight.R.string.buysell_review_deny_message)

        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                message,
                rightActionText = getString(android.R.string.ok)
            )
        )
    }

    /**
     * Shows an account support dialog with one OK action and logs nothing.
     */
    protected fun showChildReadyToUpgrade(message: String) {
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                resources.getString(me.greenlight.R.string.account_support),
                message,
                resources.getString(me.greenlight.R.string.ok)
            )
        )
    }

    /**
     * Takes effect for loads only if called before fetchEtfData runs, since the value is read when
     * the recurring investment request is sent.
     */
    fun setChildId1(childId: Int) {
        this.childId = childId
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {}

    override fun onNothingSelected() {}

    /**
     * The back press is always allowed and the fragment adds no handling of its own.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean) = true

    /**
     * A push can arrive while the fragment exists but has no view; the binding check skips the
     * reload then, since render branches would throw on the missing binding.
     */
    override fun onNotificationReceived(intent: Intent) {
        if (_binding != null) {
            fetchEtfData()
        }
    }

    /**
     * Argument keys and the string and number codes compared against server values in the render
     * helpers.
     */
    companion object {
        const val ARG_SYMBOL = "ARG_SYMBOL"
        const val ARG_CARD_ID = "ARG_CARD_ID"
        const val ARG_ORDER_ID = "ARG_ORDER_ID"
        const val ARG_REQUEST_TYPE = "ARG_REQUEST_TYPE"
        const val ARG_SHOULD_SHOW_BUY_SELL_BUTTONS = "ARG_SHOW_BUY_SELL_BUTTONS"
        const val ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN = "ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN"
        val TAG: String = EtfFundFragment::class.java.simpleName
        private const val EDIT = "edit"
        const val BUYSELL = "buysell"
        const val SELL = "sell"
        /**
         * Milliseconds before the learn-mode banner hides, used by delayView.
         */
        private const val LEARN_MODE_DELAY = 2000L

        private const val POSITIVE = "POSITIVE"
        private const val NEUTRAL = "NEUTRAL"
        private const val NEGATIVE = "NEGATIVE"

        private const val GOLD = "GOLD"
        private const val SILVER = "SILVER"
        private const val BRONZE = "BRONZE"

        /**
         * Star rating values, compared with the rating in addMorningStarRatings.
         */
        private const val POINT_ONE = 1
        private const val POINT_TWO = 2
        private const val POINT_THREE = 3
        private const val POINT_FOUR = 4
        private const val POINT_FIVE = 5
    }
}
