/*
 * Shows one company stock to a parent investor and lets them start a buy or sell. When the view is
 * created it configures the toolbar, logs a view event, requests portfolio details and passes on
 * the individual-holdings flag. The presenter then sends data models to renderFromDataModel and
 * states to renderFromState and navigate. A pending order for this symbol fills the pending-order
 * labels. Buy and sell states are checked against approver status, the symbol and a plan feature
 * toggle before the trade screen opens, and the risk and compliance states open their question
 * screens.
 */
package me.greenlight.domain.invest.company_stock_funds

import android.os.Bundle
import android.view.View
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.R
import me.greenlight.common.extensions.DateExt
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.parent.InvestForParentAccountMultiSelectFragment
import me.greenlight.domain.invest.investprofilesetup.parent.InvestForParentRiskQuestionsFragment
import me.greenlight.domain.invest.move_money_invest_buy_sell.MoveMoneyInvestBuySellFragment
import me.greenlight.domain.invest.utils.calculateBalance
import me.greenlight.movemoney.v1.InvestAsset
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle

@AndroidEntryPoint
class ParentInvestCompanyStockFundFragment : Hilt_ParentInvestCompanyStockFundFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshInterface.configureToolBar()
        // The view event is logged only when a symbol is present; a null symbol skips logging but
        // still requests portfolio details below.
        symbol?.let {
            presenter.dispatch(CompanyStockFundAction.LogInvestCompanyStockViewedEvent(
                    requestType,
                    activeParent.id,
                    it,
                    isParentInvest
            ))
        }
        presenter.dispatch(CompanyStockFundAction.PortfolioDetails(activeParent.id))
        // Only hides the buttons. When the flag is true their visibility is left as the layout or
        // superclass set it.
        if (!shouldShowBuySellButtons) {
            binding.buttonBuyStock.gone()
            binding.buttonSellStock.gone()
        }
        presenter.dispatch(CompanyStockFundAction.CheckFromIndividualHoldingsScreen(fromIndividualHoldingsScreen))
    }

    /**
     * The superclass renders first. A PendingOrdersDetails model is then narrowed to the first
     * order whose symbol equals this screen's symbol; if none matches, null is passed and nothing
     * is changed.
     */
    override fun renderFromDataModel(model: CompanyStockFundDataModel) {
        super.renderFromDataModel(model)
        if (model is CompanyStockFundDataModel.PendingOrdersDetails) {
            val item = model.pendingOrdersResponseDetails.pendingOrders.firstOrNull { it.symbol == symbol }
            renderPendingOrderDetails(item)
        }
    }

    override fun renderFromState(state: CompanyStockFundState, uiModel: CompanyStockFundUiModel) {
        super.renderFromState(state, uiModel)
        // AccountCheckFlyUpShown is the only state handled here; every other state relies on the
        // superclass.
        when (state) {
            is CompanyStockFundState.AccountCheckFlyUpShown -> parentInvestAccountCheckFlyUp.present()
            else -> { }
        }
    }

    override fun navigate(state: CompanyStockFundState) {
        super.navigate(state)
        when (state) {
            is CompanyStockFundState.BuyClicked, is CompanyStockFundState.SellClicked -> {
                // Approvers are refused both buy and sell with a dialog, before the symbol or
                // feature toggle is checked.
                if (activeParent.isApprover) {
                    showApproverTradeDenyDialog("buysell")
                } else {
                    // A null or empty symbol makes a buy or sell click do nothing, and Navigated
                    // is not dispatched.
                    if (!symbol.isNullOrEmpty()) {
                        // Sells always pass this check; buys need the plan toggle. For example,
                        // with the toggle off BuyClicked shows the upgrade message, while
                        // SellClicked still opens the sell screen.
                        if (CommonFeatureToggle.isInvestEnabledForPlan(featureToggleProvider) || state !is CompanyStockFundState.BuyClicked) {
                            // Navigated is dispatched before the fragment opens, as in every
                            // navigation branch here.
                            presenter.dispatch(CompanyStockFundAction.Navigated)
                            findLegacyNavigationController().openFragment(TAG) {
                                when (state) {
                                    is CompanyStockFundState.BuyClicked -> {
                                        // Only the buy screen gets available funds, the recurring
                                        // frequency and the individual-holdings flag. The asset
                                        // name is read from the title text view, so it must be
                                        // filled before a click.
                                        MoveMoneyInvestBuySellFragment.newInstance(
                                                MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE,
                                                InvestAsset(
                                                        binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                                                        InvestInstrumentType.STOCK,
                                                        balance,
                                                        symbol ?: "",
                                                ),
                                                availableFunds = availableFunds,
                                                requestFromDashBoard = requestType,
                                                isParentInvest = true,
                                                recurringInvestmentFrequency = recurringInvestmentFrequency,
                                                requestFromIndividualHoldingsScreen = fromIndividualHoldingsScreen
                                        )
                                    }
                                    else -> {
                                        MoveMoneyInvestBuySellFragment.newInstance(
                                                MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE,
                                                InvestAsset(
                                                        binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                                                        InvestInstrumentType.STOCK,
                                                        balance,
                                                        symbol ?: "",
                                                ),
                                                requestFromDashBoard = requestType,
                                                isParentInvest = true,
                                        )
                                    }
                                }
                            }
                        } else {
                            // Reached only for a buy while the plan toggle is off.
                            val message = getString(R.string.account_support_parent_buy_sell_message)
                            showParentReadyToUpgrade(message)
                        }
                    }
                }
            }
            is CompanyStockFundState.NavigateToInvestRiskQuestions -> {
                presenter.dispatch(CompanyStockFundAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    // TAG is passed so the question flow knows which screen to return to.
                    InvestForParentRiskQuestionsFragment.newInstance(state.showCombinedQuestions, TAG, RiskProfileQuestionFlows.STOCK_AND_ETF_BUY_SELL_FLOW)
                }
            }
            is CompanyStockFundState.NavigateToComplianceQuestions -> {
                presenter.dispatch(CompanyStockFundAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    // Opens the compliance multi-select with false as its first argument and this
                    // screen as the one to pop back to.
                    InvestForParentAccountMultiSelectFragment.newInstance(false, screenToPopBackTo = TAG)
                }
            }
            else -> {}
        }
    }

    /**
     * Does nothing for a null order. Otherwise it stores the order, builds the price line and, for
     * the two known statuses, shows the cancel link and a time and date line.
     */
    private fun renderPendingOrderDetails(item: InvestPendingOrdersResponse.PendingOrder?) {
            if (item != null) {
                // This writes the property, because the local pendingOrder declared below does not
                // exist yet at this point.
                pendingOrder = item
                // A missing cash amount is passed as 0 units and 0 nanos.
                val total = calculateBalance(item.cashAmount?.units ?: 0, item.cashAmount?.nanos ?: 0)
                val cashAmountTime = DateExt.getPendingOrderTime(item.createdAt.seconds)
                val cashAmountDate = DateExt.getPendingOrderDate(item.createdAt.seconds)
                val isCancelled = item.status == "AWAITING_PROVIDER_CANCELLATION"
                // Any type other than "sell", including null, uses the buy strings. When the
                // formatted total equals "$0.00", the current balance is shown instead.
                val pendingOrderCanceled = getString(if (item.type == "sell") R.string.pending_order_sell_cancellation else R.string.pending_order_buy_cancellation, if (total == "$0.00") balance else total)
                val pendingOrder = getString(if(item.type == "sell") R.string.pending_sell_order else R.string.pending_buy_order, if (total == "$0.00") balance else total)
                // Cancellation is told apart only by the AWAITING_PROVIDER_CANCELLATION status.
                // Every other status shows the plain pending text.
                binding.textViewPendingOrderPriceStock.showText(if (!isCancelled) pendingOrder else pendingOrderCanceled)
                // Set for every non-null order, even one whose status matches neither branch
                // below.
                isItPendingStock = true
                // Any other status leaves the cancel link and the detail text as they were.
                when (item.status) {
                    "AWAITING_PROVIDER_FULFILLMENT" -> {
                        binding.textViewCancelOrder.visible()
                        binding.textViewPendingOrderDetailsStock.showText(
                                getString(
                                        R.string.pending_order_detail,
                                        cashAmountTime,
                                        cashAmountDate
                                )
                        )
                    }
                    "AWAITING_PROVIDER_CANCELLATION" -> {
                        binding.textViewCancelOrder.visible()
                        // Kept visible but disabled, because a cancellation has already been
                        // requested.
                        binding.textViewCancelOrder.showDisabled()
                        binding.textViewPendingOrderDetailsStock.showText(
                                getString(
                                        R.string.pending_order_detail_cancellation,
                                        cashAmountTime,
                                        cashAmountDate
                                )
                        )
                    }
                }
            }
    }

    companion object {
        const val TAG = "ParentInvestCompanyStockFundFragment"

        /**
         * The defaults give a screen with buy and sell buttons, not opened from the dashboard or
         * the individual holdings screen.
         */
        fun newInstance(symbol: String, title: String, requestType: Boolean = false, showBuySellButtons: Boolean = true, fromIndividualHoldingsScreen: Boolean = false) =
            ParentInvestCompanyStockFundFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SYMBOL, symbol)
                    putString(ARG_TITLE, title)
                    putBoolean(ARG_REQUEST_TYPE, requestType)
                    putBoolean(ARG_SHOULD_SHOW_BUY_SELL_BUTTONS, showBuySellButtons)
                    putBoolean(ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN, fromIndividualHoldingsScreen)
                }
            }
        }

    /**
     * Read once, on first use. getBoolean returns false if the key is absent, which would hide the
     * buttons, but newInstance always writes the key.
     */
    private val shouldShowBuySellButtons: Boolean by lazy { requireArguments().getBoolean(ARG_SHOULD_SHOW_BUY_SELL_BUTTONS) }
    /**
     * Fixed to true, so the view event and the trade screens always treat this as parent
     * investing.
     */
    override val isParentInvest: Boolean = true
}
