/*
 * Shows an ETF fund's detail screen for a parent investor, adding parent-only behaviour on top of
 * an inherited fund screen whose presenter, binding and argument-backed properties it reuses. Each
 * override calls its super method first and then handles only a few of the presenter's data models
 * or states. The view start asks the presenter for portfolio details and the holdings-screen flag.
 * Data models then trigger a fund-viewed log or the pending-order banner. States open the
 * account-check fly-up, fill the recurring-investment list, or navigate to buy/sell, question
 * flows or recurring details.
 */
package me.greenlight.invest.etffunds

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.showDisabled
import com.drameza.ui.invest.view.showText
import com.drameza.ui.invest.view.visible

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.utils.StringUtils
import me.greenlight.invest.R
import me.greenlight.invest.recurring.toAutoInvestResponse
import me.greenlight.invest.recurringinvestments.RecurringInvestmentsAdapter
import me.greenlight.invest.moneymove.InvestAsset
import me.greenlight.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.invest.investprofilesetup.parent.InvestForParentAccountMultiSelectFragment
import me.greenlight.invest.investprofilesetup.parent.InvestForParentRiskQuestionsFragment
import me.greenlight.invest.model.RecurringInvestmentDetail
import me.greenlight.invest.recurringinvestment.details.RecurringInvestmentDetailsFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController

/**
 * The user id is fixed to the active parent, or 0 when there is none, and isParentInvest always
 * answers true.
 */
@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
class ParentInvestETFFundFragment : Hilt_ParentInvestETFFundFragment() {

    companion object {
        /**
         * Serves as the back-stack tag for the legacy screens opened here, as the pop-back target
         * of both question flows, and as the tag handed to the buy/sell screen.
         */
        const val TAG = "ParentInvestETFFundFragment"

        /**
         * A null symbol is accepted, but then the buy and sell branches in navigate do nothing,
         * because both check isNotNullOrEmpty first.
         */
        fun newInstance(
            symbol: String?,
            requestType: Boolean = false,
            showBuySellButtons: Boolean = true,
            fromIndividualHoldingsScreen: Boolean = false,
        ): ParentInvestETFFundFragment {
            return ParentInvestETFFundFragment().apply {
                val bundle = Bundle()
                bundle.putString("ARG_SYMBOL", symbol)
                bundle.putBoolean("ARG_REQUEST_TYPE", requestType)
                bundle.putBoolean("ARG_SHOW_BUY_SELL_BUTTONS", showBuySellButtons)
                bundle.putBoolean("ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN", fromIndividualHoldingsScreen)
                arguments = bundle
            }
        }

        /**
         * Sets no ARG_SHOW_BUY_SELL_BUTTONS, so Bundle.getBoolean returns false and onViewCreated
         * hides both trade buttons for fragments built this way.
         */
        fun newInstance(symbol: String?, cardId: String, orderId: String): ParentInvestETFFundFragment {
            return ParentInvestETFFundFragment().apply {
                val bundle = Bundle()
                bundle.putString("ARG_SYMBOL", symbol)
                bundle.putString("ARG_CARD_ID", cardId)
                bundle.putString("ARG_ORDER_ID", orderId)
                arguments = bundle
            }
        }
    }

    /**
     * Read lazily, so arguments are fetched on first use after the bundle is set; requireArguments
     * throws if the fragment was created without one.
     */
    private val shouldShowBuySellButtons by lazy { requireArguments().getBoolean("ARG_SHOW_BUY_SELL_BUTTONS") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshInterface.configureToolBar()
        // The id falls back to 0 when there is no active parent, the same fallback used by
        // getUserId.
        presenter.dispatch(FundsAction.PortfolioDetails(activeParent?.id ?: 0))
        // Buttons are only ever hidden here, never re-shown, so the visibility from the layout or
        // base class stands when the flag is true.
        if (!shouldShowBuySellButtons) {
            binding.buttonBuyStock.gone()
            binding.buttonSellStock.gone()
        }

        // Sent on every view creation, including after recreation, so the presenter gets the flag
        // again each time the view is rebuilt.
        presenter.dispatch(
            FundsAction.CheckFromIndividualHoldingsScreen(fromIndividualHoldingsScreen),
        )
    }

    override fun renderFromDataModel(fundsModel: FundsDataModel) {
        super.renderFromDataModel(fundsModel)
        when (fundsModel) {
            is FundsDataModel.EtfOverViewDetails -> {
                // No view event is logged while the symbol is null.
                symbol?.let {
                    presenter.dispatch(
                        FundsAction.LogFundViewed(
                            activeParent?.id ?: 0,
                            requestType,
                            securityName = it,
                            isParentInvest = isParentInvest(),
                        ),
                    )
                }
            }

            is FundsDataModel.PendingOrdersDetails -> {

                // Only the first pending order whose symbol equals this screen's symbol is shown;
                // with no match, null is passed and the banner views are left untouched.
                renderPendingOrderDetails(
                    fundsModel.pendingOrdersResponseDetails.pendingOrders.firstOrNull {
                        it.symbol == symbol
                    },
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

            else -> {}
        }
    }

    @SuppressLint("CheckResult")
    override fun navigate(state: FundsState) {
        super.navigate(state)
        when (state) {
            is FundsState.BuyClicked -> {
                // Each navigation branch that opens a screen, except the recurring-details one,
                // dispatches Navigated before opening it.
                if (symbol.isNotNullOrEmpty()) {
                    presenter.dispatch(FundsAction.Navigated)
                    val openMoneyMove = findExternalModuleNavigationController()
                    val tempMode = state.mode
                    // The title is copied from the text on screen at click time, and orEmpty
                    // cannot yield an empty symbol here because of the guard above.
                    val investFund = InvestAsset(
                        title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                        assetType = InvestInstrumentType.ETF,
                        assetValue = balance,
                        symbol = symbol.orEmpty(),
                    )
                    // Buy passes available funds, the recurring frequency and the holdings flag;
                    // the sell call below omits them and relies on the callee's defaults.
                    fragmentInterface.openMoveMoneyInvestBuySellFragment(
                        openMoneyMove, tempMode, investFund,
                        availableFunds = availableFunds,
                        requestFrom = requestType,
                        isParentInvest = true,
                        recurringInvestmentFrequency = recurringInvestmentFrequency,
                        fromIndividualHoldingsScreen = fromIndividualHoldingsScreen,
                        tag = TAG,
                    )
                }
            }

            is FundsState.SellClicked -> {
                if (symbol.isNotNullOrEmpty()) {
                    presenter.dispatch(FundsAction.Navigated)
                    val openMoneyMove = findExternalModuleNavigationController()
                    val tempMode = state.mode
                    val investFund = InvestAsset(
                        title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                        assetType = InvestInstrumentType.ETF,
                        assetValue = balance,
                        symbol = symbol.orEmpty(),
                    )
                    fragmentInterface.openMoveMoneyInvestBuySellFragment(
                        openMoneyMove,
                        tempMode,
                        investFund,
                        requestFrom = requestType,
                        isParentInvest = true,
                        tag = TAG,
                    )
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
                // The flow is given TAG as its screen to pop back to, so it can return to this
                // fund screen when it finishes.
                findLegacyNavigationController().openFragment(TAG) {
                    InvestForParentRiskQuestionsFragment.newInstance(
                        isCombinedQuestions = state.showCombinedQuestions,
                        screenToPopBackTo = TAG,
                        riskProfileQuestionFlow = RiskProfileQuestionFlows.STOCK_AND_ETF_BUY_SELL_FLOW,
                    )
                }
            }

            is FundsState.NavigateToComplianceQuestions -> {
                presenter.dispatch(FundsAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    // Unlike the risk-questions branch, the combined-questions flag is always
                    // false here rather than taken from the state.
                    InvestForParentAccountMultiSelectFragment.newInstance(
                        isCombinedQuestions = false,
                        screenToPopBackTo = TAG,
                    )
                }
            }

            is FundsState.ClickRecurringInvestmentDetailsOpenState -> {
                findLegacyNavigationController().openFragmentWithTransition(EtfFundFragment.TAG) {
                    RecurringInvestmentDetailsFragment.newInstance(
                        with(RecurringInvestmentDetail) { (state.recurringInvestment).asRecurringInvestmentDetail() },
                        isParentInvest(),
                    )
                }
            }

            else -> {}
        }
    }

    override fun getUserId(): Int {
        return activeParent?.id ?: 0
    }

    override fun isParentInvest(): Boolean = true

    /**
     * Stores the order for later use, builds the amount text and picks a buy, sell or cancellation
     * message, then sets the cancel link and detail line by status.
     */
    private fun renderPendingOrderDetails(pendingOrder: InvestPendingOrdersResponse.PendingOrder?) {
        pendingOrder?.let { order ->
            this.pendingOrder = order
            // A missing cash amount becomes 0 units and 0 nanos, which the fallback below then
            // replaces with the balance.
            val pendingAmount = StringUtils.calculateBalance(
                order.cashAmount?.units ?: 0, order.cashAmount?.nanos ?: 0,
            )
            val date = DateExt.getPendingOrderTime(order.createdAt.seconds)
            val time = DateExt.getPendingOrderDate(order.createdAt.seconds)
            val isCancelling = order.status == "AWAITING_PROVIDER_CANCELLATION"
            // Orders without a cash amount show the current holding balance instead
            val amount = if (pendingAmount == "$0.00") {
                balance
            } else {
                pendingAmount
            }
            // Both messages are built and one is chosen below; any type other than "sell",
            // including null, is treated as a buy.
            val cancelMessage = getString(
                if (order.type == "sell")R.string.pending_order_sell_cancellation else R.string.pending_order_buy_cancellation, amount,
            )
            val amountMessage = getString(
                if (order.type == "sell")R.string.pending_sell_order else R.string.pending_buy_order, amount,
            )
            // The cancellation wording wins whenever the status is awaiting provider cancellation,
            // whatever the order type.
            val montMes = if (isCancelling) cancelMessage else amountMessage

            // The price text is set for every status, while the cancel link and detail line change
            // only for the two statuses matched below.
            binding.textViewPendingOrderPrice.showText(montMes)
            // Any other status leaves the cancel link and detail text as they already were.
            when (order.status) {
                "AWAITING_PROVIDER_FULFILLMENT" -> {
                    binding.textViewCancelOrder.visible()
                    binding.textViewPendingOrderDetails.showText(
                        getString(
                            R.string.pending_order_detail,
                            date,
                            time,
                        ),
                    )
                }

                "AWAITING_PROVIDER_CANCELLATION" -> {
                    binding.textViewCancelOrder.visible()
                    // While cancellation is pending, the cancel link stays visible but is shown
                    // disabled.
                    binding.textViewCancelOrder.showDisabled()
                    binding.textViewPendingOrderDetails.showText(
                        getString(
                            R.string.pending_order_detail_cancellation,
                            date,
                            time,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Each successful fetch builds a new adapter and adds a new click subscription, so repeated
     * successes add to compositeDisposable rather than replace earlier subscriptions.
     */
    private fun setupRecurringInvestment(state: FundsState.RecurringInvestmentFetched.Success) {
        val adapter = RecurringInvestmentsAdapter(displayMode = state.displayMode)
        adapter.setData(state.recurringInvestData)
        // Adding the subscription to compositeDisposable ties its lifetime to that container.
        // throttleFirst passes the first click, then drops clicks for 300 ms: taps at 0, 100 and
        // 350 ms send only the ones at 0 and 350.
        compositeDisposable.add(
            adapter.clickEvents
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The clicked item is converted to an auto-invest response before dispatch,
                    // and the presenter's resulting state opens the details screen in navigate.
                    presenter.dispatch(
                        FundsAction.ClickRecurringInvestmentDetails(
                            it.toAutoInvestResponse(),
                        ),
                    )
                },
        )

        // The section is only ever made visible here, so it stays hidden until a fetch succeeds.
        binding.viewGroupRecurringInvestment.apply {
            root.visible()
            recyclerViewRecurringInvestment.adapter = adapter
        }
    }
}
