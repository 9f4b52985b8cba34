/*
 * Shows one ETF fund's detail screen for a child account, built on a Hilt base class whose shared
 * fields (presenter, binding, symbol, balance, roleType, activeChild and others) it reads and
 * writes. onViewCreated sends actions to the presenter, and the states and data models it produces
 * come back through renderFromState, renderFromDataModel and navigate, which update views or open
 * other screens. Recurring investments are shown either as a list, as a pending-create request
 * card with approve, edit and decline buttons, or by replacing this screen with the parent
 * approval screen when an edit request is pending. Results from the confirmation and details
 * screens are passed back to the caller under new keys, and then this screen is popped.
 */
package me.greenlight.invest.etffunds

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.goneWhen
import com.drameza.ui.invest.view.showDisabled
import com.drameza.ui.invest.view.showText
import com.drameza.ui.invest.view.visible
import com.drameza.ui.invest.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.utils.StringUtils
import me.greenlight.invest.R
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.companystockfunds.CompanyStockFundFragment
import me.greenlight.invest.dependencies.InvestDialogBuilder
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.invest.model.RecurringInvestmentDetail
import me.greenlight.invest.moneymove.InvestAsset
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.invest.moneymove.PendingTradeOrder
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationFragment
import me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestFragment
import me.greenlight.invest.parent.approval.PendingInvestRequest
import me.greenlight.invest.recurring.RecurringInvestData
import me.greenlight.invest.recurring.toAutoInvestResponse
import me.greenlight.invest.recurringinvestment.details.RecurringInvestmentDetailsFragment
import me.greenlight.invest.recurringinvestments.RecurringInvestmentsAdapter
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController

/**
 * Child-side ETF detail screen. It overrides the base class's render and navigate hooks and always
 * reports itself as not a parent invest flow.
 */
@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
class ChildInvestETFFundFragment : Hilt_ChildInvestETFFundFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the accountIdEndpoints toggle is off, cardId comes from the external id converted
        // with toInt if one was supplied, otherwise from the active child. When the toggle is on,
        // cardId keeps whatever value the base class gave it.
        if (!featureToggleProvider.isFeatureToggleEnabled(toggleRegistrarInterface.accountIdEndpoints())) {
            cardId = if (cardIdFromExternal.isNotNull()) cardIdFromExternal?.toInt()
            else activeChild?.cardId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // roleType is a string, so it is compared against the enum constant's name. Any role other
        // than CHILD gets the active-child toolbar.
        if (roleType == Role.CHILD.name) {
            refreshInterface.configureToolBar()
        } else {
            refreshInterface.configureActiveChildToolBar()
        }
        // With no active child the portfolio request is sent for id 0.
        presenter.dispatch(FundsAction.PortfolioDetails(activeChild?.id ?: 0))
        // The listener is registered here, before the holdings-screen check is dispatched, so a
        // confirmation result can be received while this screen is shown.
        setupFragmentResult()
        presenter.dispatch(FundsAction.CheckFromIndividualHoldingsScreen(fromIndividualHoldingsScreen))
    }

    /**
     * Uses the same fallback to 0 as the portfolio request, so both refer to the same user id.
     */
    override fun getUserId(): Int = activeChild?.id ?: 0

    private fun setupFragmentResult() {
        // A recurring confirmation result is turned into a buy/sell success result with the
        // recurring drawable, for the screen below. A missing message becomes an empty string.
        setFragmentResultListener("RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY") { _, bundle ->
            val message = bundle.getString("RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY") ?: ""
            setFragmentResult(
                "MoveMoneyInvestBuySellOrderSuccessRequestKey",
                bundleOf(
                    "MoveMoneyInvestBuySellOrderSuccessMessage" to message,
                    "MoveMoneyInvestBuySellOrderDrawable" to R.drawable.invest_ic_recurring_investment_big
                )
            )
            // Popping after setting the result hands the success message to the screen underneath.
            requireActivity().popBackStack()
        }
    }

    /**
     * Handles only the recurring-investment states. Every other state goes to the base class.
     */
    override fun renderFromState(state: FundsState, uiModel: FundsUiModel) {
        when (state) {
            is FundsState.RecurringInvestmentFetched.Success -> processRecurringInvestmentData(state)
            is FundsState.RecurringInvestmentFetched.Error -> binding.viewGroupRecurringInvestment.root.gone()
            is FundsState.ClickRecurringInvestmentDetailsOpenState -> findLegacyNavigationController().openFragmentWithTransition(
                TAG
            ) {
                // The fetched recurring investment is converted into a detail model, and
                // isParentInvest (always false here) is passed along, so the details screen opens
                // in child mode.
                RecurringInvestmentDetailsFragment.newInstance(
                    with(RecurringInvestmentDetail) { (state.recurringInvestment).asRecurringInvestmentDetail() },
                    isParentInvest(),
                )
            }
            else -> super.renderFromState(state, uiModel)
        }
    }

    /**
     * Base rendering runs first. The cases below add child-specific behaviour on top of it.
     */
    override fun renderFromDataModel(fundsModel: FundsDataModel) {
        super.renderFromDataModel(fundsModel)
        when (fundsModel) {
            is FundsDataModel.EtfOverViewDetails -> {
                // The view is logged only once a symbol is known. A missing card id is sent as 0.
                symbol?.let {
                    presenter.dispatch(
                        FundsAction.LogFundViewed(
                            activeChild?.cardId ?: 0,
                            requestType,
                            it,
                            isParentInvest(),
                        )
                    )
                }
            }
            is FundsDataModel.PendingOrdersDetails -> {
                // Uses the first pending order whose symbol matches this screen. If there is none,
                // no pending-order view is changed.
                val pendingOrder = fundsModel.pendingOrdersResponseDetails.pendingOrders.find {
                    it.symbol == symbol
                }
                pendingOrder?.let { fundPendingOrder ->
                    this.pendingOrder = fundPendingOrder
                    // The order's cash amount is built from its units and nanos parts. A missing
                    // amount counts as zero for both parts.
                    val balance = StringUtils.calculateBalance(
                        fundPendingOrder.cashAmount?.units ?: 0,
                        fundPendingOrder.cashAmount?.nanos ?: 0
                    )
                    val pendingTime = DateExt.getPendingOrderTime(fundPendingOrder.createdAt.seconds)
                    val pendingDate = DateExt.getPendingOrderDate(fundPendingOrder.createdAt.seconds)
                    // Status strings pick the message. AWAITING_PARENT_APPROVAL takes precedence
                    // over the provider statuses.
                    val isPendingParentApproval = fundPendingOrder.status == "AWAITING_PARENT_APPROVAL"
                    val isAwaitingProviderCancellation = fundPendingOrder.status == "AWAITING_PROVIDER_CANCELLATION"
                    val isParent = roleType.equals(Role.PARENT.name)
                    val isChild = roleType.equals(Role.CHILD.name)
                    // Awaiting approval: a child sees a request message, and anyone else sees one
                    // that names the active child, plus the order type and amount.
                    val tempMessageAwaitingProviderFulfillment = if (isPendingParentApproval) {
                        if (isChild) {
                            getString(R.string.pending_order_request_child, fundPendingOrder.type, balance)
                        } else {
                            getString(R.string.pending_order_request_parent, activeChild?.firstName, fundPendingOrder.type, balance)
                        }
                    } else {
                        // If the order's amount formats as "$0.00", the fragment's own balance is
                        // shown instead. So a zero-amount order still displays a figure.
                        val type = balance.takeIf { it != "$0.00" } ?: this.balance
                        val tempMessageAwaitingProviderCancellation = getString(
                            if (fundPendingOrder.type == "sell") R.string.pending_order_sell_cancellation
                            else R.string.pending_order_buy_cancellation,
                            type
                        )
                        val tempMessage = getString(
                            if (fundPendingOrder.type == "sell") R.string.pending_sell_order
                            else R.string.pending_buy_order,
                            type
                        )
                        // Cancellation wording is used only for AWAITING_PROVIDER_CANCELLATION.
                        // Every other non-approval status gets the plain buy or sell pending text,
                        // chosen by whether the type is "sell".
                        if (isAwaitingProviderCancellation) tempMessageAwaitingProviderCancellation else tempMessage
                    }

                    binding.textViewPendingOrderPrice.showText(tempMessageAwaitingProviderFulfillment)

                    // Approve is shown only to a non-child while approval is pending. Edit and
                    // decline are shown to both roles.
                    binding.textViewApprove.visibleWhen(isPendingParentApproval && !isChild)
                    binding.textViewEdit.visibleWhen(isPendingParentApproval)
                    binding.textViewDecline.visibleWhen(isPendingParentApproval)
                    // For a child, the decline button reads "cancel", because the child is
                    // withdrawing their own request.
                    if (isChild) {
                        binding.textViewDecline.text = getString(R.string.cancel)
                    }
                    // Buy and sell are hidden while an order waits for parent approval, so a
                    // second trade cannot be started from here.
                    binding.buttonBuyStock.goneWhen(isPendingParentApproval)
                    binding.buttonSellStock.goneWhen(isPendingParentApproval)

                    // A parent sees the cancel control for provider statuses, and it is disabled
                    // once cancellation is already requested. Other parent statuses leave the
                    // details text unchanged. A non-parent sees only the pending time and date.
                    if (!isPendingParentApproval && isParent) {
                        when (fundPendingOrder.status) {
                            "AWAITING_PROVIDER_FULFILLMENT" -> {
                                binding.textViewCancelOrder.visible()
                                binding.textViewPendingOrderDetails.showText(
                                    getString(R.string.pending_order_detail, pendingTime, pendingDate)
                                )
                            }
                            "AWAITING_PROVIDER_CANCELLATION" -> {
                                binding.textViewCancelOrder.visible()
                                binding.textViewCancelOrder.showDisabled()
                                binding.textViewPendingOrderDetails.showText(
                                    getString(R.string.pending_order_detail_cancellation, pendingTime, pendingDate)
                                )
                            }
                            else -> { /*no-op*/ }
                        }
                    } else if (!isPendingParentApproval) {
                        binding.textViewPendingOrderDetails.showText(
                            getString(R.string.pending_order_detail, pendingTime, pendingDate)
                        )
                    }
                }
            }
            is FundsDataModel.DeclineRecurringInvestRequest -> {
                // The decline flag decides between closing the request card and asking for
                // confirmation.
                val requestDeclined = fundsModel.requestDeclined
                handleDeclineRecurringInvestDataModel(requestDeclined)
            }
            else -> {
                /*no-op*/
            }
        }
    }

    /**
     * A pending edit request wins: this screen is replaced, and the early return skips the list
     * and listener setup.
     */
    private fun processRecurringInvestmentData(data: FundsState.RecurringInvestmentFetched.Success) {
        data.pendingEditRequest?.let {
            showPendingEditScreen(it)
            return
        }

        // A pending create request adds the request card, and the list below is still set up.
        data.pendingCreateRequest?.let {
            showPendingCreateRequest(it.toAutoInvestResponse())
        }

        setupRecurringInvestment(recurringInvestmentData = data)

        // Registered on each successful fetch, so the details screen's completion result is
        // handled.
        setupRecurringDetailsClosedAfterCompletionResultListener()
    }

    private fun showPendingEditScreen(recurringInvestData: RecurringInvestData) {
        // The child's first name is looked up among the active parent's children by childId. It is
        // empty if no match is found.
        val childFirstName =
            familyManager.activeParent?.children?.find { childId == it.id }?.firstName ?: ""
        val investRequest = PendingInvestRequest(
            id = recurringInvestData.id,
            status = PendingInvestRequest.Status.valueOf(recurringInvestData.status),
            investAsset = PendingInvestRequest.InvestAsset(
                symbol = recurringInvestData.symbol,
                title = recurringInvestData.title,
                value = recurringInvestData.amount,
                instrumentType = recurringInvestData.instrumentType,
                recurringFrequency = recurringInvestData.frequency,
                startDate = recurringInvestData.expectedNextInvestmentDate,
                dayOf = recurringInvestData.dayOf
            ),
            requesterChild = PendingInvestRequest.RequesterChild(childId, childFirstName)
        )
        // Popping first means the approval screen takes this screen's place instead of stacking on
        // top of it.
        requireActivity().popBackStack()
        findLegacyNavigationController().openFragment {
            ParentApprovalPendingInvestRequestFragment.newInstance(
                pendingInvestRequest = investRequest
            )
        }
    }

    private fun showPendingCreateRequest(autoInvestResponse: RecurringInvestment) {
        // The frequency is stored for later use by the buy navigation. The request is kept so the
        // decline dialog can send its id.
        val recurringInvestmentDetail = with(RecurringInvestmentDetail) { (autoInvestResponse).asRecurringInvestmentDetail() }
        recurringInvestmentFrequency = recurringInvestmentDetail.investFrequency
        pendingRecurringBuyRequest = autoInvestResponse
        configureRecurringBuyRequest(
            autoInvestResponse,
            recurringInvestmentDetail.amountPrettyPrint,
            recurringInvestmentDetail.frequencyPrettyPrint(requireActivity()),
            recurringInvestmentDetail.nextExpectedInvestmentDayOfWeek
        )
    }

    private fun setupRecurringInvestment(recurringInvestmentData: FundsState.RecurringInvestmentFetched.Success) {
        // A new adapter is built for each successful fetch, using the display mode from the state.
        val recurringInvestmentsAdapter = RecurringInvestmentsAdapter(recurringInvestmentData.displayMode)
        with(recurringInvestmentsAdapter) {
            setData(recurringInvestmentData.recurringInvestData)
            // throttleFirst lets only the first tap through in each 300 ms window, so a double tap
            // opens the details once. The subscription is held in compositeDisposable.
            compositeDisposable.add(
                clickEvents.throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .subscribe {
                        val recurringInvestment = it.toAutoInvestResponse()
                        presenter.dispatch(FundsAction.ClickRecurringInvestmentDetails(recurringInvestment))
                    }
            )
        }
        with(binding.viewGroupRecurringInvestment) {
            root.visible()
            recyclerViewRecurringInvestment.adapter = recurringInvestmentsAdapter
        }
    }

    /**
     * Passes the details screen's cascade flag (default false) on under the stock-fund key, then
     * closes this screen, so the caller can decide whether to close further screens.
     */
    private fun setupRecurringDetailsClosedAfterCompletionResultListener() {
        setFragmentResultListener(
            "recurring_details_fragment_completed"
        ) { _, bundle ->
            val shouldCascade =
                bundle.getBoolean("recurring_details_fragment_completed_should_cascade", false)
            val fragmentResultBundle = Bundle()
            fragmentResultBundle.putBoolean(
                "key_should_cascade_stock_fund_fragment",
                shouldCascade
            )
            setFragmentResult(
                "key_request_details_stock_fund_fragment",
                fragmentResultBundle
            )
            requireActivity().popBackStack()
        }
    }

    /**
     * Buy and sell buttons give way to the request card while a recurring buy request is pending.
     */
    private fun configureRecurringBuyRequest(recurringInvestment: RecurringInvestment, amount: String, frequencyString: String, expectedNextInvestmentDay: String) {
        binding.buttonBuyStock.gone()
        binding.buttonSellStock.gone()
        binding.cardRecurringBuyRequest.root.visible()
        binding.cardRecurringBuyRequest.textViewRequestFrom.text = getString(R.string.recurring_investment_request_from, activeChild?.firstName)
        // The description is filled with the pretty-printed amount, the symbol, the frequency text
        // and the next investment day, with its first letter capitalised.
        binding.cardRecurringBuyRequest.textViewRequestDescription.text = getString(
            R.string.recurring_investment_request_from_description,
            amount,
            recurringInvestment.symbol,
            frequencyString,
            expectedNextInvestmentDay.capitalizeFirst()
        )
        binding.cardRecurringBuyRequest.buttonApprove.setOnClickListener {
            findLegacyNavigationController().openFragmentWithTransition(CompanyStockFundFragment.TAG) {
                // The request's amount goes in as the first argument to the scheduling screen.
                val instrumentType = recurringInvestment.amount
                val frequency = RecurringFrequency.fromString(recurringInvestment.frequency)
                // The frequency is adjusted to the request's next expected investment date before
                // it is passed on.
                frequency.fineTuneRecurringFrequency(recurringInvestment.expectedNextInvestmentDate)

                RecurringInvestmentConfirmationFragment.newInstanceForScheduling(
                    instrumentType,
                    frequency,
                    recurringInvestment.symbol,
                    recurringInvestment.title,
                    balance.replace("$", "").toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    isParentInvest()
                )
            }
        }
        // Edit opens buy/sell in parent edit-buy mode. The pending order carries the request's
        // amount, symbol, title, "buy" and the request id, so the existing request is edited.
        binding.cardRecurringBuyRequest.buttonEdit.setOnClickListener {
            with(recurringInvestment) {
                fragmentInterface.openMoveMoneyInvestBuySellFragment(
                    navigation = findExternalModuleNavigationController(),
                    mode = MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE,
                    asset = InvestAsset(title, InvestInstrumentType.ETF, recurringInvestment.amount.toString(), symbol),
                    pendingTradeOrder = PendingTradeOrder(recurringInvestment.amount.toString(), InvestInstrumentType.ETF, symbol, title, "buy", id),
                    recurringInvestmentFrequency = RecurringFrequency.fromString(frequency).apply {
                        // As with approve, the parsed frequency is adjusted to the next expected
                        // date.
                        fineTuneRecurringFrequency(recurringInvestment.expectedNextInvestmentDate)
                    },
                    tag = ChildInvestETFFundFragment.TAG
                )
            }
        }
        // Decline only asks the presenter. The presenter later answers with a
        // DeclineRecurringInvestRequest model.
        binding.cardRecurringBuyRequest.buttonDecline.setOnClickListener {
            presenter.dispatch(FundsAction.ClickDeclineRecurringInvestRequest.ShowDeclineDialog)
        }
    }

    /**
     * true means the request was declined, so the card closes and buy and sell come back. false
     * means the confirmation dialog should be shown.
     */
    private fun handleDeclineRecurringInvestDataModel(requestDeclined: Boolean) {
        if (requestDeclined) {
            binding.cardRecurringBuyRequest.root.gone()
            binding.buttonBuyStock.visible()
            binding.buttonSellStock.visible()
        } else {
            // Show message in dialog
            val message = getString(R.string.recurring_invest_decline_request_dialog, activeChild?.firstName)
            val declineTitle = getString(R.string.no)
            val acceptTitle = getString(R.string.yes)
            // The right ("yes") action sends Decline with the stored request's id. This relies on
            // showPendingCreateRequest having set pendingRecurringBuyRequest, and otherwise the !!
            // throws.
            refreshInterface.showDialog(InvestDialogBuilder(
                title = null,
                body = message,
                leftActionText = declineTitle,
                rightActionText = acceptTitle,
                onRightActionClicked = {
                    presenter.dispatch(FundsAction.ClickDeclineRecurringInvestRequest.Decline(pendingRecurringBuyRequest!!.id))
                }
            ))
        }
    }

    /**
     * The base class navigates first, and the buy and sell cases need a non-empty symbol.
     * Navigated is dispatched before the screen opens.
     */
    override fun navigate(state: FundsState) {
        super.navigate(state)
        when (state) {
            is FundsState.BuyClicked -> {
                if (symbol.isNotNullOrEmpty()) {
                    presenter.dispatch(FundsAction.Navigated)
                    // Buy also passes available funds, any stored recurring frequency and the
                    // holdings-screen flag, which sell does not pass.
                    fragmentInterface.openMoveMoneyInvestBuySellFragment(
                        navigation = findExternalModuleNavigationController(),
                        mode = state.mode,
                        asset = InvestAsset(
                            title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                            assetType = InvestInstrumentType.ETF,
                            assetValue = balance,
                            symbol = symbol.orEmpty(),
                        ),
                        availableFunds = availableFunds,
                        requestFrom = requestType,
                        recurringInvestmentFrequency = recurringInvestmentFrequency,
                        fromIndividualHoldingsScreen = fromIndividualHoldingsScreen,
                        tag = TAG
                    )
                }
            }
            is FundsState.SellClicked -> {
                if (symbol.isNotNullOrEmpty()) {
                    presenter.dispatch(FundsAction.Navigated)
                    fragmentInterface.openMoveMoneyInvestBuySellFragment(
                        navigation = findExternalModuleNavigationController(),
                        mode = state.mode,
                        asset = InvestAsset(
                            title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                            assetType = InvestInstrumentType.ETF,
                            assetValue = balance,
                            symbol = symbol.orEmpty(),
                        ),
                        requestFrom = requestType,
                        tag = TAG
                    )
                }
            }
            is FundsState.DisplayParentUpgradeOptions -> {
                // This state shows the account upgrade prompt with the buy/sell message string
                // shown here.
                val message = getString(R.string.account_support_child_buy_sell_message)
                showParentReadyToUpgrade(message)
            }
            is FundsState.DisplayChildUpgradeOptions -> {
                val message = getString(R.string.account_support_parent_buy_sell_message)
                showChildReadyToUpgrade(message)
            }
            is FundsState.DisplayApproverTradeDeny -> {
                // Shows the approver trade-deny dialog for the "buysell" action.
                showApproverTradeDenyDialog("buysell")
            }
            else -> { /*no-op*/ }
        }
    }

    /**
     * Always false, which keeps logging, details and confirmation in child mode.
     */
    override fun isParentInvest(): Boolean {
        return false
    }

    companion object {
        /**
         * Sets only the symbol and holdings flag, so requestType keeps the base class's default.
         */
        fun newInstance(
            symbol: String?,
            fromIndividualHoldingsScreen: Boolean = false
        ): ChildInvestETFFundFragment {
            val fragment = ChildInvestETFFundFragment().apply {
                arguments = bundleOf(
                    "ARG_SYMBOL" to symbol,
                    "ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN" to fromIndividualHoldingsScreen,
                )
            }

            return fragment
        }

        /**
         * Like the previous factory, and also stores requestType in the arguments.
         */
        fun newInstance(
            symbol: String?,
            requestType: Boolean = false,
            fromIndividualHoldingsScreen: Boolean = false
        ): ChildInvestETFFundFragment {
            val fragment = ChildInvestETFFundFragment()
            fragment.arguments = bundleOf(
                "ARG_SYMBOL" to symbol,
                "ARG_REQUEST_TYPE" to requestType,
                "ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN" to fromIndividualHoldingsScreen,
            )
            return fragment
        }

        /**
         * Card and order ids are stored as strings. The cardId string is the external id that
         * onCreate converts.
         */
        fun newInstance(
            symbol: String?,
            cardId: String,
            orderId: String,
            requestType: Boolean = false
        ): ChildInvestETFFundFragment {
            val fragment = ChildInvestETFFundFragment()
            fragment.arguments = bundleOf(
                "ARG_SYMBOL" to symbol,
                "ARG_CARD_ID" to cardId,
                "ARG_ORDER_ID" to orderId,
                "ARG_REQUEST_TYPE" to requestType
            )
            return fragment
        }

        fun newInstance(
            symbol: String?,
            childId: Int? = null
        ): ChildInvestETFFundFragment {
            val fragment = ChildInvestETFFundFragment()
            // childId is assigned directly on the new instance rather than placed in the
            // arguments. A null childId becomes 0.
            fragment.childId = childId ?: 0
            fragment.arguments = bundleOf(
                "ARG_SYMBOL" to symbol
            )
            return fragment
        }

        /**
         * Used as the navigation tag when opening screens from here.
         */
        const val TAG = "ChildInvestETFFundFragment"
    }
}
