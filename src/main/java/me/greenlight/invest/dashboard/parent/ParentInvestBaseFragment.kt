/*
 * Drives an invest dashboard screen for a parent user. It binds the dashboard layout, turns taps
 * into throttled InvestDashboardAction events for the presenter, and redraws views or opens other
 * screens from the InvestDashboardState values the presenter sends back. Portfolio results fill
 * the shared asset list and the stored cash balances. Pending-order results then merge into that
 * list before it reaches the adapter. A pending cash request is kept in the companion object and
 * passed between screens through fragment results, and subclasses supply the actual dashboard
 * reload.
 */
package me.greenlight.invest.dashboard.parent

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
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
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import koleton.api.hideSkeleton
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.utils.StringUtils
import me.greenlight.invest.InvestDataHolder
import me.greenlight.invest.R
import me.greenlight.invest.base.clearBackStack
import me.greenlight.invest.base.popBackTo
import me.greenlight.invest.cashtoinvest.CashToInvestFragment
import me.greenlight.invest.cashtoinvest.InvestsFundsAssetsAdapter
import me.greenlight.invest.dashboard.InvestBaseFragment
import me.greenlight.invest.dashboard.InvestDashboardAction
import me.greenlight.invest.dashboard.InvestDashboardModel
import me.greenlight.invest.dashboard.InvestDashboardPresenter
import me.greenlight.invest.dashboard.InvestDashboardState
import me.greenlight.invest.dashboard.InvestDashboardUiModel
import me.greenlight.invest.databinding.InvestFragmentInvestDashboardBinding
import me.greenlight.invest.dependencies.InvestDialogBuilder
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.invest.recurring.DisplayMode
import me.greenlight.invest.recurring.toAutoInvestResponse
import me.greenlight.invest.recurringinvestments.RecurringInvestmentsAdapter
import me.greenlight.invest.utils.isApprover
import me.greenlight.invest.view.ParentInvestAccountCheckFlyUp
import me.greenlight.invest.view.dialogs.InfoOkDialog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.PendingRequest
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.ui.token.GLUiTheme

/**
 * Abstract base for the parent dashboard. Subclasses implement refreshInvestDashboard, which runs
 * on pull-to-refresh. The presenter lives from onCreate to onDestroy, and the view binding lives
 * from onCreateView to onDestroyView.
 */
@ExcludeFromGeneratedCoverageReport
abstract class ParentInvestBaseFragment : InvestBaseFragment() {
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView
     * so the fragment does not hold a destroyed view tree.
     */
    private var _binding: InvestFragmentInvestDashboardBinding? = null
    /**
     * Any access outside the view lifecycle throws instead of returning null, so callbacks that
     * may run without a view must use _binding directly, as the scroll runnable does.
     */
    protected val binding get() = _binding ?: throw IllegalStateException("Called before onCreateView or after onDestroyView.")
    /**
     * Created in onViewCreated. events() and the recurring-investment branches read it, so both
     * require onViewCreated to have run first.
     */
    private lateinit var recurringInvestmentAdapter: RecurringInvestmentsAdapter
    /**
     * Kept so onDestroyView can cancel the posted scroll-to-top if it has not run yet.
     */
    private var scrollViewInvestDashboardRunnable: Runnable? = null

    /**
     * Built on first access with requireContext(), so that first access must happen while the
     * fragment is attached. It is presented on ShowBeforeYouContinueFlyUp.
     */
    protected val parentInvestAccountCheckFlyUp by lazy {
        ParentInvestAccountCheckFlyUp(requireContext())
    }

    /**
     * Registers the two fragment-result listeners. Called from onCreate so results sent by screens
     * opened from here are received when the dashboard becomes active again.
     */
    private fun setFragmentResultListeners() {
        // When a later screen pops back here, re-enables the cash-to-invest row and asks for a
        // forced refresh. A missing active parent is sent as id 0.
        setFragmentResultListener("PopToSpecificScreenRequestKey") { _, _ ->
            with(binding) {
                ruleViewInvestDashboardCashToInvest.showEnabled()
                presenter.dispatch(InvestDashboardAction.RefreshInvestDashboard(activeParent?.id ?: 0, isParentInvest, true))
            }
        }
        // Clears the shared companion-object value each time a dashboard is created, so a request
        // left by an earlier instance is not shown.
        pendingRequest = null
        // Another screen can hand back a PendingRequest under PENDING_REQUEST_KEY. It is shown as
        // a pending subtitle until the balance reaches its expected value.
        setFragmentResultListener(PENDING_REQUEST_KEY) { _, bundle ->
            pendingRequest = bundle.getParcelable(PENDING_REQUEST_MESSAGE_KEY)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter receives this fragment as its view. It must exist before events(),
        // navigate or renderFromState can dispatch to it.
        presenter = InvestDashboardPresenter(schedulers, viewModel, this)
        // Lets the presenter follow the fragment lifecycle. The matching removal is in onDestroy.
        lifecycle.addObserver(presenter)
        setFragmentResultListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = InvestFragmentInvestDashboardBinding.inflate(inflater, container, false)
        // Sets the two colours the pull-to-refresh spinner cycles through.
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.invest_teal_100),
            ContextCompat.getColor(requireContext(), R.color.invest_dark_teal_100)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created per view, and onDestroyView detaches it from the list.
        recurringInvestmentAdapter = RecurringInvestmentsAdapter(DisplayMode.PARENT)
        // Starts disabled. It is enabled only after a successful portfolio load or a pop-back
        // result, so it cannot be used before balances are known.
        binding.ruleViewInvestDashboardCashToInvest.showDisabled()
        // The assets list calls back into this fragment through setCallBack.
        assetsAdapter = InvestsFundsAssetsAdapter(requireActivity())
        assetsAdapter.setCallBack(this)
        binding.recyclerViewInvestDashboardAssets.adapter = assetsAdapter

        with(binding) {
            ruleViewInvestDashboardCashToInvest.ruleImage.setImageResource(R.drawable.invest_ic_invest_cash)
            ruleViewInvestDashboardCashToInvest.subtitle.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.invest_text_max
                )
            )
            with(titleViewInvestDashboard) {
                fsTextViewAmount.visibility = View.VISIBLE
            }
            // Placeholder until the portfolio success state overwrites it with the real
            // cash-to-invest balance. The dollar sign is escaped to stop string templating.
            ruleViewInvestDashboardCashToInvest.balance.text = "\$0.00"
            val tvHistory = binding.titleViewInvestDashboard.tvHistory
            tvHistory.gone()
            textViewInvestDashboardTitle1.text = getString(R.string.invest_dashboard_title)

            // This fragment handles the gesture in onRefresh.
            swipeRefresh.setOnRefreshListener(this@ParentInvestBaseFragment)
            // The runnable reads the nullable _binding, so it does nothing if it runs after the
            // view has been destroyed.
            scrollViewInvestDashboardRunnable = Runnable { _binding?.scrollViewInvestDashboard?.fullScroll(View.FOCUS_UP) }
            // Posting defers the scroll until after layout, so the screen opens scrolled to the
            // top.
            scrollViewInvestDashboard.post(scrollViewInvestDashboardRunnable)
        }
    }

    override fun onResume() {
        super.onResume()

        with(binding) {
            // Pull-to-refresh works only while the fragment is resumed. onPause turns it off.
            swipeRefresh.isEnabled = true
        }
    }

    override fun onPause() {
        // Disabled before super.onPause so no refresh can start while the screen is paused.
        binding.swipeRefresh.isEnabled = false
        super.onPause()
    }

    override fun onDestroyView() {
        with(binding) {
            // Detaching the adapters and the refresh listener keeps the RecyclerViews and
            // SwipeRefreshLayout from holding references to this fragment after the view is gone.
            recyclerViewInvestDashboardAssets.adapter = null
            recyclerViewInvestDashboardRecurringInvestments.adapter = null
            swipeRefresh.setOnRefreshListener(null)
            // Cancels the scroll-to-top if it is still queued. This must happen while the binding
            // is still readable.
            scrollViewInvestDashboard.removeCallbacks(scrollViewInvestDashboardRunnable)
        }
        scrollViewInvestDashboardRunnable = null
        // Cleared before super.onDestroyView, so any later access to binding throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with the addObserver call in onCreate.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Merges every tappable dashboard element into one action stream. It reads binding and
     * recurringInvestmentAdapter, so it must not be called before onViewCreated.
     */
    override fun events(): Observable<InvestDashboardAction> {
        // throttleFirst passes the first tap in each 300 ms window and drops the rest. A double
        // tap at 0 ms and 120 ms gives one details action.
        val recurringInvestmentClicks = recurringInvestmentAdapter.clickEvents
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { recurringInvestmentModel ->
                InvestDashboardAction.ClickRecurringInvestmentDetails(recurringInvestmentModel.toAutoInvestResponse(), familyManager.activeChild)
            }

        // The isParentInvest flag is read at tap time, not when the stream is built.
        val etfClicks = binding.listSelectionViewInvestDashboardEtfContainer.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickETF(isParentInvest) }

        val viewInvestOptionsClicks = binding.listSelectionViewInvestDashboardViewInvestOptions.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickViewOptions(isParentInvest) }

        val companyStockClicks = binding.listSelectionViewInvestDashboardCsContainer.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickCompanyStock(isParentInvest) }

        val taxDocsClicks = binding.listSelectionViewInvestDashboardTaxDocs.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickTaxDocuments }

        val monthlyStatementsClicks = binding.listSelectionViewInvestDashboardMonthlyStatements.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickMonthlyStatements }

        val tradeConfirmationsClicks = binding.listSelectionViewInvestDashboardTradeConfirmations.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickTradeConfirmations }

        val investOptionsInfoClicks = binding.linearLayoutInvestDashboardInfo.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickInvestOptionsInfo }

        val recommendedEtfClicks = binding.cardViewInvestDashboardRecommendedFund.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickRecommendedETF(isParentInvest) }
        val recommendedEtfNewClicks = binding.cardViewInvestDashboardRecommendedFundNew.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickRecommendedETF(isParentInvest) }
        // This stream maps every tap at once, without the 300 ms throttle the other streams use.
        val cashToInvestClicks = binding.linearLayoutInvestDashboardCashToInvest.clicks()
            .map {
                // A parent-invest user who is not an approver (a null parent counts as not one)
                // and whose risk-and-compliance step is incomplete gets the account-check fly-up.
                // For example, a non-approver with onboarding unfinished sees the fly-up, while an
                // approver always goes to cash-to-invest.
                if (isParentInvest &&
                    (activeParent?.isApprover() != true && !InvestDataHolder.parentOnboardingStatus.riskAndComplianceCompleted)
                ) {
                    InvestDashboardAction.ShowAccountCheckFlyUp
                } else {
                    InvestDashboardAction.ClickCashToInvest(isParentInvest)
                }
            }
        val nuggetSectionClicks = binding.cardViewInvestDashboardNuggetSection.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickNuggetSection(isParentInvest) }

        // Tapping the good-faith-violation banner asks the presenter for its dialog.
        val goodFaithViolationClicks = binding.viewGoodFaithViolation.root.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickGoodFaithViolationDialog }

        // Order in the list does not matter: merge emits each action as its source fires.
        return Observable.merge(
            listOf(
                recurringInvestmentClicks,
                etfClicks,
                viewInvestOptionsClicks,
                taxDocsClicks,
                investOptionsInfoClicks,
                companyStockClicks,
                recommendedEtfClicks,
                recommendedEtfNewClicks,
                monthlyStatementsClicks,
                tradeConfirmationsClicks,
                cashToInvestClicks,
                nuggetSectionClicks,
                goodFaithViolationClicks
            )
        )
    }

    /**
     * Handles navigation states after the superclass has seen them. Some branches report Navigated
     * to the presenter before opening the next screen, and the detail-screen branches open
     * directly without that call.
     */
    override fun navigate(state: InvestDashboardState) {
        super.navigate(state)
        when (state) {
            is InvestDashboardState.NuggetSectionClicked -> {
                // The viewed event is logged before the nugget web screen opens.
                presenter.dispatch(InvestDashboardAction.LogNuggetLibraryViewed(isParentInvest = isParentInvest))
                presenter.dispatch(InvestDashboardAction.Navigated)
                findLegacyNavigationController().openFragment(TAG, fragment = NavigateNuggetWebLambda)
            }
            is InvestDashboardState.ChildInvestProfileClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // Approvers get the default review screen, and all other parents, including an
                // unknown one, get the plain review screen.
                if (activeParent?.isApprover() == true) {
                    findLegacyNavigationController().openFragment(TAG, fragment = NavigateInvestReviewDefaultLambda)
                } else {
                    findLegacyNavigationController().openFragment(TAG, fragment = NavigateInvestReviewLambda)
                }
            }
            is InvestDashboardState.InvestOptionsInfoClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // The empty string fills the dialog's fourth text slot.
                InfoOkDialog(
                    R.layout.invest_dialog_info_ok,
                    requireActivity(),
                    getString(R.string.invest_dashboard_investment_options),
                    "",
                    getString(R.string.invest_dashboard_investment_options_info),
                    getString(R.string.invest_question_info_ok)
                ).showInfoDialog()
            }
            is InvestDashboardState.ParentInvestMoveMoneyNavigated -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // This branch tags the opened screen with InvestForParentsDashboardFragment.TAG
                // instead of this class's TAG.
                findLegacyNavigationController().openFragment(InvestForParentsDashboardFragment.TAG) {
                    moveMoneyExperienceFactory.createMoveMoneyScreen(MoveMoneyMode.INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE)
                }
            }
            is InvestDashboardState.OpenRecurringInvestmentDetails -> {
                // The lambda is given the state and this fragment, so the details screen can be
                // built from the clicked investment.
                findLegacyNavigationController().openFragment(
                    TAG,
                    fragment = NavigateRecurringInvestmentDetailsLambda(state, this)
                )
            }
            is InvestDashboardState.OpenParentApprovalPendingInvestRequestFragment -> {
                findLegacyNavigationController().openFragment(TAG, fragment = NavigateParentApprovalLambda(state))
            }
            is InvestDashboardState.OpenEtfDetailsScreen -> {
                findLegacyNavigationController().openFragment(TAG, fragment = NavigateEtfDetailsLambda(state))
            }
            is InvestDashboardState.OpenStockDetailsScreen -> {
                findLegacyNavigationController().openFragment(TAG, fragment = NavigateStockDetailsLambda(state))
            }
            else -> Unit
        }
    }

    // region Data

    override fun renderFromDataModel(dataModel: InvestDashboardModel) {
        // Intentionally empty
    }

    /**
     * Text is built by concatenation here, so the lint warning about localisation is suppressed.
     */
    @SuppressLint("SetTextI18n")
    override fun renderFromState(state: InvestDashboardState, model: InvestDashboardUiModel) {
        // The superclass renders first, then this method handles the dashboard-specific states.
        // States not listed fall through to Unit.
        super.renderFromState(state, model)
        when (state) {
            is InvestDashboardState.InvestPortfolioDetails.Success -> {
                // A successful portfolio load hides the portfolio-down message and shows the main
                // scroll content.
                binding.linearLayoutInvestDashboardPortfolioDown.visibility = View.GONE
                binding.scrollViewInvestDashboard.visibility = View.VISIBLE
                // The shared list is rebuilt from scratch on each success, so pending-order
                // entries from the previous load are dropped. It is not pushed to the adapter
                // here: that happens only when a pending-order result arrives.
                assetsList.clear()
                val investPortfolioResponse = state.investPortfolioResponse
                val data = investPortfolioResponse.investmentPortfolio

                // The investments header and gain/loss texts are shown only when holdings exist.
                // Nothing here hides them again if a later load returns no assets.
                if (data.assetList.isNotEmpty()) {
                    assetsList.addAll(data.assetList)
                    with(binding) {
                        textViewInvestDashboardYourInvestments.visible()
                        textViewInvestDashboardTotalGainlossHeader.visible()
                        textViewInvestDashboardTotalPercentage.visible()
                        textViewInvestDashboardTotalGainlossAmount.visible()
                    }
                }
                if (!TextUtils.isEmpty(data.unrealizedGainLossPercentage)) {
                    // The sign in the string picks the colour and the header: "+" means gain, "-"
                    // means loss, and neither gives the primary colour with the header left
                    // unchanged.
                    if (data.unrealizedGainLossPercentage.contains("+")) {
                        binding.textViewInvestDashboardTotalPercentage.setTextColor(
                            resources.getColor(
                                R.color.invest_text_brand,
                                null
                            )
                        )
                        binding.textViewInvestDashboardTotalGainlossHeader.text = getString(R.string.invest_dashboard_total_gain)
                    } else if (data.unrealizedGainLossPercentage.contains("-")) {
                        binding.textViewInvestDashboardTotalPercentage.setTextColor(
                            resources.getColor(
                                R.color.invest_text_destructive_interaction,
                                null
                            )
                        )
                        binding.textViewInvestDashboardTotalGainlossHeader.text = getString(R.string.invest_dashboard_total_loss)
                    } else {
                        binding.textViewInvestDashboardTotalPercentage.setTextColor(
                            resources.getColor(
                                R.color.invest_text_primary,
                                null
                            )
                        )
                    }
                    binding.textViewInvestDashboardTotalPercentage.text = data.unrealizedGainLossPercentage
                }

                // This block runs after the percentage block, so when both carry a sign the dollar
                // sign sets the header. For example, "+1.2%" with "-$3.00" ends up titled as a
                // loss.
                if (!TextUtils.isEmpty(data.unrealizedGainLossDollars)) {
                    if (data.unrealizedGainLossDollars.contains("+")) {
                        binding.textViewInvestDashboardTotalGainlossAmount.setTextColor(
                            resources.getColor(
                                R.color.invest_text_brand,
                                null
                            )
                        )
                        binding.textViewInvestDashboardTotalGainlossHeader.text = getString(R.string.invest_dashboard_total_gain)
                    } else if (data.unrealizedGainLossDollars.contains("-")) {
                        binding.textViewInvestDashboardTotalGainlossAmount.setTextColor(
                            resources.getColor(
                                R.color.invest_text_destructive_interaction,
                                null
                            )
                        )
                        binding.textViewInvestDashboardTotalGainlossHeader.text = getString(R.string.invest_dashboard_total_loss)
                    } else {
                        binding.textViewInvestDashboardTotalGainlossAmount.setTextColor(
                            resources.getColor(
                                R.color.invest_text_primary,
                                null
                            )
                        )
                    }
                    // The dollar figure is shown in parentheses, so "+$12.34" appears as
                    // "(+$12.34)".
                    binding.textViewInvestDashboardTotalGainlossAmount.text = "(${data.unrealizedGainLossDollars})"
                }
                // Stores the whole response and the cash-to-invest units and nanos.
                // ShowCashToInvestState later passes these to the bottom sheet.
                pendingFundingRequest = investPortfolioResponse
                investUnitsBalance = data.cashToInvest.units
                investNanosBalance = data.cashToInvest.nanos

                // This local name shadows the property just assigned. The local holds only the
                // first pending funding request, or null if the list is empty.
                val pendingFundingRequest = investPortfolioResponse.pendingFundingRequests.firstOrNull()
                // A missing balance model leaves these texts empty and the current balance at
                // zero.
                val cashToInvestBalance = state.investBalanceModel?.cashToInvestBalance ?: ""
                val totalYourInvestmentsBalance = state.investBalanceModel?.totalInvestmentBalance ?: ""
                val totalInvestBalance = state.investBalanceModel?.totalPortfolioBalance ?: ""
                val currentCashToInvestBalance = state.investBalanceModel?.currentCashToInvestBalance ?: BigDecimal.ZERO
                val cashBalance = state.investBalanceModel?.cashBalance ?: ""
                // A pending funding request in the response wins over the locally held request and
                // clears it, so the subtitle shows that request's amount as US currency.
                if (pendingFundingRequest != null) {
                    pendingRequest = null
                    binding.ruleViewInvestDashboardCashToInvest.subtitle.showText(getString(
                        R.string.invest_dashboard_pending,
                        pendingFundingRequest.amount.formatToUSCurrency()
                    ))
                } else if (pendingRequest != null) {
                    // The local request stays pending until the current cash-to-invest balance
                    // equals its expected balance. At that point the subtitle is hidden and the
                    // request is dropped. If neither request exists, the subtitle is left as it
                    // was.
                    if (currentCashToInvestBalance == pendingRequest?.expectedBalance) {
                        binding.ruleViewInvestDashboardCashToInvest.subtitle.gone()
                        pendingRequest = null
                    } else {
                        binding.ruleViewInvestDashboardCashToInvest.subtitle.showText(getString(
                            R.string.invest_dashboard_pending,
                            pendingRequest?.amount
                        ))
                    }
                }
                binding.ruleViewInvestDashboardCashToInvest.balance.text = cashToInvestBalance
                binding.textViewInvestDashboardYourInvestments.text = getString(
                    R.string.invest_dashboard_your_investments,
                    totalYourInvestmentsBalance
                )
                // The same total is written to both title views, the normal and the centred one.
                binding.titleViewInvestDashboard.fsTextViewAmount.text = totalInvestBalance
                binding.titleViewCenteredInvestDashboard.textViewTitleViewAmount.text = totalInvestBalance

                // Enables the cash-to-invest row, which onViewCreated left disabled.
                binding.ruleViewInvestDashboardCashToInvest.showEnabled()

                // A positive violation count asks the presenter to show the violation banner. A
                // zero or null count hides it here with an empty message.
                goodFaithViolationsCount?.let { violationsCount ->
                    if (violationsCount.toInt() > 0) {
                        presenter.dispatch(InvestDashboardAction.DisplayGoodFaithViolationDialog(violationsCount.toInt()))
                    } else {
                        displayGoodFaithViolation(false, message = "")
                    }
                } ?: displayGoodFaithViolation(false, message = "")

                // The presenter decides from the cash balance and the violation count whether the
                // cash line shows. It answers with CashBalanceInCashToInvestDisplayedOrHidden.
                presenter.dispatch(
                    InvestDashboardAction.CashBalanceInCashToInvestDisplayOrHide(
                        cashBalance = cashBalance,
                        numberOfGoodFaithViolations = goodFaithViolationsCount
                    )
                )
            }
            is InvestDashboardState.PendingOrderDetails.Success -> {
                // Merges pending orders into the assets loaded by the last portfolio success, so
                // that state must have arrived first for matches to be found.
                val pendingOrderDetailsResponse = state.pendingOrdersResponse

                // Each asset whose ticker equals an order symbol takes that order's amount, type
                // and status. If two orders share a symbol, the later one's values remain.
                for (i in 0 until assetsList.size) {
                    for (j in 0 until pendingOrderDetailsResponse.pendingOrders.size) {
                        if (assetsList[i].assetTicker == pendingOrderDetailsResponse.pendingOrders[j].symbol) {
                            // A missing cash amount is treated as 0 units and 0 nanos.
                            assetsList[i].pendingPrice = StringUtils.calculateBalance(
                                pendingOrderDetailsResponse.pendingOrders[j].cashAmount?.units ?: 0,
                                pendingOrderDetailsResponse.pendingOrders[j].cashAmount?.nanos ?: 0
                            )
                            assetsList[i].pendingType = pendingOrderDetailsResponse.pendingOrders[j].type
                            assetsList[i].pendingStatus = pendingOrderDetailsResponse.pendingOrders[j].status
                        }
                    }
                }

                // Orders with no matching asset are added as new entries. Because the check runs
                // on the list as it grows, two unmatched orders for one symbol add a single entry
                // carrying the first order's values.
                for (j in 0 until pendingOrderDetailsResponse.pendingOrders.size) {
                    if (assetsList.none { it.assetTicker == pendingOrderDetailsResponse.pendingOrders[j].symbol }) {
                        assetsList.add(
                            InvestPortfolioResponse.InvestmentPortfolio.Asset(
                                pendingOrderDetailsResponse.pendingOrders[j].symbol,
                                pendingOrderDetailsResponse.pendingOrders[j].imageUrl,
                                pendingOrderDetailsResponse.pendingOrders[j].instrumentType,
                                title = pendingOrderDetailsResponse.pendingOrders[j].title,
                                pendingPrice = StringUtils.calculateBalance(
                                    pendingOrderDetailsResponse.pendingOrders[j].cashAmount?.units ?: 0,
                                    pendingOrderDetailsResponse.pendingOrders[j].cashAmount?.nanos ?: 0
                                ),
                                pendingType = pendingOrderDetailsResponse.pendingOrders[j].type,
                                pendingStatus = pendingOrderDetailsResponse.pendingOrders[j].status
                            )
                        )
                    }
                }

                // Only here and on pending-order error does the adapter receive the list, so
                // assets appear once the pending-order request has finished either way.
                assetsAdapter.setData(assetsList)
            }
            is InvestDashboardState.PendingOrderDetails.Error -> {
                // On error the portfolio assets are shown without pending details.
                assetsAdapter.setData(assetsList)
            }
            is InvestDashboardState.DoneRefreshing -> {
                // Ends the spinner started in onRefresh and removes the loading skeleton.
                binding.swipeRefresh.isRefreshing = false
                binding.swipeRefresh.hideSkeleton()
                // A refresh that asked to open cash-to-invest continues by dispatching the same
                // action a tap would.
                if (state.openCashToInvest) {
                    presenter.dispatch(InvestDashboardAction.ClickCashToInvest(isParentInvest))
                }
            }
            is InvestDashboardState.ContentfulBannerFetched.Success -> {
                // An empty title hides the banner, and other fields are then ignored.
                if (state.bannerModel.title.isNotEmpty()) {
                    binding.bannerView.setBackgroundState(state.bannerModel.backgroundState.toString())
                    binding.bannerView.setBannerTitleText(state.bannerModel.title)
                    binding.bannerView.setBannerSubtitleText(state.bannerModel.subtitle)
                    binding.bannerView.loadBannerImage(state.bannerModel.iconUrl)
                    binding.bannerView.visible()
                } else {
                    binding.bannerView.gone()
                }
            }
            is InvestDashboardState.GoodFaithViolationDisplayed -> {
                // The message comes from the presenter's good-faith-violation state.
                displayGoodFaithViolation(true, state.message)
            }
            is InvestDashboardState.CashBalanceInCashToInvestDisplayedOrHidden -> {
                // The text is only updated when visible. A hidden line keeps its old text.
                binding.ruleViewInvestDashboardCashToInvest.cashBalance.visibleWhen(state.isDisplayed)
                if (state.isDisplayed) {
                    binding.ruleViewInvestDashboardCashToInvest.cashBalance.text =
                        getString(R.string.invest_dashboard_cash_balance, state.cashBalance)
                }
            }
            is InvestDashboardState.RecurringInvestmentsFetched.Success -> {
                // The presenter is asked to check engagement after the list is bound.
                recurringInvestmentAdapter.setData(state.data)
                binding.textViewRecurringInvestmentTitle.visible()
                binding.recyclerViewInvestDashboardRecurringInvestments.let { listView ->
                    listView.adapter = recurringInvestmentAdapter
                    listView.visible()
                }
                presenter.dispatch(InvestDashboardAction.CheckRIEngagement)
            }

            is InvestDashboardState.ShowRecurringInvestmentsEngagement -> {
                // An empty list shows the description, the new-feature button and the engagement
                // card and hides the list. A non-empty list shows only the list.
                recurringInvestmentAdapter.setData(state.data)
                binding.layoutIndividualHoldingsRow.textViewIndividualHoldingsRowDescription.visibleWhen(state.data.isEmpty())
                binding.layoutIndividualHoldingsRow.frameLayoutNewFeatureButton.visibleWhen(state.data.isEmpty())
                binding.layoutIndividualHoldingsRow.root.visible()
                binding.layoutEngagementCardView.root.visibleWhen(state.data.isEmpty())
                binding.recyclerViewInvestDashboardRecurringInvestments.let { listView ->
                    listView.adapter = recurringInvestmentAdapter
                    listView.visibleWhen(state.data.isNotEmpty())
                }
                // Tells the presenter the engagement layout has been set up.
                presenter.dispatch(InvestDashboardAction.SetUpRIEngagement)
            }

            is InvestDashboardState.ShowCashToInvestState -> CashToInvestFragment.newInstance(
                Pair(
                    investUnitsBalance,
                    investNanosBalance
                ),
                pendingFundingRequest,
                this,
                pendingRequest,
                isParentInvest = isParentInvest,
                goodFaithViolationCount = goodFaithViolationsCount
            ).show(childFragmentManager, CashToInvestFragment.TAG)

            is InvestDashboardState.ShowParentPendingDialog -> showParentPendingDialog()
            is InvestDashboardState.ShowBeforeYouContinueFlyUp -> parentInvestAccountCheckFlyUp.present()
            is InvestDashboardState.ShowFullErrorScreen -> {
                // A full error hides both the portfolio-down message and the main content and
                // shows the Compose error view in the app theme.
                binding.linearLayoutInvestDashboardPortfolioDown.visibility = View.GONE
                binding.scrollViewInvestDashboard.visibility = View.GONE
                binding.swipeRefresh.hideSkeleton()
                binding.investErrorComposeView.visibility = View.VISIBLE
                binding.investErrorComposeView.setContent {
                    GLUiTheme {
                        ScreenContent(this@ParentInvestBaseFragment)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Hiding passes an empty message, which also clears the old text.
     */
    private fun displayGoodFaithViolation(isDisplayed: Boolean, message: String) {
        binding.viewGoodFaithViolation.root.visibleWhen(isDisplayed)
        binding.viewGoodFaithViolation.textViewGoodFaithViolationMessage.text = message
    }

    /**
     * Subclasses call this to ask the presenter for the cash-to-invest bottom sheet.
     */
    protected fun showCashToInvestDialog() {
        presenter.dispatch(InvestDashboardAction.ShowCashToInvestBottomSheet(isParentInvest))
    }

    /**
     * Back clears the back stack, then pops to the screen tagged "ParentFamilyMemberFragment".
     * Returning false reports that the default back handling should not run.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        requireActivity().clearBackStack()
        requireActivity().popBackTo("ParentFamilyMemberFragment")
        return false
    }

    // endregion

    // region Events
    override fun onRefresh() {
        // The spinner is shown before the reload starts. The DoneRefreshing state turns it off.
        binding.swipeRefresh.isRefreshing = true
        refreshInvestDashboard()
    }
    // endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code with RESULT_OK shows the toast, and other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            Toast.makeText(activity, "Success", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A single OK action closes the dialog, which is shown through refreshInterface.
     */
    private fun showParentPendingDialog() {
        refreshInterface.showDialog(
            InvestDialogBuilder(
                title = resources.getString(R.string.invest_approver_pending_parent_dialog_title),
                rightActionText = getString(android.R.string.ok)
            )
        )
    }

    /**
     * Subclasses reload the dashboard here. It is called on every pull-to-refresh.
     */
    abstract fun refreshInvestDashboard()

    /**
     * Chart selection callbacks take no action on this screen.
     */
    override fun onNothingSelected() {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    companion object {
        /**
         * Always the base class name, even inside subclasses. It is used as the tag for screens
         * opened from here.
         */
        val TAG: String = ParentInvestBaseFragment::class.java.simpleName
        /**
         * Stored in the companion object, so it is shared by all instances and outlives any one
         * fragment. onCreate resets it, and the listener for PENDING_REQUEST_KEY sets it.
         */
        var pendingRequest: PendingRequest? = null
        /**
         * Request and bundle keys that another screen uses to hand back a PendingRequest.
         */
        const val PENDING_REQUEST_KEY = "PendingRequestKey"
        const val PENDING_REQUEST_MESSAGE_KEY = "PendingRequestMessageKey"
    }
}
