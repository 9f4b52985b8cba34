/*
 * Renders the parent-side investment dashboard and turns taps on it into InvestDashboardAction
 * events for an InvestDashboardPresenter, which answers with InvestDashboardState values passed to
 * navigate for screen changes and to renderFromState for redraws. onCreate builds the presenter
 * and registers it as a lifecycle observer, while the view binding exists only between
 * onCreateView and onDestroyView, so the tap streams and the render code are usable only in that
 * window. A portfolio Success state rebuilds the shared assetsList, and a later
 * PendingOrderDetails state merges pending orders into that same list before handing it to the
 * assets adapter. The companion pendingRequest, the stored units and nanos balance and the
 * good-faith violation count carry data between renders and into the cash-to-invest sheet.
 * Subclasses supply refreshInvestDashboard, which the swipe-to-refresh gesture calls.
 */
package me.greenlight.domain.invest.dashboard.parent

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
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import koleton.api.hideSkeleton
import me.greenlight.R
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.utils.StringUtils
import me.greenlight.databinding.FragmentInvestDashboardBinding
import me.greenlight.domain.invest.InfoOkDialog
import me.greenlight.domain.invest.InvestDataHolder
import me.greenlight.domain.invest.cash_to_invest.CashToInvestFragment
import me.greenlight.domain.invest.cash_to_invest.InvestsFundsAssetsAdapter
import me.greenlight.domain.invest.dashboard.InvestBaseFragment
import me.greenlight.domain.invest.dashboard.InvestDashboardAction
import me.greenlight.domain.invest.dashboard.InvestDashboardModel
import me.greenlight.domain.invest.dashboard.InvestDashboardPresenter
import me.greenlight.domain.invest.dashboard.InvestDashboardState
import me.greenlight.domain.invest.dashboard.InvestDashboardUiModel
import me.greenlight.domain.invest.recurring.DisplayMode
import me.greenlight.domain.invest.recurring.toAutoInvestResponse
import me.greenlight.domain.invest.recurring_investments.RecurringInvestmentsAdapter
import me.greenlight.domain.invest.utils.calculateBalance
import me.greenlight.domain.invest.view.ParentInvestAccountCheckFlyUp
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.core.data.PendingRequest
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.ui.token.GLUiTheme

/**
 * Abstract base for parent dashboards; a subclass only has to say how a refresh is started, while
 * taps, navigation and rendering live here.
 */
abstract class ParentInvestBaseFragment : InvestBaseFragment() {
    companion object {
        /**
         * Passed as the tag to openFragment for most screens opened from this dashboard.
         */
        val TAG: String = ParentInvestBaseFragment::class.java.simpleName
        /**
         * Lives in the companion, so one value is shared by every instance and outlives any single
         * fragment; it is cleared in setFragmentResultListeners, when the portfolio reports a new
         * pending funding request, and when the cash-to-invest balance reaches its
         * expectedBalance.
         */
        var pendingRequest: PendingRequest? = null
    }

    /**
     * Nullable backing field for the view binding; it is set in onCreateView and nulled in
     * onDestroyView.
     */
    private var _binding: FragmentInvestDashboardBinding? = null
    /**
     * Throws IllegalStateException through checkNotNull when read outside the view's lifetime, so
     * the view code never works on a stale binding.
     */
    protected val binding: FragmentInvestDashboardBinding
        get() = checkNotNull(_binding) { "Called before onCreateView or after onDestroyView." }
    /**
     * Assigned in onViewCreated; events() and the recurring-investment renders read it, and any
     * earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var recurringInvestmentAdapter: RecurringInvestmentsAdapter
    /**
     * Kept in a field so that onDestroyView can remove the same posted instance from the scroll
     * view's queue.
     */
    private var scrollViewInvestDashboardRunnable: Runnable? = null
    /**
     * Built on first use with requireContext(), so the first access must happen while the fragment
     * is attached.
     */
    protected val parentInvestAccountCheckFlyUp: ParentInvestAccountCheckFlyUp by lazy {
        ParentInvestAccountCheckFlyUp(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets this fragment as its view; observing the lifecycle lets it react to
        // lifecycle changes without this class forwarding each callback.
        presenter = InvestDashboardPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
        // Result listeners are registered once per fragment instance here, before any view exists.
        setFragmentResultListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is ignored; the view returned is always the root of the freshly
        // inflated dashboard binding.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentInvestDashboardBinding.inflate(inflater, container, false)
        // The refresh spinner cycles through these two colours.
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.teal_100),
            ContextCompat.getColor(requireContext(), R.color.dark_teal_100)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recurringInvestmentAdapter = RecurringInvestmentsAdapter(DisplayMode.PARENT)
        // The cash-to-invest row starts disabled and is enabled only by a portfolio Success render
        // or by the pop-to-screen fragment result.
        binding.ruleViewInvestDashboardCashToInvest.showDisabled()

        assetsAdapter = InvestsFundsAssetsAdapter(requireActivity())
        // The fragment registers itself as the adapter's callback target, so asset-row events come
        // back to this class.
        assetsAdapter.setCallBack(this)
        binding.recyclerViewInvestDashboardAssets.adapter = assetsAdapter

        binding.ruleViewInvestDashboardCashToInvest.ruleImage.setImageResource(R.drawable.ic_invest_cash)
        binding.ruleViewInvestDashboardCashToInvest.subtitle.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.text_max
            )
        )

        binding.titleViewInvestDashboard.fsTextViewAmount.visibility = View.VISIBLE
        // Placeholder balance shown until a portfolio Success writes the real cash-to-invest
        // amount.
        binding.ruleViewInvestDashboardCashToInvest.balance.text = "$0.00"
        binding.titleViewInvestDashboard.tvHistory.gone()
        binding.textViewInvestDashboardTitle1.text =
            getString(R.string.invest_dashboard_title)

        binding.swipeRefresh.setOnRefreshListener(this)
        // the binding may already be gone when the posted runnable runs
        scrollViewInvestDashboardRunnable = Runnable {
            _binding?.scrollViewInvestDashboard?.fullScroll(View.FOCUS_UP)
        }
        // Posting delays the scroll until after the current layout pass, so the dashboard opens at
        // its top.
        binding.scrollViewInvestDashboard.post(
            scrollViewInvestDashboardRunnable
        )
    }

    override fun onResume() {
        super.onResume()
        // Swipe-to-refresh is enabled only while the fragment is resumed; onPause turns it off
        // before the superclass pauses.
        binding.swipeRefresh.isEnabled = true
    }

    override fun onPause() {
        binding.swipeRefresh.isEnabled = false
        super.onPause()
    }

    override fun onDestroyView() {
        // destruct adapter
        binding.recyclerViewInvestDashboardAssets.adapter = null
        binding.recyclerViewInvestDashboardRecurringInvestments.adapter = null
        // destruct refresh listener
        binding.swipeRefresh.setOnRefreshListener(null)
        // destruct scroll view runnable
        binding.scrollViewInvestDashboard.removeCallbacks(scrollViewInvestDashboardRunnable)
        scrollViewInvestDashboardRunnable = null
        // finally destruct the binding
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Undoes the addObserver call from onCreate.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }


    /**
     * Builds one merged stream of user actions; each source emits on its own, and Observable.merge
     * forwards them as they arrive. Most sources use throttleFirst(300 ms), so in a burst of taps
     * only the first within each 300 ms window becomes an action. The cash-to-invest row has no
     * throttle, so every tap on it is mapped. The method reads the binding and
     * recurringInvestmentAdapter, so it needs a live view.
     */
    override fun events(): Observable<InvestDashboardAction> {
        val recurringInvestmentDetailsTapObservable =
            recurringInvestmentAdapter.clickEvents.throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { model -> InvestDashboardAction.ClickRecurringInvestmentDetails(model.toAutoInvestResponse(), familyManager.activeChild) }

        val etfTileTapObservable =
            binding.listSelectionViewInvestDashboardEtfContainer.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS).map { _ ->
                    InvestDashboardAction.ClickETF(isParentInvest()) }

        val viewOptionsTapObservable =
            binding.listSelectionViewInvestDashboardViewInvestOptions.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS).map { _ ->
                    InvestDashboardAction.ClickViewOptions(isParentInvest()) }

        val companyStockTileTapObservable =
            binding.listSelectionViewInvestDashboardCsContainer.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS).map { _ ->
                    InvestDashboardAction.ClickCompanyStock(isParentInvest()) }

        val taxDocsTileTapObservable =
            binding.listSelectionViewInvestDashboardTaxDocs.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickTaxDocuments }

        val monthlyStatementsOptionsTapObservable =
            binding.listSelectionViewInvestDashboardMonthlyStatements.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickMonthlyStatements }

        val tradeConfirmationsOptionsTapObservable =
            binding.listSelectionViewInvestDashboardTradeConfirmations.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickTradeConfirmations }

        val investOptionsInfoTapObservable =
            binding.linearLayoutInvestDashboardInfo.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickInvestOptionsInfo }

        val recommendedEtfTapObservable =
            binding.cardViewInvestDashboardRecommendedFund.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickRecommendedETF(isParentInvest()) }

        val recommendedEtfNewTapObservable =
            binding.cardViewInvestDashboardRecommendedFundNew.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickRecommendedETF(isParentInvest()) }

        // For a parent investor who is not an approver and whose risk and compliance onboarding
        // step is not completed, a tap yields ShowAccountCheckFlyUp instead of opening the sheet.
        // For example, a non-approver with riskAndComplianceCompleted false gets the fly-up, while
        // an approver gets ClickCashToInvest whatever that flag says. When isParentInvest() is
        // false, the tap always maps to ClickCashToInvest.
        val clickCashToInvestActionObservable =
            binding.linearLayoutInvestDashboardCashToInvest.clicks()
                .map { _ ->
                    if (isParentInvest()) {
                        if (!activeParent.isApprover && !InvestDataHolder.parentOnboardingStatus.riskAndComplianceCompleted) {
                            InvestDashboardAction.ShowAccountCheckFlyUp
                        } else {
                            InvestDashboardAction.ClickCashToInvest(isParentInvest())
                        }
                    } else {
                        InvestDashboardAction.ClickCashToInvest(isParentInvest())
                    }
                }

        val nuggetSectionTapObservable =
            binding.cardViewInvestDashboardNuggetSection.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickNuggetSection(isParentInvest()) }

        val goodFaithViolationCloseObservable =
            binding.viewGoodFaithViolation.root.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickGoodFaithViolationDialog }

        return Observable.merge(
            listOf(
                recurringInvestmentDetailsTapObservable,
                etfTileTapObservable,
                viewOptionsTapObservable,
                taxDocsTileTapObservable,
                investOptionsInfoTapObservable,
                companyStockTileTapObservable,
                recommendedEtfTapObservable,
                recommendedEtfNewTapObservable,
                monthlyStatementsOptionsTapObservable,
                tradeConfirmationsOptionsTapObservable,
                clickCashToInvestActionObservable,
                nuggetSectionTapObservable,
                goodFaithViolationCloseObservable
            )
        )
    }

    /**
     * Runs the superclass handling first, then opens the screen matching the state. The first four
     * branches dispatch Navigated before opening their screen or dialog; the recurring-investment,
     * approval-pending, ETF and stock branches open their screens without dispatching it. States
     * that match no branch do nothing here.
     */
    override fun navigate(state: InvestDashboardState) {
        super.navigate(state)
        if (state is InvestDashboardState.NuggetSectionClicked) {
            presenter.dispatch(
                InvestDashboardAction.LogNuggetLibraryViewed(isParentInvest()))
            presenter.dispatch(InvestDashboardAction.Navigated)
            findLegacyNavigationController().openFragment(TAG, fragment = NuggetWebFragmentFactory)
        } else if (state is InvestDashboardState.ChildInvestProfileClicked) {
            presenter.dispatch(InvestDashboardAction.Navigated)
            // A non-approver gets the review screen that cannot be edited.
            if (activeParent.isApprover)
                findLegacyNavigationController().openFragment(TAG, fragment = InvestReviewDefaultFragmentFactory)
            else {
                findLegacyNavigationController().openFragment(TAG, fragment = InvestReviewFragmentFactory)
            }
        } else if (state is InvestDashboardState.InvestOptionsInfoClicked) {
            presenter.dispatch(InvestDashboardAction.Navigated)
            // The info dialog gets an empty string as its second text argument, followed by the
            // body text and the OK button label.
            val dialog = InfoOkDialog(
                R.layout.dialog_info_ok,
                requireActivity(),
                getString(R.string.invest_dashboard_investment_options),
                "",
                getString(R.string.invest_dashboard_investment_options_info),
                getString(R.string.invest_question_info_ok)
            )
            dialog.showInfoDialog()
        } else if (state is InvestDashboardState.ParentInvestMoveMoneyNavigated) {
            presenter.dispatch(InvestDashboardAction.Navigated)
            // This branch opens the move-money screen under InvestForParentsDashboardFragment's
            // TAG, not this class's TAG.
            InvestForParentsDashboardFragment.TAG.let {
                findLegacyNavigationController().openFragment(it) {
                    moveMoneyExperienceFactory.createMoveMoneyScreen(
                        MoveMoneyMode.INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE
                    )
                }
            }
        } else if (state is InvestDashboardState.OpenRecurringInvestmentDetails) {
            findLegacyNavigationController().openFragment(
                TAG,
                fragment = RecurringInvestmentDetailsFragmentFactory(state, this)
            )
        } else if (state is InvestDashboardState.OpenParentApprovalPendingInvestRequestFragment) {
            findLegacyNavigationController().openFragment(
                TAG,
                fragment = ParentApprovalPendingFragmentFactory(state)
            )
        } else if (state is InvestDashboardState.OpenEtfDetailsScreen) {
            findLegacyNavigationController().openFragment(TAG, fragment = ChildInvestETFFundFragmentFactory(state))
        } else if (state is InvestDashboardState.OpenStockDetailsScreen) {
            findLegacyNavigationController().openFragment(TAG, fragment = ChildInvestCompanyStockFundFragmentFactory(state))
        }
    }

    /**
     * Sets the banner's visibility and message together; callers pass false with an empty message
     * to hide it and clear any earlier text.
     */
    private fun displayGoodFaithViolation(isDisplayed: Boolean, message: String) {
        binding.viewGoodFaithViolation.root.visibleWhen(isDisplayed)
        binding.viewGoodFaithViolation.textViewGoodFaithViolationMessage.text = message
    }

    /**
     * Calls the superclass first, then handles each state type in its own branch; the portfolio
     * and pending-order branches share assetsList, so a PendingOrderDetails render is expected to
     * follow a portfolio Success.
     */
    override fun renderFromState(state: InvestDashboardState, model: InvestDashboardUiModel) {
        super.renderFromState(state, model)
        // A successful portfolio load hides the portfolio-down layout, shows the scroll content
        // and rebuilds assetsList from empty, which drops any pending-order rows merged in
        // earlier.
        if (state is InvestDashboardState.InvestPortfolioDetails.Success) {
            binding.linearLayoutInvestDashboardPortfolioDown.visibility = View.GONE
            binding.scrollViewInvestDashboard.visibility = View.VISIBLE
            assetsList.clear()

            val investPortfolioResponse = state.investPortfolioResponse

            // With no assets, the list stays empty and the investment header views keep whatever
            // visibility they already had.
            if (investPortfolioResponse.investmentPortfolio.assetList.isNotEmpty()) {
                assetsList.addAll(investPortfolioResponse.investmentPortfolio.assetList)

                binding.textViewInvestDashboardYourInvestments.visible()
                binding.textViewInvestDashboardTotalGainlossHeader.visible()
                binding.textViewInvestDashboardTotalPercentage.visible()
                binding.textViewInvestDashboardTotalGainlossAmount.visible()
            }

            // The sign is found by searching the text: a "+" gives brand colour and the total-gain
            // header, a "-" gives destructive colour and the total-loss header, and text with
            // neither gets primary colour and leaves the header unchanged. An empty value leaves
            // the view untouched.
            val percentageChange =
                investPortfolioResponse.investmentPortfolio.unrealizedGainLossPercentage
            if (!TextUtils.isEmpty(percentageChange)) {
                if (percentageChange.contains("+")) {
                    binding.textViewInvestDashboardTotalPercentage.setTextColor(
                        resources.getColor(
                            R.color.text_brand,
                            null
                        )
                    )
                    binding.textViewInvestDashboardTotalGainlossHeader.text =
                        getString(R.string.invest_dashboard_total_gain)
                } else if (percentageChange.contains("-")) {
                    binding.textViewInvestDashboardTotalPercentage.setTextColor(
                        resources.getColor(
                            R.color.text_destructive_interaction,
                            null
                        )
                    )
                    binding.textViewInvestDashboardTotalGainlossHeader.text =
                        getString(R.string.invest_dashboard_total_loss)
                } else {
                    binding.textViewInvestDashboardTotalPercentage.setTextColor(
                        resources.getColor(
                            R.color.text_primary,
                            null
                        )
                    )
                }
                binding.textViewInvestDashboardTotalPercentage.text = percentageChange
            }

            // Uses the same sign check for the dollar amount and runs after the percentage check,
            // so its header text wins when both are set; for example, percentage "+1%" with
            // dollars "-$2.00" ends with the total-loss header.
            val gainLossAmount =
                investPortfolioResponse.investmentPortfolio.unrealizedGainLossDollars
            if (!TextUtils.isEmpty(gainLossAmount)) {
                if (gainLossAmount.contains("+")) {
                    binding.textViewInvestDashboardTotalGainlossAmount.setTextColor(
                        resources.getColor(
                            R.color.text_brand,
                            null
                        )
                    )
                    binding.textViewInvestDashboardTotalGainlossHeader.text =
                        getString(R.string.invest_dashboard_total_gain)
                } else if (gainLossAmount.contains("-")) {
                    binding.textViewInvestDashboardTotalGainlossAmount.setTextColor(
                        resources.getColor(
                            R.color.text_destructive_interaction,
                            null
                        )
                    )
                    binding.textViewInvestDashboardTotalGainlossHeader.text =
                        getString(R.string.invest_dashboard_total_loss)
                } else {
                    binding.textViewInvestDashboardTotalGainlossAmount.setTextColor(
                        resources.getColor(
                            R.color.text_primary,
                            null
                        )
                    )
                }
                // The amount is wrapped in brackets, so "+$12.50" is shown as "(+$12.50)".
                binding.textViewInvestDashboardTotalGainlossAmount.text =
                    "($gainLossAmount)"
            }

            // The whole portfolio response is stored in the inherited property, which the
            // cash-to-invest sheet receives later; from the next lines on, the local val of the
            // same name shadows it inside this branch.
            pendingFundingRequest = investPortfolioResponse

            // Units and nanos are stored apart and later passed to the cash-to-invest sheet as a
            // Pair.
            investUnitsBalance = investPortfolioResponse.investmentPortfolio.cashToInvest.units
            investNanosBalance = investPortfolioResponse.investmentPortfolio.cashToInvest.nanos

            // Only the first pending funding request in the response is considered; null when
            // there are none.
            val pendingFundingRequest =
                investPortfolioResponse.pendingFundingRequests.firstOrNull()

            // Without a balance model, the text balances fall back to empty strings and the
            // current cash-to-invest balance falls back to BigDecimal.ZERO.
            val cashToInvestBalance = state.investBalanceModel?.cashToInvestBalance ?: ""
            val totalInvestmentBalance = state.investBalanceModel?.totalInvestmentBalance ?: ""
            val totalPortfolioBalance = state.investBalanceModel?.totalPortfolioBalance ?: ""
            val currentCashToInvestBalance = state.investBalanceModel?.currentCashToInvestBalance ?: BigDecimal.ZERO
            val cashBalance = state.investBalanceModel?.cashBalance ?: ""

            // When there is no new pending funding request and no saved pendingRequest, neither
            // case matches and the subtitle keeps its previous content.
            when {
                /**
                 * if new pending funding request is available
                 * We will display this new pending funding request
                 */
                pendingFundingRequest != null -> {
                    // The saved request is dropped because the server's own pending request now
                    // drives the subtitle.
                    pendingRequest = null
                    binding.ruleViewInvestDashboardCashToInvest.subtitle.showText(
                        getString(
                            R.string.invest_dashboard_pending,
                            pendingFundingRequest.amount.formatToUSCurrency()
                        )
                    )
                }

                /**
                 * Now at this point if new pending funding request is not available,
                 * we will check it against old data that we saved in [pendingRequest] variable.
                 * And If available, we will compare balance in [pendingRequest] with
                 * balance available in [investBalanceModel].
                 * If balance is same then we will remove sub title as pending,
                 * else it would be shown as is
                 */
                pendingRequest != null -> {
                    when {
                        // Compared with equals; for example, an expectedBalance equal to a current
                        // balance of 150.00 hides the pending subtitle and clears the saved
                        // request, while any other balance keeps showing the saved amount as
                        // pending.
                        currentCashToInvestBalance == pendingRequest?.expectedBalance -> {
                            binding.ruleViewInvestDashboardCashToInvest.subtitle.gone()
                            pendingRequest = null
                        }

                        else -> {
                            binding.ruleViewInvestDashboardCashToInvest.subtitle.showText(
                                getString(
                                    R.string.invest_dashboard_pending,
                                    pendingRequest?.amount
                                )
                            )
                        }
                    }
                }
            }

            // The total portfolio balance is written to both the title view and the centred title
            // view, so the two always show the same text.
            binding.ruleViewInvestDashboardCashToInvest.balance.text = cashToInvestBalance
            binding.textViewInvestDashboardYourInvestments.text = getString(
                R.string.invest_dashboard_your_investments,
                totalInvestmentBalance
            )
            binding.titleViewInvestDashboard.fsTextViewAmount.text = totalPortfolioBalance
            binding.titleViewCenteredInvestDashboard.textViewTitleViewAmount.text =
                totalPortfolioBalance
            // The row is enabled only now that real balance data is on screen.
            binding.ruleViewInvestDashboardCashToInvest.showEnabled()
            // A null count or a count of zero or less hides the banner and clears its message. A
            // positive count only dispatches an action here; the banner itself is shown when a
            // GoodFaithViolationDisplayed state arrives.
            if (goodFaithViolationsCount != null) {
                if ((goodFaithViolationsCount ?: 0) > 0) {
                    presenter.dispatch(
                        InvestDashboardAction.DisplayGoodFaithViolationDialog(
                            goodFaithViolationsCount ?: 0
                        )
                    )
                } else {
                    displayGoodFaithViolation(false, "")
                }
            } else {
                displayGoodFaithViolation(false, "")
            }
            // Sent on every successful portfolio render; the presenter's answer arrives as
            // CashBalanceInCashToInvestDisplayedOrHidden, handled further down.
            presenter.dispatch(InvestDashboardAction.CashBalanceInCashToInvestDisplayOrHide(
                cashBalance, goodFaithViolationsCount
            ))
        } else if (state is InvestDashboardState.PendingOrderDetails.Success) {
            // Merges pending orders into the assets that the last Success placed in assetsList,
            // matching an asset's ticker to an order's symbol.
            val pendingOrdersResponse = state.pendingOrdersResponse

            // iterate over assetsList -> assets present in portfolio
            assetsList.indices.forEach { index ->
                pendingOrdersResponse.pendingOrders.forEach { pendingOrder ->
                    // If any of Pending order is matching with asset ticker, we will update
                    // balance amount and type of it
                    if (assetsList[index].assetTicker == pendingOrder.symbol) {
                        // Every matching order writes over these fields, so when two orders share
                        // a symbol the last one in the response wins; a missing cash amount counts
                        // as zero units and zero nanos.
                        assetsList[index].pendingPrice =
                            calculateBalance(
                                pendingOrder.cashAmount?.units ?: 0,
                                pendingOrder.cashAmount?.nanos ?: 0
                            )

                        assetsList[index].pendingType = pendingOrder.type
                        assetsList[index].pendingStatus = pendingOrder.status
                    }
                }
            }

            pendingOrdersResponse.pendingOrders.forEach { pendingOrder ->
                // now if Pending order is not present in assetList -> assets present in portfolio
                if (assetsList.firstOrNull { asset -> asset.assetTicker == pendingOrder.symbol } == null) {
                    assetsList.add(
                        // Add whole pending order as a new asset
                        InvestPortfolioResponse.InvestmentPortfolio.Asset(
                            assetTicker = pendingOrder.symbol,
                            imageUrl = pendingOrder.imageUrl,
                            instrumentType = pendingOrder.instrumentType,
                            shares = 0.0,
                            title = pendingOrder.title,
                            // a missing cash amount counts as zero
                            pendingPrice = StringUtils.calculateBalance(
                                pendingOrder.cashAmount?.units ?: 0,
                                pendingOrder.cashAmount?.nanos ?: 0
                            ),
                            pendingType = pendingOrder.type,
                            pendingStatus = pendingOrder.status,
                        )
                    )
                }
            }

            // The adapter receives the merged list: portfolio assets first, then any appended
            // pending-only assets.
            assetsAdapter.setData(assetsList)
        } else if (state is InvestDashboardState.PendingOrderDetails.Error) {
            // When pending orders fail to load, the adapter still gets the portfolio assets,
            // without pending details.
            assetsAdapter.setData(assetsList)
        } else if (state is InvestDashboardState.DoneRefreshing) {
            // Stops the spinner and removes the loading skeleton; when the state asks for it, the
            // cash-to-invest action is dispatched directly, without the approver and compliance
            // check that the row tap goes through.
            binding.swipeRefresh.isRefreshing = false
            binding.swipeRefresh.hideSkeleton()
            if (state.openCashToInvest) {
                presenter.dispatch(InvestDashboardAction.ClickCashToInvest(isParentInvest()))
            }
        } else if (state is InvestDashboardState.ContentfulBannerFetched.Success) {
            // An empty banner title hides the whole banner, whatever the other fields hold.
            if (state.bannerModel.title.isNotEmpty()) {
                binding.bannerView.setBackgroundState(state.bannerModel.backgroundState.toString())
                binding.bannerView.setBannerTitleText(state.bannerModel.title)
                binding.bannerView.setBannerSubtitleText(state.bannerModel.subtitle)
                binding.bannerView.loadBannerImage(state.bannerModel.iconUrl)

                binding.bannerView.visible()
            } else {
                binding.bannerView.gone()
            }
        } else if (state is InvestDashboardState.GoodFaithViolationDisplayed) {
            displayGoodFaithViolation(true, state.message)
        } else if (state is InvestDashboardState.CashBalanceInCashToInvestDisplayedOrHidden) {
            // The cash-balance line's visibility follows the state; its text is updated only when
            // it is shown, so a hidden line keeps its old text.
            binding.ruleViewInvestDashboardCashToInvest.cashBalance.visibleWhen(state.isDisplayed)
            if (state.isDisplayed) {
                binding.ruleViewInvestDashboardCashToInvest.cashBalance.text = getString(
                    R.string.invest_dashboard_cash_balance,
                    state.cashBalance
                )
            }
        } else if (state is InvestDashboardState.RecurringInvestmentsFetched.Success) {
            // Fills and attaches the adapter, shows the title and the list, and then asks the
            // presenter to check recurring-investment engagement.
            recurringInvestmentAdapter.setData(state.data)
            binding.textViewRecurringInvestmentTitle.visible()
            binding.recyclerViewInvestDashboardRecurringInvestments.adapter =
                recurringInvestmentAdapter
            binding.recyclerViewInvestDashboardRecurringInvestments.visible()
            presenter.dispatch(InvestDashboardAction.CheckRIEngagement)
        } else if (state is InvestDashboardState.ShowRecurringInvestmentsEngagement) {
            // An empty list shows the description, the new-feature button and the engagement card
            // and hides the list; a non-empty list hides those three and shows the list. For
            // example, with two recurring investments only the list and the holdings row are
            // visible. The holdings row itself is shown in both cases.
            recurringInvestmentAdapter.setData(state.data)
            binding.layoutIndividualHoldingsRow.textViewIndividualHoldingsRowDescription.visibleWhen(
                state.data.isEmpty()
            )
            binding.layoutIndividualHoldingsRow.frameLayoutNewFeatureButton.visibleWhen(
                state.data.isEmpty()
            )
            binding.layoutIndividualHoldingsRow.root.visible()
            binding.layoutEngagementCardView.root.visibleWhen(state.data.isEmpty())
            binding.recyclerViewInvestDashboardRecurringInvestments.adapter =
                recurringInvestmentAdapter
            binding.recyclerViewInvestDashboardRecurringInvestments.visibleWhen(
                !state.data.isEmpty()
            )
            presenter.dispatch(InvestDashboardAction.SetUpRIEngagement)
        } else if (state is InvestDashboardState.ShowCashToInvestState) {
            // Opens the cash-to-invest sheet in the child fragment manager with the units and
            // nanos stored by the last Success, the whole portfolio response held in the inherited
            // property, the shared pendingRequest and the good-faith violation count.
            CashToInvestFragment.newInstance(
                    Pair(investUnitsBalance, investNanosBalance),
                    pendingFundingRequest,
                    this,
                    pendingRequest,
                    isParentInvest = isParentInvest(),
                    goodFaithViolationCount = goodFaithViolationsCount
            ).show(childFragmentManager, CashToInvestFragment.TAG)
        } else if (state is InvestDashboardState.ShowParentPendingDialog) {
            showParentPendingDialog()
        } else if (state is InvestDashboardState.ShowBeforeYouContinueFlyUp) {
            // The first time this state arrives, the lazy property builds the fly-up.
            parentInvestAccountCheckFlyUp.present()
        } else if (state is InvestDashboardState.ShowFullErrorScreen) {
            // A full error hides the portfolio-down layout and the scroll content and shows a
            // Compose error screen in the theme instead.
            binding.linearLayoutInvestDashboardPortfolioDown.visibility = View.GONE
            binding.scrollViewInvestDashboard.visibility = View.GONE
            binding.swipeRefresh.hideSkeleton()
            binding.investErrorComposeView.visibility = View.VISIBLE
            binding.investErrorComposeView.setContent {
                GLUiTheme {
                    DashboardScreenContent(this@ParentInvestBaseFragment)()
                }
            }
        }
    }

    /**
     * Lets subclasses open the cash-to-invest sheet through the presenter rather than showing it
     * themselves.
     */
    protected fun showCashToInvestDialog() {
        presenter.dispatch(InvestDashboardAction.ShowCashToInvestBottomSheet(isParentInvest()))
    }

    /**
     * The pop-to-screen result re-enables the cash-to-invest row and asks for a dashboard refresh
     * for the active parent, with true as the third argument; the callback reads binding, so it
     * relies on the view being present when the result arrives.
     */
    private fun setFragmentResultListeners() {
        setFragmentResultListener(
            "PopToSpecificScreenRequestKey"
        ) { _, _ ->
            binding.ruleViewInvestDashboardCashToInvest.showEnabled()
            presenter.dispatch(
                InvestDashboardAction.RefreshInvestDashboard(
                    activeParent.id,
                    isParentInvest(),
                    true
                )
            )
        }

        // Clearing the shared request here means a pending request saved by an earlier instance is
        // not applied to this instance's first portfolio render.
        pendingRequest = null
        setFragmentResultListener("PendingRequestKey", PendingRequestResultListener)
    }

    private fun showParentPendingDialog() {
        // Shown through refreshInterface, with a title and a single OK action.
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = resources.getString(R.string.invest_approver_pending_parent_dialog_title),
                rightActionText = getString(android.R.string.ok)
            )
        )
    }

    /**
     * Called by the swipe gesture; the spinner stays on until a DoneRefreshing state turns it off.
     */
    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        refreshInvestDashboard()
    }

    /**
     * Each subclass decides how the dashboard data is reloaded.
     */
    abstract fun refreshInvestDashboard()

    /**
     * Back press clears the activity's back stack, then pops back to "ParentFamilyMemberFragment",
     * and always returns false.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        requireActivity().clearBackStack()

        requireActivity().popBackTo("ParentFamilyMemberFragment")
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any request code that ends in RESULT_OK shows a short "Success" toast; other result
        // codes show nothing.
        if (resultCode == Activity.RESULT_OK) {
            Toast.makeText(activity, "Success", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Selecting a chart point changes nothing on this screen.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    /**
     * Clearing a chart selection changes nothing on this screen.
     */
    override fun onNothingSelected() {

    }

    /**
     * Data-model updates draw nothing here; all drawing goes through renderFromState.
     */
    override fun renderFromDataModel(dataModel: InvestDashboardModel) {
    }

}
