/*
 * Shows an ETF fund screen for a parent's own investing, building on an inherited fund screen that
 * supplies the presenter, binding, symbol, balances and flags. The companion's factories put the
 * symbol and options into the arguments bundle. onViewCreated asks the presenter for the parent's
 * portfolio, and the results come back through the three render and navigate overrides, each
 * calling super first and then handling only its parent-specific cases. Pending orders that match
 * the shown symbol fill the pending order text. A fetched recurring investment list gets an
 * adapter whose clicks go back to the presenter, and the buy, sell, risk and compliance states
 * open new screens under TAG.
 */
package me.greenlight.domain.invest.etf_funds

import android.os.Bundle
import android.view.View

import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import me.greenlight.R
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.domain.invest.model.RecurringInvestmentDetail
import me.greenlight.domain.invest.move_money_invest_buy_sell.MoveMoneyInvestBuySellFragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.parent.InvestForParentAccountMultiSelectFragment
import me.greenlight.domain.invest.investprofilesetup.parent.InvestForParentRiskQuestionsFragment
import me.greenlight.domain.invest.recurring.toAutoInvestResponse
import me.greenlight.domain.invest.recurring_investment_details.RecurringInvestmentDetailsFragment
import me.greenlight.domain.invest.recurring_investments.RecurringInvestmentsAdapter
import me.greenlight.domain.invest.utils.calculateBalance
import me.greenlight.movemoney.v1.InvestAsset
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.navigation.findLegacyNavigationController

@AndroidEntryPoint
class ParentInvestETFFundFragment : Hilt_ParentInvestETFFundFragment() {

    companion object {
        /**
         * Back stack tag for the screens opened from here, and the screen the risk and compliance
         * flows are given as their pop-back target.
         */
        const val TAG = "ParentInvestETFFundFragment"

        /**
         * Builds the screen for browsing a fund. By default the buy and sell buttons are shown and
         * the screen is not marked as opened from the individual holdings screen.
         */
        fun newInstance(
            symbol: String?,
            requestType: Boolean = false,
            showBuySellButtons: Boolean = true,
            fromIndividualHoldingsScreen: Boolean = false
        ): ParentInvestETFFundFragment = ParentInvestETFFundFragment().apply {
            arguments = Bundle().apply {
                putString("ARG_SYMBOL", symbol)
                putBoolean("ARG_REQUEST_TYPE", requestType)
                putBoolean("ARG_SHOW_BUY_SELL_BUTTONS", showBuySellButtons)
                putBoolean("ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN", fromIndividualHoldingsScreen)
            }
        }

        /**
         * Builds the screen for a specific card and order. It stores no show-buy-sell flag, so
         * shouldShowBuySellButtons reads false and both buttons are hidden.
         */
        fun newInstance(
            symbol: String?,
            cardId: String,
            orderId: String,
        ): ParentInvestETFFundFragment = ParentInvestETFFundFragment().apply {
            arguments = Bundle().apply {
                putString("ARG_SYMBOL", symbol)
                putString("ARG_CARD_ID", cardId)
                putString("ARG_ORDER_ID", orderId)
            }
        }
    }

    /**
     * Read once, on first use; getBoolean returns false when the key is absent from the arguments.
     */
    private val shouldShowBuySellButtons: Boolean by lazy {
        requireArguments().getBoolean("ARG_SHOW_BUY_SELL_BUTTONS")
    }

    /**
     * Makes the inherited code use the active parent's id instead of a child's.
     */
    override val userId: Int
        get() = activeParent.id

    override val isParentInvest: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshInterface.configureToolBar()
        // Loads the parent's portfolio; the answers arrive through renderFromDataModel and
        // renderFromState.
        presenter.dispatch(FundsAction.PortfolioDetails(activeParent.id))

        // The buttons are hidden only when the flag is false; otherwise they keep the visibility
        // the layout and base class give them.
        if (!shouldShowBuySellButtons) {
            with(binding) {
                buttonBuyStock.gone()
                buttonSellStock.gone()
            }
        }
        // Tells the presenter whether the screen came from the individual holdings list; the same
        // inherited flag is also passed straight to the buy screen.
        presenter.dispatch(FundsAction.CheckFromIndividualHoldingsScreen(fromIndividualHoldingsScreen))
    }

    override fun renderFromDataModel(fundsModel: FundsDataModel) {
        super.renderFromDataModel(fundsModel)

        when (fundsModel) {
            is FundsDataModel.EtfOverViewDetails -> {
                // The view is logged only when a symbol exists, and it is logged under the
                // parent's id with isParentInvest set.
                symbol?.let {
                    presenter.dispatch(
                        FundsAction.LogFundViewed(
                            userId = activeParent.id,
                            requestType = requestType,
                            securityName = it,
                            isParentInvest = isParentInvest
                        )
                    )
                }
            }
            is FundsDataModel.PendingOrdersDetails -> {
                // Only the first pending order whose symbol equals this screen's symbol is
                // rendered; with no match, null is passed and nothing changes.
                renderPendingOrderDetails(
                    fundsModel.pendingOrdersResponseDetails.pendingOrders.find { it.symbol == symbol }
                )
            }
            else -> Unit
        }
    }

    override fun renderFromState(state: FundsState, uiModel: FundsUiModel) {
        super.renderFromState(state, uiModel)

        when (state) {
            is FundsState.AccountCheckFlyUpShown -> {
                parentInvestAccountCheckFlyUp.present()
            }
            is FundsState.RecurringInvestmentFetched.Success -> {
                setupRecurringInvestment(state)
            }
            else -> Unit
        }
    }

    override fun navigate(state: FundsState) {
        super.navigate(state)

        when (state) {
            is FundsState.BuyClicked -> {
                // Navigation is skipped unless the symbol passes isNotNullOrEmpty.
                if (symbol.isNotNullOrEmpty()) {
                    // The presenter is told about the navigation before the buy screen is opened.
                    presenter.dispatch(FundsAction.Navigated)
                    findLegacyNavigationController().openFragment(TAG) {
                            // The asset title is copied from the title text already on screen.
                            // Only the buy screen also receives the available funds, the recurring
                            // frequency and the holdings-screen flag.
                            MoveMoneyInvestBuySellFragment.newInstance(
                                mode = state.mode,
                                asset = InvestAsset(
                                    title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                                    assetType = InvestInstrumentType.ETF,
                                    assetValue = balance,
                                    symbol = symbol ?: ""
                                ),
                                availableFunds = availableFunds,
                                requestFromDashBoard = requestType,
                                isParentInvest = true,
                                recurringInvestmentFrequency = recurringInvestmentFrequency,
                                requestFromIndividualHoldingsScreen = fromIndividualHoldingsScreen
                            )
                    }
                }
            }
            is FundsState.SellClicked -> {
                if (symbol.isNotNullOrEmpty()) {
                    presenter.dispatch(FundsAction.Navigated)
                    findLegacyNavigationController().openFragment(TAG) {
                        // Unlike the buy path, the sell screen is given no available funds,
                        // recurring frequency or holdings-screen flag.
                        MoveMoneyInvestBuySellFragment.newInstance(
                            mode = state.mode,
                            asset = InvestAsset(
                                title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                                assetType = InvestInstrumentType.ETF,
                                assetValue = balance,
                                symbol = symbol ?: ""
                            ),
                            requestFromDashBoard = requestType,
                            isParentInvest = true
                        )
                    }
                }
            }
            is FundsState.DisplayParentUpgradeOptions -> {
                showParentReadyToUpgrade(getString(R.string.account_support_child_buy_sell_message))
            }
            is FundsState.DisplayApproverTradeDeny -> {
                showApproverTradeDenyDialog("buysell")
            }

            is FundsState.NavigateToInvestRiskQuestions -> {
                presenter.dispatch(FundsAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                        // Opens the risk questions for the stock and ETF buy-sell flow, combining
                        // questions when the state says so, with this screen as the pop-back
                        // target.
                        InvestForParentRiskQuestionsFragment.newInstance(
                            isCombinedQuestions = state.showCombinedQuestions,
                            screenToPopBackTo = TAG,
                            riskProfileQuestionFlow = RiskProfileQuestionFlows.STOCK_AND_ETF_BUY_SELL_FLOW
                        )
                }
            }

            is FundsState.NavigateToComplianceQuestions -> {
                presenter.dispatch(FundsAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                        // The compliance questions always open uncombined, with this screen as the
                        // pop-back target.
                        InvestForParentAccountMultiSelectFragment.newInstance(
                            isCombinedQuestions = false,
                            screenToPopBackTo = TAG,
                        )
                }
            }

            is FundsState.ClickRecurringInvestmentDetailsOpenState -> {
                // Uses EtfFundFragment.TAG as the tag, and unlike the other screens opened here it
                // dispatches no Navigated action first.
                findLegacyNavigationController().openFragmentWithTransition(EtfFundFragment.TAG) {
                    RecurringInvestmentDetailsFragment
                        .newInstance(
                            recurringInvestmentDetail = with(RecurringInvestmentDetail) { state.recurringInvestment.asRecurringInvestmentDetail() },
                            isParentInvest = isParentInvest
                        )
                }
            }
            else -> Unit
        }
    }

    private fun renderPendingOrderDetails(pendingOrder: InvestPendingOrdersResponse.PendingOrder?) {
        // A null order leaves the pending order views as they were.
        if (pendingOrder != null) {
            // Stored in the inherited pendingOrder field.
            this.pendingOrder = pendingOrder
            pendingOrder.cashAmount.let { money ->
                val balance =
                    calculateBalance(money?.units ?: 0, money?.nanos ?: 0)
                val pendingOrderTime =
                    DateExt.getPendingOrderTime(pendingOrder.createdAt.seconds)
                val pendingOrderDate =
                    DateExt.getPendingOrderDate(pendingOrder.createdAt.seconds)
                val showCancellationMessage =
                    pendingOrder.status == "AWAITING_PROVIDER_CANCELLATION"

                // A zero amount falls back to the fund balance
                val pendingOrderText = if (balance == "$0.00") this.balance else balance

                // Only the exact type "sell" selects the sell strings; any other type, including a
                // different letter case, is treated as a buy.
                val orderType =
                    if (pendingOrder.type == "sell") R.string.pending_order_sell_cancellation else R.string.pending_order_buy_cancellation

                val cancellationBalance = getString(orderType, pendingOrderText)
                val buyingPowerBalance = if (pendingOrder.type == "sell") getString(
                    R.string.pending_sell_order,
                    pendingOrderText
                ) else {
                    getString(
                        R.string.pending_buy_order,
                        pendingOrderText
                    )
                }
                // Example: a sell order awaiting provider cancellation shows the sell cancellation
                // string, while the same order awaiting fulfillment shows the pending sell order
                // string; both are formatted with pendingOrderText.
                val text = if (showCancellationMessage) cancellationBalance
                else buyingPowerBalance

                binding.textViewPendingOrderPrice.showText(
                    text
                )

                // Any status other than these two sets the price text but leaves the cancel link
                // and the details text untouched.
                when (pendingOrder.status) {
                    "AWAITING_PROVIDER_FULFILLMENT" -> {
                        binding.textViewCancelOrder.visible()
                        binding.textViewPendingOrderDetails.showText(
                            getString(
                                R.string.pending_order_detail, pendingOrderTime, pendingOrderDate
                            )
                        )
                    }
                    "AWAITING_PROVIDER_CANCELLATION" -> {
                        binding.textViewCancelOrder.visible()
                        // While the order is awaiting cancellation, the cancel link stays visible
                        // but is shown disabled.
                        binding.textViewCancelOrder.showDisabled()
                        binding.textViewPendingOrderDetails.showText(
                            getString(
                                R.string.pending_order_detail_cancellation,
                                pendingOrderTime,
                                pendingOrderDate
                            )
                        )
                    }
                }
            }
        }
    }

    private fun setupRecurringInvestment(state: FundsState.RecurringInvestmentFetched.Success) {
        // A new adapter is built for each successful fetch, using the state's display mode and
        // data.
        val adapter = RecurringInvestmentsAdapter(state.displayMode).apply {
            setData(state.recurringInvestData)
        }

        // throttleFirst passes the first click and drops any others for 300 ms. Taps at 0 ms and
        // 150 ms dispatch once, and a tap at 400 ms dispatches again. The subscription is held in
        // the inherited compositeDisposable.
        compositeDisposable.add(
            adapter.clickEvents
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The clicked item is converted to an auto-invest response before it is
                    // dispatched.
                    presenter.dispatch(FundsAction.ClickRecurringInvestmentDetails(response = (it).toAutoInvestResponse()))
                }
        )
        binding.viewGroupRecurringInvestment.apply {
            // The recurring investment section becomes visible only once fetched data has arrived.
            root.visible()
            recyclerViewRecurringInvestment.adapter = adapter
        }
    }
}
