/*
 * Shows a child's invest dashboard: click streams from events() become InvestDashboardAction
 * values, and the states that come back are handled by navigate() for screen changes and dialogs
 * and by renderFromState() for filling views. The presenter is built in onCreate and lives across
 * view recreation, while the binding exists only between onCreateView and onDestroyView. A load
 * starts in refreshInvestDashboard. A portfolio success fills the balances and assetsList and
 * requests recurring investments, a pending-orders result merges orders into assetsList and hands
 * it to the adapter, and DoneRefreshing ends the spinner and skeleton. Shared fields such as
 * assetsList, pendingFundingRequest and the units/nanos balances carry data from the portfolio
 * branch to the cash-to-invest bottom sheet and the asset list.
 */
package me.greenlight.domain.invest.dashboard.child

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.Locale
import java.util.concurrent.TimeUnit
import koleton.api.afterHideSkeleton
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.utils.StringUtils
import me.greenlight.databinding.FragmentInvestDashboardBinding
import me.greenlight.domain.invest.InfoOkDialog
import me.greenlight.domain.invest.cash_to_invest.CashToInvestFragment
import me.greenlight.domain.invest.cash_to_invest.InvestsFundsAssetsAdapter
import me.greenlight.domain.invest.dashboard.InvestBaseFragment
import me.greenlight.domain.invest.dashboard.InvestDashboardAction
import me.greenlight.domain.invest.dashboard.InvestDashboardModel
import me.greenlight.domain.invest.dashboard.InvestDashboardPresenter
import me.greenlight.domain.invest.dashboard.InvestDashboardState
import me.greenlight.domain.invest.dashboard.InvestDashboardUiModel
import me.greenlight.domain.invest.dashboard.parent.ParentInvestBaseFragment
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.domain.invest.etf_funds.ChildInvestETFFundFragment
import me.greenlight.domain.invest.recurring.DisplayMode
import me.greenlight.domain.invest.recurring.toAutoInvestResponse
import me.greenlight.domain.invest.recurring_investments.RecurringInvestmentsAdapter
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.segment.SegmentEvents
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.R

/**
 * Child variant of the dashboard: isParentInvest() returns false, and that value rides on many
 * dispatched actions, so the same actions and states can serve a parent screen.
 */
class ChildInvestDashboardFragment : InvestBaseFragment() {

    /**
     * Read once from the arguments that newInstance sets; missing arguments or a missing key give
     * false. Only shouldAllowBackPress uses it, to decide whether to clear the whole back stack.
     */
    private val isFirstAppOpen: Boolean by lazy {
        arguments?.getBoolean(IS_FIRST_APP_OPEN_PARAM) ?: false
    }
    /**
     * Kept so onDestroyView can remove the scroll-to-top callback if the view goes away before the
     * posted runnable has run.
     */
    private var scrollViewInvestDashboardRunner: Runnable? = null

    /**
     * Backing field for binding; set in onCreateView and cleared in onDestroyView. Posted code
     * checks this field directly, because reading binding after the view is gone throws.
     */
    private var _binding: FragmentInvestDashboardBinding? = null
    private val binding: FragmentInvestDashboardBinding
        get() = _binding
            ?: throw IllegalStateException("Called before onCreateView or after onDestroyView.")

    /**
     * Only ever set to true, by the ShowRecurringInvestmentsEngagement branch;
     * showEngagementShimmer does nothing while it is false, so the order there (flag first, then
     * shimmer) matters.
     */
    private var isIndividualHoldingsShown: Boolean = false

    /**
     * Set in onViewCreated and cleared by the next onResume, so each new view gets exactly one
     * automatic load; later resumes of the same view do not reload, and further loads come from
     * pull-to-refresh.
     */
    private var isFirstLoadPending: Boolean = false

    /**
     * The presenter is created before any view exists and is registered on the fragment lifecycle
     * (not the view lifecycle), so it survives onDestroyView and is only unregistered in
     * onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter =
            InvestDashboardPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new recurring-investment adapter is made for every view, so the lateinit field is
        // always set before events() or the recurring branches read it. The dashboard-viewed log
        // is dispatched each time the view is created, not once per fragment.
        super.onCreateView(inflater, container, savedInstanceState)
        recurringInvestmentAdapter = RecurringInvestmentsAdapter(DisplayMode.CHILD)
        presenter.dispatch(
            InvestDashboardAction.LogDashboardViewed(
                activeChild.id,
                isParentInvest()
            )
        )
        _binding = FragmentInvestDashboardBinding.inflate(inflater, container, false)
        // Colours of the pull-to-refresh spinner.
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(),
                R.color.teal_100
            ),
            ContextCompat.getColor(requireContext(), R.color.dark_teal_100)
        )
        return binding.root
    }

    /**
     * Sets the default look before any data arrives: the cash-to-invest row starts disabled and is
     * enabled only by a portfolio success, the record rows are hidden, and amounts show a "$0.00"
     * placeholder.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshInterface.configureToolBar()
        binding.titleViewCenteredInvestDashboard.root.visibility = View.GONE
        // CashToInvestClicked acts only while this row reports isEnabled, so taps before the first
        // portfolio success do nothing.
        binding.ruleViewInvestDashboardCashToInvest.showDisabled()
        binding.listSelectionViewInvestDashboardTaxDocs.gone()
        binding.lineDividerInvestDashboardTradeConfirmations.root.gone()
        binding.lineDividerInvestDashboardMonthlyStatements.root.gone()
        binding.listSelectionViewInvestDashboardTradeConfirmations.gone()
        binding.listSelectionViewInvestDashboardMonthlyStatements.gone()
        val textViewKidTitle =
            view.findViewById<TextView>(R.id.textView_kidTitle)
        val textViewAmount = view.findViewById<TextView>(R.id.fs_textView_amount)
        binding.ruleViewInvestDashboardCashToInvest.ruleImage.setImageResource(R.drawable.ic_invest_cash)

        binding.ruleViewInvestDashboardCashToInvest.subtitle.setTextColor(
          ContextCompat.getColor(
            requireActivity(),
            R.color.text_max
          )
        )
        textViewAmount.visibility = View.VISIBLE
        binding.titleViewInvestDashboard.tvHistory.gone()
        // Placeholder until the portfolio branch writes the real cash-to-invest balance.
        binding.ruleViewInvestDashboardCashToInvest.balance.text = "$0.00"
        textViewKidTitle.text = getString(R.string.invest_dashboard_title)
        val investDashboardTitle =
            view.findViewById<TextView>(R.id.textView_investDashboard_title1)
        investDashboardTitle.text = getString(R.string.invest_dashboard_title)
        // Placeholder; the portfolio branch later writes the formatted portfolio balance into the
        // title's amount view.
        textViewAmount.text = "$0.00"

        // Posted so the scroll to the top happens after layout; the runnable is stored so it can
        // be cancelled in onDestroyView.
        val runnable = Runnable { binding.scrollViewInvestDashboard.fullScroll(View.FOCUS_UP) }
        this.scrollViewInvestDashboardRunner = runnable
        binding.scrollViewInvestDashboard.post(runnable)

        // The fragment is its own refresh listener; a pull calls onRefresh. The listener is
        // cleared again in onDestroyView.
        binding.swipeRefresh.setOnRefreshListener(this)

        // The first load waits for onResume. Later loads come from onRefresh.
        isFirstLoadPending = true
    }

    override fun onResume() {
        super.onResume()
        // Pull-to-refresh is enabled only while resumed; onPause turns it off, so a pull cannot
        // start a load while the screen is paused.
        binding.swipeRefresh.isEnabled = true
        // The presenter's subscriptions are posted to the main thread at ON_START, so the first load is posted after
        // them: dispatched before them, its states (the portfolio) could all pass before the screen listened.
        if (isFirstLoadPending) {
            isFirstLoadPending = false
            // The _binding check covers the case where the view is destroyed between posting and
            // running; calling refreshInvestDashboard then would throw in the binding getter.
            binding.root.post { if (_binding != null) refreshInvestDashboard() }
        }
    }

    override fun onPause() {
        binding.swipeRefresh.isEnabled = false
        super.onPause()
    }

    /**
     * Every step here uses binding, so all must run before _binding is set to null. Detaching the
     * adapters breaks the link from the adapters to the RecyclerViews of the view being destroyed.
     */
    override fun onDestroyView() {
        binding.recyclerViewInvestDashboardAssets.adapter = null
        binding.recyclerViewInvestDashboardRecurringInvestments.adapter = null
        // Cancels the scroll-to-top runnable if it has not run yet; passing null is harmless when
        // it was already cleared.
        binding.scrollViewInvestDashboard.removeCallbacks(scrollViewInvestDashboardRunner)
        scrollViewInvestDashboardRunner = null
        binding.swipeRefresh.setOnRefreshListener(null)
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with the addObserver in onCreate.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Shows the spinner explicitly and starts a load; the spinner stays on until the
     * DoneRefreshing state turns it off.
     */
    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        refreshInvestDashboard()
    }

    /**
     * Builds one merged stream of user actions from the current views, so it needs a live binding
     * and an initialized recurringInvestmentAdapter. Every stream except the individual-holdings
     * row uses throttleFirst(300 ms): the first tap passes and further taps within 300 ms are
     * dropped, so a double tap cannot open a screen twice.
     */
    override fun events(): Observable<InvestDashboardAction> {

        // Adapter row clicks are converted to the auto-invest response shape and paired with the
        // family manager's active child at the moment of the click.
        val clickRecurringInvestmentDetails = recurringInvestmentAdapter.clickEvents.throttleFirst(
            300,
            TimeUnit.MILLISECONDS
        ).map { response ->
            InvestDashboardAction.ClickRecurringInvestmentDetails(
                response.toAutoInvestResponse(),
                familyManager.activeChild
            )
        }

        val clickETF = binding
            .listSelectionViewInvestDashboardEtfContainer.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS).map {
                InvestDashboardAction.ClickETF(isParentInvest())
            }

        val clickCompanyStock =
            binding
                .listSelectionViewInvestDashboardCsContainer.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS).map {
                    InvestDashboardAction.ClickCompanyStock(isParentInvest())
                }

        val clickTaxDocuments = binding
            .listSelectionViewInvestDashboardTaxDocs.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickTaxDocuments }

        val clickMonthlyStatements =
            binding
                .listSelectionViewInvestDashboardMonthlyStatements.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickMonthlyStatements }
        val clickTradeConfirmations =
            binding
                .listSelectionViewInvestDashboardTradeConfirmations.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickTradeConfirmations }

        // Carries the active child's id at the moment of the click.
        val clickViewInvestProfile =
            binding
                .listSelectionInvestDashboardInvestProfileContainer.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickChildInvestProfile(activeChild.id) }

        val clickInvestOptionsInfo =
            binding.linearLayoutInvestDashboardInfo.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickInvestOptionsInfo }
        // Both recommended-fund tiles send the same action; the tile-displayed branches make only
        // one of the two visible at a time.
        val clickRecommendedETF =
            binding.cardViewInvestDashboardRecommendedFund.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickRecommendedETF(isParentInvest()) }

        val clickRecommendedETFNew =
            binding.cardViewInvestDashboardRecommendedFundNew.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickRecommendedETF(isParentInvest()) }

        // The cash-to-invest click always passes false here.
        val clickCashToInvest =
            binding.linearLayoutInvestDashboardCashToInvest.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickCashToInvest(false) }

        val clickNuggetSection =
            binding.cardViewInvestDashboardNuggetSection.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickNuggetSection(isParentInvest()) }

        val clickGoodFaithViolationDialog =
            binding.viewGoodFaithViolation.root.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickGoodFaithViolationDialog }

        // The individual-holdings row is the only click without throttling, so rapid taps each
        // produce an action.
        val clickOnIndividualHoldingsRow =
            binding.layoutIndividualHoldingsRow.root.clicks()
                .map { InvestDashboardAction.ClickOnIndividualHoldingsRow(isParentInvest()) }

        // merge subscribes to all streams together, and actions come out in the order the taps
        // happen; list order has no effect.
        return Observable.merge(
            listOf(
                clickETF,
                clickTaxDocuments,
                clickViewInvestProfile,
                clickInvestOptionsInfo,
                clickCompanyStock,
                clickRecommendedETF,
                clickRecommendedETFNew,
                clickMonthlyStatements,
                clickTradeConfirmations,
                clickCashToInvest,
                clickNuggetSection,
                clickGoodFaithViolationDialog,
                clickRecurringInvestmentDetails,
                clickOnIndividualHoldingsRow,
            )
        )
    }

    /**
     * Only the risk-profile-started success is handled here; other data models are ignored. The
     * risk level name is also kept in riskLevel for other code, and a missing profile name leaves
     * both riskLevel and the subtitle null.
     */
    override fun renderFromDataModel(dataModel: InvestDashboardModel) {
        if (dataModel is InvestDashboardModel.InvestRiskProfileStatusStartedSuccess) {
            riskLevel = dataModel.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name
            binding.listSelectionInvestDashboardInvestProfileContainer.title.text =
                getString(
                    R.string.invest_dashboard_invest_profile,
                    activeChild.firstName
                )
            binding.listSelectionInvestDashboardInvestProfileContainer.subtitle.text =
                dataModel.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name?.capitalizeFirst()
        }
    }

    /**
     * The base class handles the state first. Most branches dispatch Navigated before opening a
     * screen or dialog; the three Open… detail branches do not, and CashToInvestClicked dispatches
     * it only when it actually shows something.
     */
    override fun navigate(state: InvestDashboardState) {
        super.navigate(state)

        // Branches pass different tags to openFragment: getTAG(),
        // ParentInvestDashboardFragment.TAG or ParentInvestBaseFragment.TAG, as written.
        when (state) {
            is InvestDashboardState.ETFClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                findLegacyNavigationController().openFragment(
                    getTAG(),
                ) {
                    NavigateToEtfSearch()
                }
            }

            is InvestDashboardState.NuggetSectionClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                findLegacyNavigationController().openFragment(
                    ParentInvestDashboardFragment.TAG,
                    fragment = NavigateToNuggetWeb
                )
            }

            is InvestDashboardState.CompanyStockClicked -> {
                // Besides navigating, the stock branch logs that the company-stock search was
                // viewed.
                presenter.dispatch(InvestDashboardAction.Navigated)
                presenter.dispatch(
                    InvestDashboardAction.LogCompanyStockSearchViewed(
                        activeChild.id,
                        isParentInvest()
                    )
                )
                findLegacyNavigationController().openFragment(
                    getTAG(),
                    fragment = NavigateToStockSearch
                )
            }

            is InvestDashboardState.ChildInvestProfileClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                findLegacyNavigationController().openFragment(
                    ParentInvestDashboardFragment.TAG,
                    fragment = NavigateToInvestReview
                )
            }

            is InvestDashboardState.InvestOptionsInfoClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // The dialog has no question line; only title, body and OK text come from
                // resources.
                InfoOkDialog(
                    layoutId = R.layout.dialog_info_ok,
                    context = requireActivity(),
                    title = getString(R.string.invest_dashboard_investment_options),
                    question = "",
                    body = getString(R.string.invest_dashboard_investment_options_info),
                    ok = getString(R.string.invest_question_info_ok),
                ).showInfoDialog()
            }

            is InvestDashboardState.RecommendedETFClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                presenter.dispatch(
                    InvestDashboardAction.LogViewFund(
                        SegmentEvents.InvestmentReferrer.INVEST_DASHBOARD.name,
                        isParentInvest()
                    )
                )
                // etfSymbol holds the value from the last NewRecommendedFundTileDisplayed or
                // OldRecommendedFundTileDisplayed state that was rendered.
                findLegacyNavigationController().openFragment(
                    getTAG(),
                ) {
                    ChildInvestETFFundFragment.newInstance(etfSymbol, false)
                }
            }

            is InvestDashboardState.CashToInvestClicked -> {
                // Does nothing until a portfolio success has enabled the row. Only the first
                // pending funding request is checked: if its state is exactly "requested" the edit
                // screen opens; otherwise (no request, or any other state) the cash-to-invest
                // bottom sheet is shown. For example, an empty pendingFundingRequests list gives
                // null and leads to the bottom sheet.
                if (binding.ruleViewInvestDashboardCashToInvest.isEnabled) {
                    val pendingRequest = pendingFundingRequest?.pendingFundingRequests?.firstOrNull()
                    if (pendingRequest != null && pendingRequest.state == "requested") {
                        presenter.dispatch(InvestDashboardAction.Navigated)
                        findLegacyNavigationController().openFragment(
                            getTAG(),
                            fragment = NavigateToFundingRequestEdit(pendingRequest)
                        )

                    } else {
                        // Opens the bottom sheet with the balances and pending funding stored by
                        // the last portfolio success; this fragment listens for the info dialog
                        // closing. showBottomSheetDialog builds the same sheet.
                        CashToInvestFragment.newInstance(
                            investUnitsBalanceAndNanos = Pair(investUnitsBalance, investNanosBalance),
                            pendingFunding = pendingFundingRequest,
                            onInfoDialogClosedListener = this,
                            goodFaithViolationCount = goodFaithViolationsCount
                        ).show(
                            childFragmentManager,
                            CashToInvestFragment.TAG
                        )
                        presenter.dispatch(InvestDashboardAction.Navigated)
                    }
                }
            }

            is InvestDashboardState.OpenRecurringInvestmentDetails -> {
                // Passes this fragment along to the navigation target together with the state.
                findLegacyNavigationController().openFragment(
                    ParentInvestBaseFragment.TAG,
                    fragment = NavigateToRecurringInvestmentDetails(state, this@ChildInvestDashboardFragment)
                )
            }

            is InvestDashboardState.OpenEtfDetailsScreen -> {
                findLegacyNavigationController().openFragment(
                    ParentInvestBaseFragment.TAG,
                    fragment = NavigateToEtfDetails(state)
                )
            }

            is InvestDashboardState.OpenStockDetailsScreen -> {
                findLegacyNavigationController().openFragment(
                    ParentInvestBaseFragment.TAG,
                    fragment = NavigateToStockDetails(state)
                )
            }
            else -> Unit
        }
    }

    /**
     * The base class renders first. Conditions are checked top to bottom and only the first match
     * runs; any state matched by none of them is ignored here.
     */
    override fun renderFromState(state: InvestDashboardState, model: InvestDashboardUiModel) {
        super.renderFromState(state, model)
        when {
            // For this onboarding result the records section is hidden and the portfolio is
            // requested at once.
            state == InvestDashboardState.OnboardingStatusFetched.SuccessEmptyRiskProfileNotApproverAccount -> {
                binding.layoutYourRecords.gone()
                presenter.dispatch(
                    InvestDashboardAction.PortfolioDetails(
                        activeChild.id,
                        investAccountIdStore.investAccountId
                    )
                )
            }

            // Shows the content and hides the portfolio-down view. assetsList is cleared and
            // refilled here but not given to the adapter; only the PendingOrderDetails branches
            // call setData, so held assets appear once a pending-orders result arrives.
            state is InvestDashboardState.InvestPortfolioDetails.Success -> {
                binding.linearLayoutInvestDashboardPortfolioDown.visibility = View.GONE
                binding.scrollViewInvestDashboard.visibility = View.VISIBLE

                assetsList.clear()
                // Recurring investments are requested with the raw asset list from the response
                // before it is copied into assetsList.
                presenter.dispatch(
                    InvestDashboardAction.FetchRecurringInvestments(
                        symbol = null,
                        investAccountId = investAccountIdStore.investAccountId,
                        isParentInvest = isParentInvest(),
                        assets = state.investPortfolioResponse.investmentPortfolio.assetList
                    )
                )

                with(state.investPortfolioResponse) {
                    // The investments header and gain/loss views are shown only when there is at
                    // least one asset.
                    if (investmentPortfolio.assetList.isNotEmpty()) {
                        assetsList.addAll(investmentPortfolio.assetList)
                        binding.textViewInvestDashboardYourInvestments.visible()
                        binding.textViewInvestDashboardTotalGainlossHeader.visible()
                        binding.textViewInvestDashboardTotalPercentage.visible()
                        binding.textViewInvestDashboardTotalGainlossAmount.visible()
                    }
                    // The sign is found by substring: "+2.5%" gives brand colour and the gain
                    // header, "-1.2%" gives destructive colour and the loss header, and "0.00%"
                    // gives primary colour and leaves the header as it was. Null or empty leaves
                    // the view untouched.
                    val percentageNumber: String? =
                        investmentPortfolio?.unrealizedGainLossPercentage
                    if (!TextUtils.isEmpty(percentageNumber)) {
                        if (percentageNumber != null) {
                            when {
                                percentageNumber.contains("+") -> {
                                    binding.textViewInvestDashboardTotalPercentage.setTextColor(
                                        resources.getColor(R.color.text_brand, null)
                                    )
                                    binding.textViewInvestDashboardTotalGainlossHeader.text =
                                        getString(R.string.invest_dashboard_total_gain)
                                }
                                percentageNumber.contains("-") -> {
                                    binding.textViewInvestDashboardTotalPercentage.setTextColor(
                                        resources.getColor(R.color.text_destructive_interaction, null)
                                    )
                                    binding.textViewInvestDashboardTotalGainlossHeader.text =
                                        getString(R.string.invest_dashboard_total_loss)
                                }
                                else -> {
                                    binding.textViewInvestDashboardTotalPercentage.setTextColor(
                                        resources.getColor(R.color.text_primary, null)
                                    )
                                }
                            }
                        }
                        binding.textViewInvestDashboardTotalPercentage.text = percentageNumber
                    }

                    // Same sign rule for the dollar amount. This block runs after the percentage
                    // block, so when both carry a sign, the dollar sign decides the header.
                    val dollarValue =
                        investmentPortfolio?.unrealizedGainLossDollars
                    if (!TextUtils.isEmpty(dollarValue)) {
                        if (dollarValue != null) {
                            when {
                                dollarValue.contains("+") -> {
                                    binding.textViewInvestDashboardTotalGainlossAmount.setTextColor(
                                        resources.getColor(R.color.text_brand, null)
                                    )
                                    binding.textViewInvestDashboardTotalGainlossHeader.text =
                                        getString(R.string.invest_dashboard_total_gain)
                                }
                                dollarValue.contains("-") -> {
                                    binding.textViewInvestDashboardTotalGainlossAmount.setTextColor(
                                        resources.getColor(R.color.text_destructive_interaction, null)
                                    )
                                    binding.textViewInvestDashboardTotalGainlossHeader.text =
                                        getString(R.string.invest_dashboard_total_loss)
                                }
                                else -> {
                                    binding.textViewInvestDashboardTotalGainlossAmount.setTextColor(
                                        resources.getColor(R.color.text_primary, null)
                                    )
                                }
                            }
                        }
                        // The amount is wrapped in parentheses, e.g. "+12.34" becomes "(+12.34)".
                        binding.textViewInvestDashboardTotalGainlossAmount.text =
                            "(" + investmentPortfolio?.unrealizedGainLossDollars + ")"
                    }
                    // Only the first pending funding request is shown, with its amount as US
                    // currency; with none, the subtitle is hidden.
                    val currentFundingRequest =
                        state.investPortfolioResponse.pendingFundingRequests.firstOrNull()
                    if (currentFundingRequest != null) {
                        binding.ruleViewInvestDashboardCashToInvest.subtitle.showText(
                            getString(
                                R.string.invest_dashboard_pending_funding,
                                currentFundingRequest.amount.formatToUSCurrency()
                            )
                        )
                    } else {
                        binding.ruleViewInvestDashboardCashToInvest.subtitle.gone()
                    }

                    // Stored for CashToInvestClicked and showBottomSheetDialog, which pass these
                    // values into the bottom sheet.
                    pendingFundingRequest = state.investPortfolioResponse
                    investUnitsBalance = investmentPortfolio.cashToInvest.units
                    investNanosBalance = investmentPortfolio.cashToInvest.nanos
                    // Each balance is built from a units and nanos pair by
                    // StringUtils.calculateBalance.
                    val cashToInvestBalance = StringUtils.calculateBalance(
                        investUnitsBalance,
                        investNanosBalance
                    )
                    val portfolioBalance = StringUtils.calculateBalance(
                        state.investPortfolioResponse.investmentPortfolio.totalPortfolioValue.units,
                        state.investPortfolioResponse.investmentPortfolio.totalPortfolioValue.nanos
                    )

                    val investmentsBalance = StringUtils.calculateBalance(
                        state.investPortfolioResponse.investmentPortfolio.totalInvestmentValue.units,
                        state.investPortfolioResponse.investmentPortfolio.totalInvestmentValue.nanos
                    )
                    // A missing balance model gives an empty cash balance string to the display
                    // decision below.
                    val cashBalance = state.investBalanceModel?.cashBalance ?: ""
                    // The fund-your-account row and its divider show only when the formatted
                    // portfolio balance is exactly the string "$0.00", so this test depends on the
                    // output format of calculateBalance.
                    binding.dividerCashToInvestLayout.visibleWhen(portfolioBalance == "$0.00")
                    binding.listSelectionViewFundYourAccount.visibleWhen(portfolioBalance == "$0.00")
                    binding.listSelectionViewFundYourAccount.subtitle.text =
                        getString(R.string.invest_dashboard_invest_now_for_strong_portfolio)
                    binding.ruleViewInvestDashboardCashToInvest.balance.text = cashToInvestBalance
                    binding.textViewInvestDashboardYourInvestments.text =
                        getString(R.string.invest_dashboard_your_investments, investmentsBalance)
                    binding.titleViewInvestDashboard.fsTextViewAmount.text = portfolioBalance
                    // From here on, taps on the cash-to-invest row are acted on.
                    binding.ruleViewInvestDashboardCashToInvest.showEnabled()
                    // A count above zero asks the presenter for the violation dialog; zero, a
                    // negative count or null hides the banner and clears its message.
                    goodFaithViolationsCount?.let { violationsCount ->
                        if (violationsCount > 0)
                            presenter.dispatch(
                                InvestDashboardAction.DisplayGoodFaithViolationDialog(
                                    violationsCount
                                )
                            )
                        else
                            displayGoodFaithViolation(false, "")
                    } ?: run {
                        displayGoodFaithViolation(false, "")
                    }
                    // Sent on every portfolio success, whatever the violation count, so the
                    // cash-balance line is re-decided each load.
                    presenter.dispatch(
                        InvestDashboardAction.CashBalanceInCashToInvestDisplayOrHide(
                            cashBalance,
                            numberOfGoodFaithViolations = goodFaithViolationsCount
                        )
                    )
                }
            }

            // Merges pending orders into assetsList by ticker. Held assets get the pending price,
            // type and status of each matching order; if two orders share a held ticker, the later
            // one overwrites the earlier. A missing cash amount counts as 0 units and 0 nanos.
            state is InvestDashboardState.PendingOrderDetails.Success -> {
                val investPendingOrdersResponse = state.pendingOrdersResponse
                for (i in 0 until assetsList.size) {
                    for (order in investPendingOrdersResponse.pendingOrders) {
                        if (assetsList[i].assetTicker == order.symbol) {
                            assetsList[i].pendingPrice = StringUtils.calculateBalance(
                                order.cashAmount?.units ?: 0,
                                order.cashAmount?.nanos ?: 0
                            )
                            assetsList[i].pendingType = order.type
                            assetsList[i].pendingStatus = order.status
                        }
                    }
                }
                // Pending orders for assets not yet held are added as new rows
                for (pendingOrder in investPendingOrdersResponse.pendingOrders) {
                    // For tickers not held, a new row is built from the order. If two orders share
                    // such a ticker, the first adds the row and the second then finds it, so only
                    // the first order's values are shown.
                    val pendingOrderFound =
                        assetsList.any {
                            it.assetTicker == pendingOrder.symbol
                        }
                    if (!pendingOrderFound) {
                        val fetchPendingOrderAsset: InvestPortfolioResponse.InvestmentPortfolio.Asset =
                            InvestPortfolioResponse.InvestmentPortfolio.Asset(
                                assetTicker = pendingOrder.symbol,
                                imageUrl = pendingOrder.imageUrl,
                                instrumentType = pendingOrder.instrumentType,
                                title = pendingOrder.title,
                                pendingPrice = StringUtils.calculateBalance(
                                    pendingOrder.cashAmount?.units ?: 0,
                                    pendingOrder.cashAmount?.nanos ?: 0
                                ),
                                pendingType = pendingOrder.type,
                                pendingStatus = pendingOrder.status
                            )
                        assetsList.add(fetchPendingOrderAsset)
                    }
                }
                assetsAdapter.setData(assetsList)
            }

            // On failure the held assets are still shown, without pending-order details.
            state is InvestDashboardState.PendingOrderDetails.Error -> {
                assetsAdapter.setData(assetsList)
            }

            // Ends both the pull-to-refresh spinner and the skeleton started in
            // refreshInvestDashboard.
            state is InvestDashboardState.DoneRefreshing -> {
                binding.swipeRefresh.isRefreshing = false
                binding.swipeRefresh.hideSkeleton()
            }

            // Shows the new tile and hides the old one; the risk-level title is lowercased with
            // Locale.ROOT so the result does not depend on the device language.
            state is InvestDashboardState.NewRecommendedFundTileDisplayed -> {
                binding.cardViewInvestDashboardRecommendedFundNew.visible()
                binding.cardViewInvestDashboardRecommendedFund.gone()
                etfSymbol = state.etfSymbol
                binding.textViewInvestDashboardRecommendedDescriptionNew.text =
                    getString(
                        R.string.invest_dashboard_recommendedModule_recommendedEtfDescription,
                        recommendedFundRiskLevelTitle(state.riskLevel).lowercase(Locale.ROOT),
                        getString(R.string.global_your)
                    )
                binding.imageViewInvestDashboardRecommendedEtfFundChart.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        recommendedFundRiskLevelImage(state.riskLevel)
                    )
                )
            }
            // Old tile variant: shows the risk-level title as is and a description using the
            // child's first name.
            state is InvestDashboardState.OldRecommendedFundTileDisplayed -> {
                binding.cardViewInvestDashboardRecommendedFund.visible()
                binding.cardViewInvestDashboardRecommendedFundNew.gone()
                etfSymbol = state.etfSymbol
                binding.textViewInvestDashboardRecommendedTitle.text =
                    recommendedFundRiskLevelTitle(state.riskLevel)

                binding.textViewInvestDashboardRecommendedDescription.text =
                    getString(R.string.recommended_fund_description, activeChild.firstName)
            }

            state is InvestDashboardState.GoodFaithViolationDisplayed -> {
                displayGoodFaithViolation(
                    true,
                    state.message
                )
            }

            // The cash-balance line is hidden when not displayed, and its text is only rewritten
            // when it is displayed.
            state is InvestDashboardState.CashBalanceInCashToInvestDisplayedOrHidden -> {
                binding.ruleViewInvestDashboardCashToInvest.cashBalance.visibleWhen(state.isDisplayed)
                if (state.isDisplayed)
                    binding.ruleViewInvestDashboardCashToInvest.cashBalance.text =
                        getString(R.string.invest_dashboard_cash_balance, state.cashBalance)
            }

            // Attaches and shows the recurring list, then asks the presenter to check engagement,
            // which can lead to the engagement branches below.
            state is InvestDashboardState.RecurringInvestmentsFetched.Success -> {
                recurringInvestmentAdapter.setData(state.data)
                binding.textViewRecurringInvestmentTitle.visible()
                binding.recyclerViewInvestDashboardRecurringInvestments.adapter =
                    recurringInvestmentAdapter
                binding.recyclerViewInvestDashboardRecurringInvestments.visible()
                presenter.dispatch(InvestDashboardAction.CheckRIEngagement)
            }
            // With no recurring investments, the description, the new-feature button and the
            // engagement card show; with some, the list shows instead. The flag is set before
            // showEngagementShimmer, which checks it.
            state is InvestDashboardState.ShowRecurringInvestmentsEngagement -> {
                recurringInvestmentAdapter.setData(state.data)
                isIndividualHoldingsShown = true
                with(binding.layoutIndividualHoldingsRow) {
                    textViewIndividualHoldingsRowDescription.visibleWhen(state.data.isEmpty())
                    frameLayoutNewFeatureButton.visibleWhen(state.data.isEmpty())
                    root.visible()
                }
                showEngagementShimmer()
                binding.layoutEngagementCardView.root.visibleWhen(state.data.isEmpty())
                with(binding.recyclerViewInvestDashboardRecurringInvestments) {
                    this.adapter = recurringInvestmentAdapter
                    visibleWhen(state.data.isNotEmpty())
                }
                presenter.dispatch(InvestDashboardAction.CheckRIEngagement)
            }
            // The card's toggle listener is set up each time this state arrives, replacing the
            // previous one.
            state is InvestDashboardState.ShowEngagementCardView -> {
                setupExpandableCardView()
                binding.layoutEngagementCardView.root.visible()
            }
            state is InvestDashboardState.NavigateToIndividualHoldingsScreen -> {
                findLegacyNavigationController().openFragment(fragment = NavigateToIndividualHoldings(state))
            }
            // Once account details load, the portfolio is requested, which leads to the portfolio
            // branch above.
            state is InvestDashboardState.InvestmentAccountDetails.Success -> {
                presenter.dispatch(
                    InvestDashboardAction.PortfolioDetails(
                        activeChild.id,
                        investAccountIdStore.investAccountId
                    )
                )
            }
            // Replaces the whole screen with the Compose error view and ends the skeleton;
            // refreshInvestDashboard hides the error view again at the start of the next load.
            state is InvestDashboardState.ShowFullErrorScreen -> {
                binding.linearLayoutInvestDashboardPortfolioDown.visibility = View.GONE
                binding.scrollViewInvestDashboard.visibility = View.GONE
                binding.swipeRefresh.hideSkeleton()
                binding.investErrorComposeView.visibility = View.VISIBLE
                binding.investErrorComposeView.setContent {
                    GLUiTheme {
                        ErrorScreenContent(this@ChildInvestDashboardFragment)()
                    }
                }
            }
        }
    }

    /**
     * Each tap flips the description: visible becomes hidden with a down chevron, and hidden
     * becomes visible with an up chevron.
     */
    private fun setupExpandableCardView() {
        binding.layoutEngagementCardView.cardViewExpandable.setOnClickListener {
            val textViewCardDescription = binding.layoutEngagementCardView.textViewCardDescription
            when {
                textViewCardDescription.isVisible -> {
                    binding.layoutEngagementCardView.imageViewCardChevron.setImageDrawable(
                        ContextCompat.getDrawable(
                            textViewCardDescription.context,
                            R.drawable.ic_chevron_arrow_down_gray_background
                        )
                    )
                    binding.layoutEngagementCardView.textViewCardDescription.gone()
                }
                else -> {
                    binding.layoutEngagementCardView.imageViewCardChevron.setImageDrawable(
                        ContextCompat.getDrawable(
                            textViewCardDescription.context,
                            R.drawable.ic_chevron_arrow_up_gray_background
                        )
                    )
                    binding.layoutEngagementCardView.textViewCardDescription.visible()
                }
            }
        }
    }

    /**
     * Starts the shimmer on the individual-holdings row only after the skeleton is hidden, so it
     * is not covered by the skeleton; it does nothing unless the engagement branch set the flag.
     */
    private fun showEngagementShimmer() {
        if (isIndividualHoldingsShown) {
            val shimmerAnimation: Animation =
                AnimationUtils.loadAnimation(
                    requireActivity(),
                    R.anim.invest_shimmer_left_to_right
                )
            binding.swipeRefresh.afterHideSkeleton {
                with(binding.layoutIndividualHoldingsRow) {
                    viewShimmer.startAnimation(shimmerAnimation)
                }
            }
        }
    }

    /**
     * Starts a load: shows the skeleton tied to the fragment lifecycle, hides any error screen,
     * and attaches a new assets adapter with this fragment as its callback, so rows from an
     * earlier load are dropped. Needs a live binding.
     */
    internal fun refreshInvestDashboard() {
        binding.swipeRefresh.loadSkeleton {
            lifecycle(this@ChildInvestDashboardFragment.lifecycle)
        }
        binding.investErrorComposeView.visibility = View.GONE
        assetsAdapter = InvestsFundsAssetsAdapter(requireActivity())
        assetsAdapter.setCallBack(this)
        binding.recyclerViewInvestDashboardAssets.adapter = assetsAdapter
        // The child's id is read when the load starts; results come back as the states handled in
        // renderFromState.
        presenter.dispatch(InvestDashboardAction.RefreshChildInvestDashboard(activeChild.id))
    }

    /**
     * Sets visibility and message together; callers that hide the banner pass an empty message so
     * old text does not remain.
     */
    private fun displayGoodFaithViolation(shouldDisplay: Boolean, message: String) {
        binding.viewGoodFaithViolation.root.visibleWhen(shouldDisplay)
        binding.viewGoodFaithViolation.textViewGoodFaithViolationMessage.text = message
    }

    /**
     * Always takes over the back press by popping to "ParentFamilyMemberFragment" and returning
     * true. On first app open the back stack is cleared first.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        if (isFirstAppOpen) {
            requireActivity().clearBackStack()
        }
        requireActivity().popBackTo("ParentFamilyMemberFragment")
        return true
    }

    /**
     * A null instrument type, or a type other than ETF or STOCK, is ignored. ETF rows log a fund
     * view and STOCK rows log a company-stock view before the matching detail screen opens.
     */
    override fun onAssetItemClick(asset: InvestPortfolioResponse.InvestmentPortfolio.Asset) {
        asset.instrumentType?.let {
            if (it == InvestInstrumentType.ETF) {
                presenter.dispatch(
                    InvestDashboardAction.LogViewFund(
                        SegmentEvents.InvestmentReferrer.INVEST_DASHBOARD.name,
                        isParentInvest()
                    )
                )
                findLegacyNavigationController().openFragment(
                    getTAG(),
                    fragment = NavigateToEtfAsset(asset)
                )
            } else if (it == InvestInstrumentType.STOCK) {
                presenter.dispatch(
                    InvestDashboardAction.LogViewCompanyStock(
                        SegmentEvents.InvestmentReferrer.INVEST_DASHBOARD.name,
                        isParentInvest()
                    )
                )
                findLegacyNavigationController().openFragment(
                    getTAG(),
                    fragment = NavigateToStockAsset(asset)
                )
            }
        }
    }

    /**
     * Same bottom sheet as the CashToInvestClicked branch, but without the check that the cash row
     * is enabled, so the stored balances may still be the defaults if no portfolio has loaded.
     */
    override fun showBottomSheetDialog() {
        CashToInvestFragment.newInstance(
            investUnitsBalanceAndNanos = Pair(investUnitsBalance, investNanosBalance),
            pendingFunding = pendingFundingRequest,
            onInfoDialogClosedListener = this,
            goodFaithViolationCount = goodFaithViolationsCount
        ).show(childFragmentManager, CashToInvestFragment.TAG)
        presenter.dispatch(InvestDashboardAction.Navigated)
    }

    /**
     * Fixed false for the child dashboard; this value is sent with most click and log actions.
     */
    override fun isParentInvest(): Boolean {
        return false
    }

    /**
     * Chart selection callbacks take no action on this screen.
     */
    override fun onNothingSelected() {

    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    companion object {
        private const val TAG = "ChildInvestDashboardFragment"
        const val GROWTH = "Growth"
        const val ROLE = "role"
        private const val IS_FIRST_APP_OPEN_PARAM = "IS_FIRST_APP_OPEN"
        /**
         * The flag is stored in the arguments Bundle rather than a field, so it survives fragment
         * recreation and is read lazily by isFirstAppOpen.
         */
        fun newInstance(isFirstAppOpen: Boolean = false): ChildInvestDashboardFragment {
            val childInvestDashboardFragment = ChildInvestDashboardFragment()
            childInvestDashboardFragment.arguments = bundleOf(IS_FIRST_APP_OPEN_PARAM to isFirstAppOpen)
            return childInvestDashboardFragment
        }

        /**
         * Tag used as the navigation tag by several openFragment calls in navigate and
         * onAssetItemClick.
         */
        fun getTAG(): String {
            return TAG
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier, for example calling events() before the view
     * exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var recurringInvestmentAdapter: RecurringInvestmentsAdapter
}
