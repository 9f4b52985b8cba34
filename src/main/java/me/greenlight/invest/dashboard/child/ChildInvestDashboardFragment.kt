/*
 * Shows a child's investment dashboard and turns taps on it into presenter actions. On view
 * creation it fills in "$0.00" placeholders, shows a loading skeleton and dispatches a refresh for
 * the active child. The presenter gets this fragment as its view, and events() merges every
 * clickable element into one throttled action stream. The overridden navigate, renderFromState and
 * renderFromDataModel methods respond to states and models by opening screens or updating views.
 * Portfolio success fills shared fields (assetsList, pendingFundingRequest and the unit/nano
 * balances), which the pending-order state and the cash-to-invest sheet read later, so portfolio
 * data must arrive before those.
 */
package me.greenlight.invest.dashboard.child

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.showDisabled
import com.drameza.ui.invest.view.showEnabled
import com.drameza.ui.invest.view.showText
import com.drameza.ui.invest.view.visible
import com.drameza.ui.invest.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.Locale
import java.util.concurrent.TimeUnit
import koleton.api.afterHideSkeleton
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.utils.StringUtils
import me.greenlight.invest.R
import me.greenlight.invest.base.clearBackStack
import me.greenlight.invest.base.popBackTo
import me.greenlight.invest.cashtoinvest.CashToInvestFragment
import me.greenlight.invest.cashtoinvest.InvestsFundsAssetsAdapter
import me.greenlight.invest.dashboard.InvestBaseFragment
import me.greenlight.invest.dashboard.InvestDashboardAction
import me.greenlight.invest.dashboard.InvestDashboardAction.ClickChildInvestProfile
import me.greenlight.invest.dashboard.InvestDashboardAction.ClickCompanyStock
import me.greenlight.invest.dashboard.InvestDashboardAction.ClickETF
import me.greenlight.invest.dashboard.InvestDashboardAction.ClickNuggetSection
import me.greenlight.invest.dashboard.InvestDashboardAction.ClickOnIndividualHoldingsRow
import me.greenlight.invest.dashboard.InvestDashboardAction.ClickRecommendedETF
import me.greenlight.invest.dashboard.InvestDashboardAction.ClickRecurringInvestmentDetails
import me.greenlight.invest.dashboard.InvestDashboardAction.LogCompanyStockSearchViewed
import me.greenlight.invest.dashboard.InvestDashboardAction.LogDashboardViewed
import me.greenlight.invest.dashboard.InvestDashboardAction.LogViewCompanyStock
import me.greenlight.invest.dashboard.InvestDashboardAction.LogViewFund
import me.greenlight.invest.dashboard.InvestDashboardAction.Navigated
import me.greenlight.invest.dashboard.InvestDashboardAction.RefreshChildInvestDashboard
import me.greenlight.invest.dashboard.InvestDashboardModel
import me.greenlight.invest.dashboard.InvestDashboardPresenter
import me.greenlight.invest.dashboard.InvestDashboardState
import me.greenlight.invest.dashboard.InvestDashboardUiModel
import me.greenlight.invest.dashboard.parent.ParentInvestBaseFragment
import me.greenlight.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.invest.databinding.InvestFragmentInvestDashboardBinding
import me.greenlight.invest.etffunds.ChildInvestETFFundFragment
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.invest.recurring.DisplayMode
import me.greenlight.invest.recurring.RecurringInvestData
import me.greenlight.invest.recurring.toAutoInvestResponse
import me.greenlight.invest.recurringinvestments.RecurringInvestmentsAdapter
import me.greenlight.invest.view.dialogs.InfoOkDialog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.ui.token.GLUiTheme

/**
 * @description Fragment which shows Child Fund with
 * investments that a Child has in the Invest Account. From here a Child can add funds to invest, or invest in an ETF
 */
@ExcludeFromGeneratedCoverageReport
class ChildInvestDashboardFragment : InvestBaseFragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and nulled in onDestroyView,
     * so views are not held beyond the fragment's view lifetime.
     */
    private var _binding: InvestFragmentInvestDashboardBinding? = null
    /**
     * Throws IllegalStateException with this message when read while _binding is null. A state
     * that arrives after onDestroyView therefore fails loudly instead of touching detached views.
     */
    private val binding
        get() = checkNotNull(_binding) { "Called before onCreateView or after onDestroyView." }

    /**
     * Read lazily on first access from the arguments that newInstance stores. It falls back to
     * false when there are no arguments, and shouldAllowBackPress is its only reader.
     */
    private val isFirstAppOpen by lazy {
        arguments?.getBoolean(IS_FIRST_APP_OPEN) ?: false
    }
    /**
     * Set to true only when the recurring-investment engagement state renders, and it stays true
     * for this fragment instance. showEngagementShimmer runs its animation only when this flag is
     * set.
     */
    private var isIndividualHoldingsShown = false
    /**
     * Created in onCreateView, and events() reads its clickEvents. Calling events() before
     * onCreateView would throw UninitializedPropertyAccessException.
     */
    private lateinit var recurringInvestmentAdapter: RecurringInvestmentsAdapter
    /**
     * Kept as a field so onDestroyView can remove the same Runnable from the scroll view's queue
     * if it has not yet run.
     */
    private var scrollViewInvestDashboardRunner: Runnable? = null

    /**
     * Marks this as the child variant. The value is forwarded into most logging and click actions,
     * so the presenter can tell child and parent dashboards apart.
     */
    override val isParentInvest: Boolean = false

    /**
     * Creates the presenter before any view exists, so onCreateView can dispatch to it right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = InvestDashboardPresenter(
            schedulers,
            viewModel,
            this
        )
        // Registers the presenter as a lifecycle observer so it follows the fragment's lifecycle;
        // onDestroy removes it again.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The adapter is rebuilt on every onCreateView because a recreated view needs a fresh
        // adapter. CHILD mode selects the child presentation of recurring investments.
        recurringInvestmentAdapter = RecurringInvestmentsAdapter(DisplayMode.CHILD)

        // Logs a dashboard view each time the view is created, falling back to user id 0 when
        // there is no active child.
        presenter.dispatch(LogDashboardViewed(activeChild?.id ?: 0,
            isParentInvest))

        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = InvestFragmentInvestDashboardBinding.inflate(
            inflater,
            container,
            false
        )
        // Sets the two colours of the pull-to-refresh spinner.
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(),
                R.color.invest_teal_100),
            ContextCompat.getColor(requireContext(),
                R.color.invest_dark_teal_100))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks the host's refresh interface to set up the toolbar before the content is
        // configured.
        refreshInterface.configureToolBar()
        binding.titleViewCenteredInvestDashboard.root.visibility = View.GONE

        // Set the cash to invest disabled by default
        binding.ruleViewInvestDashboardCashToInvest.showDisabled()

        // Hide the tax documents, trade confirmations and monthly statements rules
        binding.listSelectionViewInvestDashboardTaxDocs.gone()
        binding.lineDividerInvestDashboardTradeConfirmations.root.gone()
        binding.lineDividerInvestDashboardMonthlyStatements.root.gone()
        binding.listSelectionViewInvestDashboardTradeConfirmations.gone()
        binding.listSelectionViewInvestDashboardMonthlyStatements.gone()

        // These two TextViews are looked up by id on the inflated view rather than through the
        // binding.
        val kidTitle: TextView = view.findViewById(R.id.textView_kidTitle)
        val amount = view.findViewById<TextView>(R.id.fs_textView_amount)

        // Gives the cash-to-invest row its cash icon and a high-emphasis subtitle colour.
        binding.ruleViewInvestDashboardCashToInvest.ruleImage.setImageResource(R.drawable.invest_ic_invest_cash)
        binding.ruleViewInvestDashboardCashToInvest.subtitle.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.invest_text_max
            )
        )
        // The amount is shown with a "$0.00" placeholder until portfolio success writes the real
        // total portfolio value.
        amount.visibility = View.VISIBLE
        binding.titleViewInvestDashboard.tvHistory.gone()
        // Placeholder balance that portfolio success replaces with the computed cash-to-invest
        // amount.
        binding.ruleViewInvestDashboardCashToInvest.balance.text = "$0.00"
        kidTitle.text = getString(R.string.invest_dashboard_title)
        view.findViewById<TextView>(R.id.textView_investDashboard_title1).text =
            getString(R.string.invest_dashboard_title)
        amount.text = "$0.00"

        // The post runs after the current layout pass, so fullScroll(FOCUS_UP) sees measured
        // content and leaves the dashboard scrolled to the top.
        scrollViewInvestDashboardRunner =
            Runnable { binding.scrollViewInvestDashboard.fullScroll(View.FOCUS_UP) }
        binding.scrollViewInvestDashboard.post(scrollViewInvestDashboardRunner)

        // This fragment is the refresh listener, so a pull gesture lands in onRefresh.
        binding.swipeRefresh.setOnRefreshListener(this)
        // First load. It shows the skeleton, installs a new assets adapter and dispatches the
        // refresh.
        refreshInvestDashboard()
    }

    override fun onResume() {
        super.onResume()
        // Pull-to-refresh is enabled only while the fragment is resumed; onPause turns it off
        // again.
        binding.swipeRefresh.isEnabled = true
    }

    override fun onPause() {
        // Disabled before super.onPause so no refresh gesture can start while the fragment is
        // leaving the foreground.
        binding.swipeRefresh.isEnabled = false
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaching both adapters releases the RecyclerViews' references to adapters that are kept
        // in fields and outlive this view.
        binding.recyclerViewInvestDashboardAssets.adapter = null
        binding.recyclerViewInvestDashboardRecurringInvestments.adapter = null
        // Cancels the scroll-to-top post if it is still queued, then drops the reference.
        binding.scrollViewInvestDashboard.removeCallbacks(scrollViewInvestDashboardRunner)
        scrollViewInvestDashboardRunner = null
        binding.swipeRefresh.setOnRefreshListener(null)
        // The binding is nulled last because every line above still goes through it.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with addObserver in onCreate so the presenter stops observing this lifecycle.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onRefresh() {
        // Shows the spinner, then reloads. The spinner is turned off when DoneRefreshing renders.
        binding.swipeRefresh.isRefreshing = true
        refreshInvestDashboard()
    }

    /**
     * Builds one stream per clickable element, maps each click to its action and merges them all.
     * Most streams pass only the first click in each 300 ms window: two taps on the ETF container
     * 100 ms apart yield a single ClickETF. merge emits actions in the order the clicks happen,
     * not the order of the list.
     */
    override fun events(): Observable<InvestDashboardAction> {
        val investDashboardActionObservables: MutableList<Observable<out InvestDashboardAction>> =
            ArrayList()

        // Clicks from the recurring-investment rows carry their RecurringInvestData. Each one is
        // converted to an auto-invest response and paired with the family manager's active child.
        val userClickRecurringInvestmentDetails = recurringInvestmentAdapter.clickEvents
            .throttleFirst(EVENT_THROTTLE_DELAY, TimeUnit.MILLISECONDS)
            .map { investMetadata: RecurringInvestData ->
                ClickRecurringInvestmentDetails(
                    investMetadata.toAutoInvestResponse(),
                    familyManager.activeChild
                )
            }

        val userClickEtfContainer =
            binding.listSelectionViewInvestDashboardEtfContainer.clicks()
                .throttleFirst(EVENT_THROTTLE_DELAY, TimeUnit.MILLISECONDS)
                .map { ClickETF(isParentInvest) }
        val userClickCsContainer =
            binding.listSelectionViewInvestDashboardCsContainer.clicks()
                .throttleFirst(EVENT_THROTTLE_DELAY, TimeUnit.MILLISECONDS)
                .map { ClickCompanyStock(isParentInvest) }
        val userClickViewTaxDocs =
            binding.listSelectionViewInvestDashboardTaxDocs.clicks()
                .throttleFirst(EVENT_THROTTLE_DELAY, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickTaxDocuments }
        val userClickMonthlyStatements =
            binding.listSelectionViewInvestDashboardMonthlyStatements.clicks()
                .throttleFirst(EVENT_THROTTLE_DELAY, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickMonthlyStatements }
        val userClickTradeConfirmations =
            binding.listSelectionViewInvestDashboardTradeConfirmations.clicks()
                .throttleFirst(EVENT_THROTTLE_DELAY, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickTradeConfirmations }
        // Falls back to user id 0 when no child is active, as the other child-id lookups here do.
        val userClickInvestProfileContainer =
            binding.listSelectionInvestDashboardInvestProfileContainer.clicks()
                .throttleFirst(EVENT_THROTTLE_DELAY, TimeUnit.MILLISECONDS)
                .map { ClickChildInvestProfile(activeChild?.id ?: 0) }
        val userClickInvestOptionsInfo =
            binding.linearLayoutInvestDashboardInfo.clicks()
                .throttleFirst(EVENT_THROTTLE_DELAY, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickInvestOptionsInfo }
        val userClickEft =
            binding.cardViewInvestDashboardRecommendedFund.clicks()
                .throttleFirst(EVENT_THROTTLE_DELAY, TimeUnit.MILLISECONDS)
                .map { ClickRecommendedETF(isParentInvest) }
        // The new-style and old-style recommended fund cards both map to the same
        // ClickRecommendedETF action, and only one card is visible at a time.
        val userClickEftForMobileOnboarding =
            binding.cardViewInvestDashboardRecommendedFundNew.clicks()
                .throttleFirst(EVENT_THROTTLE_DELAY, TimeUnit.MILLISECONDS)
                .map { ClickRecommendedETF(isParentInvest) }
        // Passes a literal false rather than isParentInvest, unlike the neighbouring actions.
        val userClickCashToInvest =  binding.linearLayoutInvestDashboardCashToInvest.clicks()
            .throttleFirst(EVENT_THROTTLE_DELAY, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickCashToInvest(false) }

        val userClickNuggetSection =
            binding.cardViewInvestDashboardNuggetSection.clicks()
                .throttleFirst(EVENT_THROTTLE_DELAY, TimeUnit.MILLISECONDS)
                .map { ClickNuggetSection(isParentInvest) }
        val userClickGoodFaithViolation =
            binding.viewGoodFaithViolation.root.clicks()
                .throttleFirst(EVENT_THROTTLE_DELAY, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickGoodFaithViolationDialog }

        // This stream has no throttleFirst, so every tap on the holdings row emits an action.
        val userClickOnHoldingsRow = binding.layoutIndividualHoldingsRow.root.clicks()
            .map { ClickOnIndividualHoldingsRow(isParentInvest) }

        investDashboardActionObservables.add(userClickEtfContainer)
        investDashboardActionObservables.add(userClickViewTaxDocs)
        investDashboardActionObservables.add(userClickInvestProfileContainer)
        investDashboardActionObservables.add(userClickInvestOptionsInfo)
        investDashboardActionObservables.add(userClickCsContainer)
        investDashboardActionObservables.add(userClickEft)
        investDashboardActionObservables.add(userClickEftForMobileOnboarding)
        investDashboardActionObservables.add(userClickMonthlyStatements)
        investDashboardActionObservables.add(userClickTradeConfirmations)
        investDashboardActionObservables.add(userClickCashToInvest)
        investDashboardActionObservables.add(userClickNuggetSection)
        investDashboardActionObservables.add(userClickGoodFaithViolation)

        // User clicks on Recurring Investment
        investDashboardActionObservables.add(userClickRecurringInvestmentDetails)

        investDashboardActionObservables.add(userClickOnHoldingsRow)

        // Returns one stream of all sources; any source's click passes straight through.
        return Observable.merge(investDashboardActionObservables)
    }

    /**
     * Only the risk-profile-started model is handled; all other models are ignored. The profile
     * name is stored in riskLevel and shown, with its first letter capitalised, under a title that
     * includes the child's first name.
     */
    override fun renderFromDataModel(dataModel: InvestDashboardModel) {
        when (dataModel) {
            is InvestDashboardModel.InvestRiskProfileStatusStartedSuccess -> {
                // Becomes null when either the user risk profile or its risk profile is missing,
                // and the subtitle below is null in the same case.
                riskLevel = dataModel.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name
                binding.listSelectionInvestDashboardInvestProfileContainer.title.text =
                    getString(
                        R.string.invest_dashboard_invest_profile,
                        activeChild?.firstName
                    )
                binding.listSelectionInvestDashboardInvestProfileContainer.subtitle.text =
                    dataModel.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name?.capitalizeFirst()
            }
            else -> {}
        }
    }

    /**
     * Calls super first, then maps click states to destinations. Most branches dispatch Navigated
     * before opening the screen, while the three Open…Details branches at the end do not.
     */
    override fun navigate(state: InvestDashboardState) {
        super.navigate(state)
        when (state) {
            is InvestDashboardState.ETFClicked -> {
                presenter.dispatch(Navigated)
                // Opens through the legacy navigation controller, using this fragment's TAG as the
                // back-stack tag.
                findLegacyNavigationController().openFragment(TAG, fragment = ChildInvestDashboardFragmentNavigate1)
            }
            is InvestDashboardState.NuggetSectionClicked -> {
                presenter.dispatch(Navigated)
                findLegacyNavigationController().openFragment(
                    ParentInvestDashboardFragment.TAG,
                    fragment = ChildInvestDashboardFragmentNavigate2
                )
            }
            is InvestDashboardState.CompanyStockClicked -> {
                presenter.dispatch(Navigated)
                // Company stock taps also log a search-viewed event for the active child before
                // navigating.
                presenter.dispatch(LogCompanyStockSearchViewed(activeChild?.id ?: 0,
                    isParentInvest))
                findLegacyNavigationController().openFragment(TAG, fragment = ChildInvestDashboardFragmentNavigate3)
            }
            is InvestDashboardState.ChildInvestProfileClicked -> {
                presenter.dispatch(Navigated)
                findLegacyNavigationController().openFragment(
                    ParentInvestDashboardFragment.TAG,
                    fragment = ChildInvestDashboardFragmentNavigate4
                )
            }
            is InvestDashboardState.InvestOptionsInfoClicked -> {
                presenter.dispatch(Navigated)
                // Shows a plain info dialog with an empty question line and a single OK button.
                InfoOkDialog(
                    layoutId = R.layout.invest_dialog_info_ok,
                    context = requireActivity(),
                    title = getString(R.string.invest_dashboard_investment_options),
                    question = "",
                    body = getString(R.string.invest_dashboard_investment_options_info),
                    ok = getString(R.string.invest_question_info_ok)
                ).showInfoDialog()
            }
            is InvestDashboardState.RecommendedETFClicked -> {
                presenter.dispatch(Navigated)
                // Logs the fund view with the dashboard source, then opens the ETF screen for
                // etfSymbol. etfSymbol is written when a recommended tile state renders.
                presenter.dispatch(LogViewFund(
                    "INVEST_DASHBOARD",
                    isParentInvest))
                findLegacyNavigationController().openFragment(TAG) {
                    ChildInvestETFFundFragment.newInstance(etfSymbol, false)
                }
            }
            is InvestDashboardState.CashToInvestClicked -> {
                // Taps are ignored while the cash row reports itself disabled. onViewCreated calls
                // showDisabled on it, and portfolio success calls showEnabled.
                if (binding.ruleViewInvestDashboardCashToInvest.isEnabled) {
                    // Only the first pending funding request is checked. A request whose state is
                    // "requested" opens the funding-request edit flow with that request's id;
                    // anything else, including no request at all, opens the cash-to-invest sheet.
                    val pendingRequest = pendingFundingRequest?.pendingFundingRequests?.firstOrNull()
                    if (pendingRequest?.state == "requested") {
                        presenter.dispatch(Navigated)
                        fragmentInterface.openMoveMoneyFundingRequestFragment(
                            findExternalModuleNavigationController(),
                            MoveMoneyMode.CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE,
                            pendingRequest.id,
                            TAG
                        )
                    } else {
                        // The sheet gets the stored units/nanos balance pair, the full portfolio
                        // response and the good-faith count. Navigated is dispatched after show in
                        // this branch.
                        CashToInvestFragment.newInstance(
                            Pair(investUnitsBalance, investNanosBalance),
                            pendingFundingRequest,
                            this,
                            goodFaithViolationCount = goodFaithViolationsCount
                        )
                            .show(childFragmentManager, CashToInvestFragment.TAG)
                        presenter.dispatch(Navigated)
                    }
                }
            }
            is InvestDashboardState.OpenRecurringInvestmentDetails -> {
                // Recurring-investment details receive both the state and this fragment, and are
                // tagged with the parent base fragment's TAG.
                findLegacyNavigationController().openFragment(
                    ParentInvestBaseFragment.TAG,
                    fragment = ChildInvestDashboardFragmentNavigate6(state, this)
                )
            }
            is InvestDashboardState.OpenEtfDetailsScreen -> {
                findLegacyNavigationController().openFragment(
                    ParentInvestBaseFragment.TAG,
                    fragment = ChildInvestDashboardFragmentNavigate7(state)
                )
            }
            is InvestDashboardState.OpenStockDetailsScreen -> {
                findLegacyNavigationController().openFragment(
                    ParentInvestBaseFragment.TAG,
                    fragment = ChildInvestDashboardFragmentNavigate8(state)
                )
            }
            else -> {}
        }
    }

    /**
     * Calls super first, then updates views for each data state and dispatches follow-up requests.
     * The portfolio, pending-order and recurring-investment requests chain off one another here.
     */
    override fun renderFromState(state: InvestDashboardState, model: InvestDashboardUiModel) {
        super.renderFromState(state, model)
        when (state) {
            is InvestDashboardState.OnboardingStatusFetched.SuccessEmptyRiskProfileNotApproverAccount -> {
                binding.layoutYourRecords.gone()
                presenter.dispatch(
                    InvestDashboardAction.PortfolioDetails(
                        activeChild?.id ?: 0,
                        investAccountIdStore.getInvestAccountId()
                    )
                )
            }
            is InvestDashboardState.InvestPortfolioDetails.Success -> {
                // A successful load hides the portfolio-down layout and shows the scrolling
                // content.
                binding.linearLayoutInvestDashboardPortfolioDown.visibility = View.GONE
                binding.scrollViewInvestDashboard.visibility = View.VISIBLE
                // The list is cleared before refilling so a repeated refresh does not duplicate
                // assets. The recurring-investment fetch also starts here, with a null first
                // argument.
                assetsList.clear()
                presenter.dispatch(InvestDashboardAction.FetchRecurringInvestments(null, investAccountIdStore.getInvestAccountId(), isParentInvest))

                val data = state.investPortfolioResponse

                // When the asset list is empty, the investment headers keep whatever visibility
                // they already had.
                if (data.investmentPortfolio.assetList.isNotEmpty()) {
                    assetsList.addAll(data.investmentPortfolio.assetList)
                    binding.textViewInvestDashboardYourInvestments.visible()
                    binding.textViewInvestDashboardTotalGainlossHeader.visible()
                    binding.textViewInvestDashboardTotalPercentage.visible()
                    binding.textViewInvestDashboardTotalGainlossAmount.visible()
                }

                // The sign in the percentage string picks the colour and header: "+5.2%" gives
                // brand colour and the gain title, "-3.1%" gives destructive colour and the loss
                // title. Any other text gets the primary colour and leaves the header unchanged.
                if (!TextUtils.isEmpty(data.investmentPortfolio.unrealizedGainLossPercentage)) {
                    if (data.investmentPortfolio.unrealizedGainLossPercentage.contains("+")) {
                        binding.textViewInvestDashboardTotalPercentage
                            .setTextColor(resources.getColor(R.color.invest_text_brand, null))
                        binding.textViewInvestDashboardTotalGainlossHeader
                            .text = getString(R.string.invest_dashboard_total_gain)
                    } else if (data.investmentPortfolio.unrealizedGainLossPercentage.contains("-")) {
                        binding.textViewInvestDashboardTotalPercentage.setTextColor(
                            resources.getColor(R.color.invest_text_destructive_interaction, null)
                        )
                        binding.textViewInvestDashboardTotalGainlossHeader
                            .text = getString(R.string.invest_dashboard_total_loss)
                    } else {
                        binding.textViewInvestDashboardTotalPercentage
                            .setTextColor(resources.getColor(R.color.invest_text_primary, null))
                    }
                    binding.textViewInvestDashboardTotalPercentage
                        .text = data.investmentPortfolio.unrealizedGainLossPercentage
                }

                // Runs after the percentage block with the same sign rules, so when both strings
                // are present the dollar sign decides the header. The amount is wrapped in
                // parentheses: "+$12.50" is shown as "(+$12.50)".
                if (!TextUtils.isEmpty(data.investmentPortfolio.unrealizedGainLossDollars)) {
                    if (data.investmentPortfolio.unrealizedGainLossDollars.contains("+")) {
                        binding.textViewInvestDashboardTotalGainlossAmount
                            .setTextColor(resources.getColor(R.color.invest_text_brand, null))
                        binding.textViewInvestDashboardTotalGainlossHeader
                            .text = getString(R.string.invest_dashboard_total_gain)
                    } else if (data.investmentPortfolio.unrealizedGainLossDollars.contains("-")) {
                        binding.textViewInvestDashboardTotalGainlossAmount.setTextColor(
                            resources.getColor(R.color.invest_text_destructive_interaction, null)
                        )
                        binding.textViewInvestDashboardTotalGainlossHeader
                            .text = getString(R.string.invest_dashboard_total_loss)
                    } else {
                        binding.textViewInvestDashboardTotalGainlossAmount
                            .setTextColor(resources.getColor(R.color.invest_text_primary, null))
                    }
                    binding.textViewInvestDashboardTotalGainlossAmount
                        .text = "(" + data.investmentPortfolio.unrealizedGainLossDollars + ")"
                }

                // Only the first pending funding request's amount is shown, formatted as US
                // currency; with none, the subtitle is hidden.
                val pendingRequest = data.pendingFundingRequests.firstOrNull()
                if (pendingRequest != null) {
                    binding.ruleViewInvestDashboardCashToInvest.subtitle.showText(
                        getString(
                            R.string.invest_dashboard_pending_funding,
                            pendingRequest.amount.formatToUSCurrency()
                        )
                    )
                } else {
                    binding.ruleViewInvestDashboardCashToInvest.subtitle.gone()
                }
                // Stores the whole portfolio response, which the cash-to-invest branch and
                // showBottomSheetDialog later read for pending requests.
                pendingFundingRequest = data

                // Units and nanos are kept separately so the cash-to-invest sheet receives the raw
                // pair rather than a formatted string.
                investUnitsBalance = data.investmentPortfolio.cashToInvest.units
                investNanosBalance = data.investmentPortfolio.cashToInvest.nanos

                // Each value is turned into a formatted currency string. The fund-your-account
                // checks below compare that string exactly with "$0.00".
                val cash = StringUtils.calculateBalance(investUnitsBalance, investNanosBalance)
                val formattedUnrealizedDollars = StringUtils.calculateBalance(
                    data.investmentPortfolio.totalPortfolioValue.units,
                    data.investmentPortfolio.totalPortfolioValue.nanos
                )
                val investmentBalance = StringUtils.calculateBalance(
                    data.investmentPortfolio.totalInvestmentValue.units,
                    data.investmentPortfolio.totalInvestmentValue.nanos
                )

                // Null-safe lookup through orEmpty when the balance model or its cash balance is
                // missing. The result is forwarded in the cash-balance action below.
                var bankBalance = state.investBalanceModel?.cashBalance.orEmpty()

                // Show the fund your account rule only while the total portfolio value is zero
                binding.dividerCashToInvestLayout.visibleWhen(formattedUnrealizedDollars == "$0.00")
                // The divider and the fund-your-account row share this condition, so they appear
                // and disappear together.
                binding.listSelectionViewFundYourAccount.visibleWhen(formattedUnrealizedDollars == "$0.00")
                binding.listSelectionViewFundYourAccount.subtitle.text = getString(R.string.invest_dashboard_invest_now_for_strong_portfolio)

                binding.ruleViewInvestDashboardCashToInvest.balance.text = cash
                binding.textViewInvestDashboardYourInvestments.text =
                    getString(R.string.invest_dashboard_your_investments, investmentBalance)
                binding.titleViewInvestDashboard.fsTextViewAmount.text = formattedUnrealizedDollars
                // Enabling the cash row here is what lets later CashToInvestClicked states act.
                binding.ruleViewInvestDashboardCashToInvest.showEnabled()
                // A positive good-faith count asks the presenter to show the violation banner; for
                // example, 2 dispatches the action with 2. A count of zero or less, or a null
                // count, hides the banner with an empty message.
                goodFaithViolationsCount?.let {
                    if (it > 0) {
                        presenter.dispatch(
                            InvestDashboardAction.DisplayGoodFaithViolationDialog(numberOfGoodFaithViolations = it)
                        )
                    } else {
                        displayGoodFaithViolation(false, "")
                    }
                } ?: run {
                    displayGoodFaithViolation(false, "")
                }
                // The presenter decides whether to show the cash balance, and its answer renders
                // as CashBalanceInCashToInvestDisplayedOrHidden.
                presenter.dispatch(InvestDashboardAction.CashBalanceInCashToInvestDisplayOrHide(
                    cashBalance = bankBalance,
                    numberOfGoodFaithViolations = goodFaithViolationsCount
                ))
            }
            is InvestDashboardState.PendingOrderDetails.Success -> {
                // Pending orders are merged into the assets from portfolio success. Each asset
                // whose ticker matches an order's symbol gets that order's price, type and status,
                // and when several orders share a ticker the last one wins. size is read before
                // any new rows are appended.
                val pendingOrderResponse = state.pendingOrdersResponse
                val size = assetsList.size
                for (i in 0 until size) {
                    for (pendingItem in pendingOrderResponse.pendingOrders) {
                        if (assetsList[i].assetTicker == pendingItem.symbol) {
                            assetsList[i].pendingPrice = StringUtils.calculateBalance(
                                pendingItem.cashAmount?.units ?: 0,
                                pendingItem.cashAmount?.nanos ?: 0
                            )
                            assetsList[i].pendingType = pendingItem.type
                            assetsList[i].pendingStatus = pendingItem.status
                        }
                    }
                }
                // Orders with no matching asset are turned into new rows. A row added here counts
                // as a match for later orders, so two unmatched orders with the same symbol
                // produce one row.
                for (pendingItem in pendingOrderResponse.pendingOrders) {
                    if (!assetsList.any { asset ->
                            asset.assetTicker == pendingItem.symbol
                            }) {
                        val assetRecord = mapPendingOrderToAsset(pendingItem)
                        assetsList.add(assetRecord)
                    }
                }

                assetsAdapter.setData(assetsList)
            }

            is InvestDashboardState.PendingOrderDetails.Error -> {
                // On error the adapter still shows the portfolio assets, without pending
                // annotations.
                assetsAdapter.setData(assetsList)
            }

            is InvestDashboardState.DoneRefreshing -> {
                // Ends both loading indicators: the pull spinner and the skeleton shown by
                // refreshInvestDashboard.
                binding.swipeRefresh.isRefreshing = false
                binding.swipeRefresh.hideSkeleton()
            }
            is InvestDashboardState.NewRecommendedFundTileDisplayed -> {
                // Shows the new recommended card and hides the old one. The symbol is stored for
                // RecommendedETFClicked.
                binding.cardViewInvestDashboardRecommendedFundNew.visible()
                binding.cardViewInvestDashboardRecommendedFund.gone()

                val modifiedState = state as InvestDashboardState.NewRecommendedFundTileDisplayed
                etfSymbol = modifiedState.etfSymbol

                // The risk-level title is lowercased with Locale.ROOT, so the case mapping does
                // not depend on the device locale.
                binding.textViewInvestDashboardRecommendedDescriptionNew.text = getString(
                    R.string.invest_dashboard_recommendedModule_recommendedEtfDescription,
                    recommendedFundRiskLevelTitle(modifiedState.riskLevel)
                        .lowercase(Locale.ROOT),
                    getString(R.string.global_your)
                )

                // The chart drawable is chosen from the state's risk level.
                binding.imageViewInvestDashboardRecommendedEtfFundChart.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        recommendedFundRiskLevelImage(modifiedState.riskLevel)
                    )
                )
            }

            is InvestDashboardState.OldRecommendedFundTileDisplayed -> {
                // Old-style recommended card: the title comes from the risk level and the
                // description includes the child's first name.
                binding.cardViewInvestDashboardRecommendedFund.visible()
                binding.cardViewInvestDashboardRecommendedFundNew.gone()

                val modifiedState = state as InvestDashboardState.OldRecommendedFundTileDisplayed
                etfSymbol = modifiedState.etfSymbol

                binding.textViewInvestDashboardRecommendedTitle.text =
                    recommendedFundRiskLevelTitle(modifiedState.riskLevel)
                binding.textViewInvestDashboardRecommendedDescription.text =
                    getString(
                        R.string.recommended_fund_description,
                        activeChild?.firstName
                    )
            }
            is InvestDashboardState.GoodFaithViolationDisplayed -> {
                // Shows the violation banner with the message carried by the state.
                displayGoodFaithViolation(true, state.message)
            }
            is InvestDashboardState.CashBalanceInCashToInvestDisplayedOrHidden -> {
                // Text is set only when the balance is displayed, so a hidden view keeps whatever
                // text it had before.
                val cashBalance = binding.ruleViewInvestDashboardCashToInvest.cashBalance
                cashBalance.visibleWhen(state.isDisplayed)
                if (state.isDisplayed) {
                    cashBalance.text = getString(
                        R.string.invest_dashboard_cash_balance,
                        state.cashBalance
                    )
                }
            }
            is InvestDashboardState.RecurringInvestmentsFetched.Success -> {
                // Shows the recurring-investment title and list, then asks the presenter to check
                // recurring-investment engagement.
                recurringInvestmentAdapter.setData(state.data)
                binding.textViewRecurringInvestmentTitle.visible()
                binding.recyclerViewInvestDashboardRecurringInvestments.apply {
                    adapter = recurringInvestmentAdapter
                    visible()
                }
                presenter.dispatch(InvestDashboardAction.CheckRIEngagement)
            }
            is InvestDashboardState.ShowRecurringInvestmentsEngagement -> {
                // Once the flag is set, showEngagementShimmer runs its animation. An empty list
                // shows the holdings description, the new-feature button and the engagement card;
                // a non-empty list shows the recycler instead.
                recurringInvestmentAdapter.setData(state.data)
                isIndividualHoldingsShown = true
                binding.layoutIndividualHoldingsRow.run {
                    textViewIndividualHoldingsRowDescription.visibleWhen(state.data.isEmpty())
                    frameLayoutNewFeatureButton.visibleWhen(state.data.isEmpty())
                    root.visible()
                }
                showEngagementShimmer()
                binding.layoutEngagementCardView.root.visibleWhen(state.data.isEmpty())
                binding.recyclerViewInvestDashboardRecurringInvestments.apply {
                    adapter = recurringInvestmentAdapter
                    visibleWhen(state.data.isNotEmpty())
                }
                presenter.dispatch(InvestDashboardAction.CheckRIEngagement)
            }
            is InvestDashboardState.ShowEngagementCardView -> {
                // The expand toggle is installed before the card becomes visible, so the first tap
                // already works.
                setupExpandableCardView()
                binding.layoutEngagementCardView.root.visible()
            }
            is InvestDashboardState.NavigateToIndividualHoldingsScreen -> {
                // Opens the individual holdings screen without a back-stack tag, unlike the other
                // destinations.
                findLegacyNavigationController()
                    .openFragment(fragment = ChildInvestDashboardFragmentRenderFromState7(state))
            }
            is InvestDashboardState.InvestmentAccountDetails.Success -> {
                // Account details success leads straight to a portfolio request for the active
                // child and the stored account id.
                presenter.dispatch(
                    InvestDashboardAction.PortfolioDetails(
                        userId = activeChild?.id ?: 0,
                        investAccountId = investAccountIdStore.getInvestAccountId()
                    )
                )
            }
            is InvestDashboardState.ShowFullErrorScreen ->
                binding.run {
                    // Hides both content views and the skeleton before showing the error view. The
                    // retry button reloads the dashboard; contact support goes through the presenter.
                    linearLayoutInvestDashboardPortfolioDown.visibility = View.GONE
                    scrollViewInvestDashboard.visibility = View.GONE
                    swipeRefresh.hideSkeleton()

                    // The error screen is drawn with Compose inside the app theme and receives
                    // this fragment.
                    investErrorComposeView.visibility = View.VISIBLE
                    investErrorComposeView.setContent {
                        GLUiTheme {
                            ChildInvestDashboardFragmentRenderFromState811(this@ChildInvestDashboardFragment)()
                        }
                    }
                }
            else -> {  /*Nothing*/ }
        }
    }

    /**
     * Builds a dashboard asset for a pending order that has no matching portfolio asset. A missing
     * cash amount is treated as 0 units and 0 nanos, and the order's type and status are copied.
     */
    private fun mapPendingOrderToAsset(
        pendingItem: InvestPendingOrdersResponse.PendingOrder
    ): InvestPortfolioResponse.InvestmentPortfolio.Asset {
        val units = pendingItem.cashAmount?.units ?: 0
        val nanos = pendingItem.cashAmount?.nanos ?: 0
        return InvestPortfolioResponse.InvestmentPortfolio.Asset(
            pendingItem.symbol,
            pendingItem.imageUrl,
            pendingItem.instrumentType,
            title = pendingItem.title,
            pendingPrice = StringUtils.calculateBalance(units, nanos),
            pendingType = pendingItem.type,
            pendingStatus = pendingItem.status
        )
    }

    /**
     * Each call replaces the card's click listener. Every tap flips the description between shown
     * and hidden and swaps the chevron to match: down when collapsed, up when expanded.
     */
    private fun setupExpandableCardView() {
        binding.layoutEngagementCardView.cardViewExpandable.setOnClickListener { view ->
            binding.layoutEngagementCardView.textViewCardDescription.apply {
                // Toggle the description: collapse it when shown, expand it when hidden
                if (visibility == View.VISIBLE) {
                    binding.layoutEngagementCardView.imageViewCardChevron.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.invest_ic_chevron_arrow_down_gray_background
                        )
                    )
                    binding.layoutEngagementCardView.textViewCardDescription.gone()
                } else {
                    binding.layoutEngagementCardView.imageViewCardChevron.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.invest_ic_chevron_arrow_up_gray_background
                        )
                    )
                    binding.layoutEngagementCardView.textViewCardDescription.visible()
                }
            }
        }
    }

    /**
     * Does nothing until the holdings row has been shown. The left-to-right shimmer is queued to
     * start only after the skeleton is hidden, so it plays on visible content.
     */
    private fun showEngagementShimmer() {
        if (isIndividualHoldingsShown) {
            val shimmerAnimation = AnimationUtils.loadAnimation(
                requireActivity(),
                R.anim.invest_shimmer_left_to_right
            )

            binding.swipeRefresh.afterHideSkeleton {
                binding.layoutIndividualHoldingsRow.viewShimmer.startAnimation(shimmerAnimation)
            }
        }
    }

    /**
     * The skeleton is tied to the fragment lifecycle. Every refresh installs a new assets adapter
     * with this fragment as its callback, so asset taps reach onAssetItemClick; it then dispatches
     * the refresh with the child id, or 0 when there is no active child.
     */
    internal fun refreshInvestDashboard() {
        binding.swipeRefresh.loadSkeleton { // Show Loading
            lifecycle(lifecycle)
        }

        assetsAdapter = InvestsFundsAssetsAdapter(requireActivity())
        assetsAdapter.setCallBack(this)
        binding.recyclerViewInvestDashboardAssets.adapter = assetsAdapter

        presenter.dispatch(RefreshChildInvestDashboard(activeChild?.id ?: 0))
    }

    /**
     * Sets visibility and message together. Callers that hide the banner pass an empty message.
     */
    private fun displayGoodFaithViolation(shouldDisplay: Boolean, message: String?) {
        binding.viewGoodFaithViolation.root.visibleWhen(shouldDisplay)
        binding.viewGoodFaithViolation.textViewGoodFaithViolationMessage.text = message
    }

    /**
     * On a first app open the whole back stack is cleared first. It then pops back to the named
     * family-member entry and always returns true.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        if (isFirstAppOpen) {
            requireActivity().clearBackStack()
        }
        requireActivity().popBackTo("ParentFamilyMemberFragment")
        return true
    }

    companion object {
        /**
         * The simple class name is used as the back-stack tag for screens opened from this
         * dashboard.
         */
        val TAG: String = ChildInvestDashboardFragment::class.java.simpleName
        private const val IS_FIRST_APP_OPEN = "IS_FIRST_APP_OPEN"
        /**
         * Window in milliseconds used by throttleFirst in events().
         */
        private const val EVENT_THROTTLE_DELAY = 300L

        /**
         * The flag is stored in the arguments bundle, so it survives fragment recreation and
         * isFirstAppOpen can read it lazily.
         */
        fun newInstance(isFirstAppOpen: Boolean = false) =
            ChildInvestDashboardFragment().apply {
                arguments = bundleOf(IS_FIRST_APP_OPEN to isFirstAppOpen)
            }
    }

    /**
     * ETF assets log a fund view and open the ETF screen for the asset's ticker. Stock assets log
     * a company-stock view and open with the whole asset. Every other instrument type is ignored.
     */
    override fun onAssetItemClick(asset: InvestPortfolioResponse.InvestmentPortfolio.Asset) {
        when (asset.instrumentType) {
            InvestInstrumentType.ETF -> {
                presenter.dispatch(
                    LogViewFund("INVEST_DASHBOARD", isParentInvest)
                )
                findLegacyNavigationController().openFragment(TAG) {
                    ChildInvestETFFundFragment.newInstance(asset.assetTicker, false)
                }
            }
            InvestInstrumentType.STOCK -> {
                presenter.dispatch(
                    LogViewCompanyStock("INVEST_DASHBOARD", isParentInvest)
                )
                findLegacyNavigationController().openFragment(
                    TAG,
                    fragment = ChildInvestDashboardFragmentOnAssetItemClick2(asset)
                )
            }
            else -> {}
        }
    }

    /**
     * Opens the same cash-to-invest sheet, with the same arguments, as the non-pending branch of
     * CashToInvestClicked, then dispatches Navigated.
     */
    override fun showBottomSheetDialog() {
        CashToInvestFragment.newInstance(
            Pair(investUnitsBalance, investNanosBalance),
            pendingFundingRequest,
            this,
            goodFaithViolationCount = goodFaithViolationsCount
        ).show(childFragmentManager, CashToInvestFragment.TAG)
        presenter.dispatch(Navigated)
    }

    /**
     * Chart selection callbacks this fragment has to override. Selecting or clearing a chart value
     * here has no effect.
     */
    override fun onNothingSelected() {
        // No-op
    }

    override fun onValueSelected(
        e: Entry?,
        h: Highlight?
    ) {
        // No-op
    }
}
