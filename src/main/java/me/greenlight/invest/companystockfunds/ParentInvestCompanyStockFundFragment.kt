/*
 * Shows one stock's detail screen for a parent's own investments, on top of an inherited base
 * screen that supplies the presenter, binding, symbol, balance and other fields used here. Setup
 * actions go to the presenter when the view is created, and results come back through
 * renderFromDataModel, renderFromState and navigate. Buy and sell clicks are gated by approver
 * role, by a non-empty symbol and, for buys only, by the plan toggle before the move-money screen
 * opens. A pending order whose symbol matches this screen fills the pending text, the cancel link
 * and the detail line.
 */
package me.greenlight.invest.companystockfunds

import android.os.Bundle
import android.view.View
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.showDisabled
import com.drameza.ui.invest.view.showText
import com.drameza.ui.invest.view.visible
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.utils.StringUtils
import me.greenlight.invest.R
import me.greenlight.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.invest.investprofilesetup.parent.InvestForParentAccountMultiSelectFragment
import me.greenlight.invest.investprofilesetup.parent.InvestForParentRiskQuestionsFragment
import me.greenlight.invest.moneymove.InvestAsset
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.invest.utils.isApprover
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController

/**
 * Fixes isParentInvest to true and adds parent-only routing on top of the shared stock screen
 * logic.
 */
@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
class ParentInvestCompanyStockFundFragment : Hilt_ParentInvestCompanyStockFundFragment() {

    /**
     * Read lazily from the arguments, so it throws if the fragment has none. A missing key reads
     * as false and hides the buttons, while newInstance defaults it to true.
     */
    private val shouldShowBuySellButtons: Boolean by lazy {
        requireArguments().getBoolean("ARG_SHOW_BUY_SELL_BUTTONS")
    }

    /**
     * Override Functions
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up before any presenter action is dispatched.
        refreshInterface.configureToolBar()
        // The viewed event is logged only when a symbol exists, and the parent id falls back to 0
        // when there is no active parent.
        symbol?.let { safeSymbol ->
            presenter.dispatch(
                CompanyStockFundAction.LogInvestCompanyStockViewedEvent(
                    requestType,
                    activeParent?.id ?: 0,
                    safeSymbol,
                    isParentInvest
                )
            )
        }

        presenter.dispatch(CompanyStockFundAction.PortfolioDetails(activeParent?.id ?: 0))

        // Only hidden, never shown here, so the visible default comes from the layout.
        if (!shouldShowBuySellButtons) {
            with(binding) {
                buttonBuyStock.gone()
                buttonSellStock.gone()
            }
        }

        // The simple class name tells the presenter which screen is asking.
        presenter.dispatch(CompanyStockFundAction.CheckFromIndividualHoldingsScreen(fromIndividualHoldingsScreen,
            this::class.java.simpleName))
    }

    /**
     * The base rendering runs first. Only the first pending order whose symbol matches is shown,
     * and with no match null is passed, so any earlier pending text stays on screen.
     */
    override fun renderFromDataModel(model: CompanyStockFundDataModel) {
        super.renderFromDataModel(model)

        when (model) {
            is CompanyStockFundDataModel.PendingOrdersDetails -> renderPendingOrderDetails(
                model.pendingOrdersResponseDetails.pendingOrders.firstOrNull { it.symbol == symbol }
            )
            else -> Unit
        }
    }

    override fun renderFromState(state: CompanyStockFundState, uiModel: CompanyStockFundUiModel) {
        super.renderFromState(state, uiModel)
        when (state) {
            is CompanyStockFundState.AccountCheckFlyUpShown -> parentInvestAccountCheckFlyUp.present()
            else -> Unit
        }
    }

    override fun navigate(state: CompanyStockFundState) {
        super.navigate(state)
        if (state is CompanyStockFundState.BuyClicked || state is CompanyStockFundState.SellClicked) {
            // Approvers get the deny dialog for both buy and sell, before the symbol or plan is
            // checked.
            if (activeParent?.isApprover() == true) {
                showApproverTradeDenyDialog("buysell")
            } else {
                // A null or empty symbol makes the click do nothing, and Navigated is not
                // dispatched.
                symbol?.also { safeSymbol ->
                    if (safeSymbol.isNotEmpty()) {
                        // The plan toggle only blocks buys: with investing off, a sell click still
                        // opens the sell screen.
                        if (!investFeatureToggle.isInvestEnabledForPlan() && state is CompanyStockFundState.BuyClicked) {
                            showParentReadyToUpgrade(getString(R.string.account_support_parent_buy_sell_message))
                        } else {
                            // Every branch here that leaves the screen dispatches Navigated before
                            // opening the next fragment.
                            presenter.dispatch(CompanyStockFundAction.Navigated)
                            if (state is CompanyStockFundState.BuyClicked) {
                                // The asset name is read from the title text view on screen. Only
                                // buy passes available funds, recurring frequency and the
                                // individual-holdings flag.
                                fragmentInterface.openMoveMoneyInvestBuySellFragment(
                                    navigation = findExternalModuleNavigationController(),
                                    mode = MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE,
                                    asset = InvestAsset(
                                        binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                                        InvestInstrumentType.STOCK,
                                        balance,
                                        safeSymbol
                                    ),
                                    availableFunds = availableFunds,
                                    requestFrom = requestType,
                                    isParentInvest = true,
                                    recurringInvestmentFrequency = recurringInvestmentFrequency,
                                    fromIndividualHoldingsScreen = fromIndividualHoldingsScreen,
                                    tag = "ParentInvestCompanyStockFundFragment"
                                )
                            } else {
                                fragmentInterface.openMoveMoneyInvestBuySellFragment(
                                    navigation = findExternalModuleNavigationController(),
                                    mode = MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE,
                                    asset = InvestAsset(
                                        binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                                        InvestInstrumentType.STOCK,
                                        balance,
                                        safeSymbol
                                    ),
                                    requestFrom = requestType,
                                    isParentInvest = true,
                                    tag = "ParentInvestCompanyStockFundFragment"
                                )
                            }
                        }
                    }
                }
            }
        } else if (state is CompanyStockFundState.NavigateToInvestRiskQuestions) {
            presenter.dispatch(CompanyStockFundAction.Navigated)

            // The tag string matches TAG, and the opened screen uses the same value as the screen
            // to pop back to.
            findLegacyNavigationController().openFragment("ParentInvestCompanyStockFundFragment") {
                InvestForParentRiskQuestionsFragment.newInstance(
                    isCombinedQuestions = state.showCombinedQuestions,
                    screenToPopBackTo = "ParentInvestCompanyStockFundFragment",
                    riskProfileQuestionFlow = RiskProfileQuestionFlows.STOCK_AND_ETF_BUY_SELL_FLOW
                )
            }
        } else if (state is CompanyStockFundState.NavigateToComplianceQuestions) {
            presenter.dispatch(CompanyStockFundAction.Navigated)

            findLegacyNavigationController().openFragment("ParentInvestCompanyStockFundFragment") {
                // The first argument is passed as a literal false.
                InvestForParentAccountMultiSelectFragment.newInstance(
                    false,
                    screenToPopBackTo = "ParentInvestCompanyStockFundFragment"
                )
            }
        }
    }

    /**
     * Private Functions
     */
    private fun renderPendingOrderDetails(pendingOrder: InvestPendingOrdersResponse.PendingOrder?) {
        // A null order changes nothing, leaving pendingOrder and isItPendingStock as they were.
        if (pendingOrder != null) {

            // Stored in the inherited field so other code can use the order shown.
            this.pendingOrder = pendingOrder
            // A missing cash amount counts as 0 units and 0 nanos, which then falls back to the
            // balance below.
            val amount =
                StringUtils.calculateBalance(
                    pendingOrder.cashAmount?.units ?: 0,
                    pendingOrder.cashAmount?.nanos ?: 0
                )
            val time = DateExt.getPendingOrderTime(pendingOrder.createdAt.seconds)
            val date = DateExt.getPendingOrderDate(pendingOrder.createdAt.seconds)
            // This status picks the cancellation wording for the main pending text.
            val isCancellationPending =
                pendingOrder.status == "AWAITING_PROVIDER_CANCELLATION"

            // A zero cash amount falls back to the holding's balance
            val formattedAmount = if (amount == "\$0.00") balance else amount

            // Only the exact lowercase "sell" picks sell wording, and any other type is treated as
            // a buy.
            val pendingOrderCancellationText =
                if (pendingOrder.type == "sell") getString(
                    R.string.pending_order_sell_cancellation,
                    formattedAmount
                )
                else getString(R.string.pending_order_buy_cancellation, formattedAmount)

            val pendingOrderText =
                if (pendingOrder.type == "sell") getString(
                    R.string.pending_sell_order,
                    formattedAmount
                )
                else getString(R.string.pending_buy_order, formattedAmount)

            // Example: type "sell" with status AWAITING_PROVIDER_CANCELLATION shows the sell
            // cancellation text, then the cancel link is shown disabled with the cancellation
            // detail line.
            binding.textViewPendingOrderPriceStock.showText(
                if (isCancellationPending) pendingOrderCancellationText else pendingOrderText
            )
            // Set for any matching order, whatever its status.
            isItPendingStock = true

            // Statuses other than these two still get the pending text and set isItPendingStock, but
            // leave the cancel link and the detail line untouched.
            when (pendingOrder.status) {
                "AWAITING_PROVIDER_FULFILLMENT" -> {
                    binding.apply {
                        textViewCancelOrder.visible()
                        textViewPendingOrderDetailsStock.showText(
                            getString(
                                R.string.pending_order_detail,
                                time,
                                date
                            )
                        )
                    }

                }
                "AWAITING_PROVIDER_CANCELLATION" -> {
                    binding.apply {
                        textViewCancelOrder.visible()
                        // The link is made visible first and then disabled, so a cancellation
                        // already in progress cannot be requested again.
                        textViewCancelOrder.showDisabled()
                        textViewPendingOrderDetailsStock.showText(
                            getString(
                                R.string.pending_order_detail_cancellation,
                                time,
                                date
                            )
                        )
                    }

                }
            }

        }
    }

    /**
     * Overrides the base flag and is also sent in the viewed event and passed to the buy and sell
     * screens.
     */
    override val isParentInvest: Boolean = true

    companion object {
        /**
         * Same value as the literal tags and pop-back names used in navigate.
         */
        const val TAG = "ParentInvestCompanyStockFundFragment"

        /**
         * The argument keys must match those read by this class and its base, such as
         * ARG_SHOW_BUY_SELL_BUTTONS above. Defaults keep the buttons shown and both flags false.
         */
        fun newInstance(
            symbol: String,
            title: String,
            requestType: Boolean = false,
            shouldShowBuySellButtons: Boolean = true,
            fromIndividualHoldingsScreen: Boolean = false
        ): ParentInvestCompanyStockFundFragment {
            val fragment = ParentInvestCompanyStockFundFragment()
            val args = Bundle()
            args.putString("ARG_SYMBOL", symbol)
            args.putString("ARG_TITLE", title)
            args.putBoolean("ARG_REQUEST_TYPE", requestType)
            args.putBoolean("ARG_SHOW_BUY_SELL_BUTTONS", shouldShowBuySellButtons)
            args.putBoolean("ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN", fromIndividualHoldingsScreen)
            // Arguments are attached before the fragment is returned, so requireArguments succeeds
            // later.
            fragment.arguments = args
            return fragment
        }
    }
}
