/*
 * Shows one ETF fund for the active child and adapts it to whoever is viewing, either the child or
 * a parent. Setup runs in order: onCreate may choose the card id, then onViewCreated sets the
 * toolbar and asks the presenter for portfolio details. The presenter's replies come back through
 * renderFromState, renderFromDataModel and navigate, and each passes any case it does not handle
 * to the base class. A pending recurring "edit" request sends the user to the approval screen,
 * while a pending "create" request shows a card with approve, edit and decline actions. Results
 * from screens opened here are passed back up through fragment results before this fragment pops
 * itself.
 */
package me.greenlight.domain.invest.etf_funds

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import me.greenlight.R
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundFragment
import me.greenlight.domain.invest.model.RecurringInvestmentDetail.Companion.asRecurringInvestmentDetail
import me.greenlight.domain.invest.move_money_invest_buy_sell.MoveMoneyInvestBuySellFragment
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationFragment
import me.greenlight.domain.invest.parent.approval.ParentApprovalPendingInvestRequestFragment
import me.greenlight.domain.invest.parent.approval.PendingInvestRequest
import me.greenlight.domain.invest.recurring.RecurringInvestData
import me.greenlight.domain.invest.recurring.toAutoInvestResponse
import me.greenlight.domain.invest.recurring_investment_details.RecurringInvestmentDetailsFragment
import me.greenlight.domain.invest.recurring_investments.RecurringInvestmentsAdapter
import me.greenlight.domain.invest.utils.calculateBalance
import me.greenlight.movemoney.v1.InvestAsset
import me.greenlight.movemoney.v1.PendingTradeOrder
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.invest.RecurringFrequency

@AndroidEntryPoint
class ChildInvestETFFundFragment : Hilt_ChildInvestETFFundFragment() {

    /**
     * Always the active child's id, even when a parent is viewing, because the data on this screen
     * belongs to that child.
     */
    override val userId: Int
        get() = activeChild.id

    /**
     * Fixed to false so this screen is always the child-investment variant. It is passed on to
     * LogFundViewed, the recurring details screen and the scheduling confirmation.
     */
    override val isParentInvest: Boolean
        get() = false
    /**
     * cardId is set here rather than in onViewCreated, so it is already in place before the first
     * presenter dispatch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only when the accountIdEndpoints toggle is off: a card id passed in from outside wins
        // and is parsed to Int (for example "42" becomes 42), otherwise the active child's card is
        // used. When the toggle is on, cardId keeps whatever the base class holds.
        if (!featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.accountIdEndpoints)) {
            cardId = if (cardIdFromExternal.isNotNull()) cardIdFromExternal?.toInt() else activeChild.cardId
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A child user gets the plain toolbar; any other role gets the toolbar for the active
        // child.
        if (roleType == Role.CHILD.name) refreshInterface.configureToolBar()
        else refreshInterface.configureActiveChildToolBar()

        // Starts the data flow for the active child, and the answers arrive later through
        // renderFromState and renderFromDataModel.
        presenter.dispatch(FundsAction.PortfolioDetails(activeChild.id))
        // Registered during view creation so the listener is in place before the confirmation
        // screen can post its result.
        setupFragmentResult()

        // Tells the presenter whether this screen was opened from the individual holdings list.
        presenter.dispatch(FundsAction.CheckFromIndividualHoldingsScreen(fromIndividualHoldingsScreen))
    }

    /**
     * Receives the recurring-investment confirmation result and re-emits it under the buy/sell
     * success key, so the screen below this one shows the success message with the recurring
     * drawable.
     */
    private fun setupFragmentResult() {
        // A missing message becomes an empty string, so the re-emitted bundle always carries a
        // String.
        setFragmentResultListener("RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY") { _, bundle ->
            val message = bundle.getString("RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY") ?: ""
            setFragmentResult(
                "MoveMoneyInvestBuySellOrderSuccessRequestKey",
                bundleOf(
                    "MoveMoneyInvestBuySellOrderSuccessMessage" to message,
                    "MoveMoneyInvestBuySellOrderDrawable" to R.drawable.ic_recurring_investment_big
                )
            )
            // Popped only after setFragmentResult, so the forwarded result is already queued for
            // the screen underneath when this fragment leaves.
            requireActivity().popBackStack()
        }
    }

    /**
     * Handles only the three recurring-investment states here; every other state falls through to
     * the base class.
     */
    override fun renderFromState(state: FundsState, uiModel: FundsUiModel) {
        when (state) {
            is FundsState.RecurringInvestmentFetched.Success -> processRecurringInvestmentData(state)

            is FundsState.RecurringInvestmentFetched.Error -> binding.viewGroupRecurringInvestment.root.gone()

            is FundsState.ClickRecurringInvestmentDetailsOpenState -> {
                // Opens the recurring investment details with a transition tagged
                // EtfFundFragment.TAG, converting the tapped item into the detail model.
                findLegacyNavigationController().openFragmentWithTransition(EtfFundFragment.TAG) {
                    RecurringInvestmentDetailsFragment.newInstance(state.recurringInvestment.asRecurringInvestmentDetail(), isParentInvest)
                }
            }

            else -> super.renderFromState(state, uiModel)
        }
    }

    /**
     * The base class renders first, and this override only adds the child-specific logging and
     * pending-order UI on top.
     */
    override fun renderFromDataModel(fundsModel: FundsDataModel) {
        super.renderFromDataModel(fundsModel)
        when (fundsModel) {
            is FundsDataModel.EtfOverViewDetails -> {
                // The fund view is logged only once a symbol is known; with a null symbol nothing
                // is dispatched.
                symbol?.let {
                    presenter.dispatch(FundsAction.LogFundViewed(activeChild.cardId, requestType, it, isParentInvest))
                }
            }

            is FundsDataModel.PendingOrdersDetails -> {
                // Only the first pending order whose symbol matches this fund is shown. With no
                // match, the pending-order views are left as they were.
                val pendingOrder = fundsModel.pendingOrdersResponseDetails.pendingOrders.firstOrNull { it.symbol == symbol }

                // The order is stored on the instance before any views are updated, so it is
                // available to other handlers.
                pendingOrder?.let { nonNullOrder ->
                    this.pendingOrder = nonNullOrder

                    // A missing cashAmount counts as 0 units and 0 nanos. The formatted string is
                    // compared with "$0.00" further down to decide whether to show the balance
                    // instead.
                    val amountAsBalance = calculateBalance(nonNullOrder.cashAmount?.units ?: 0, nonNullOrder.cashAmount?.nanos ?: 0)

                    // Time and date are both taken from the order's creation time in epoch
                    // seconds.
                    val time = DateExt.getPendingOrderTime(nonNullOrder.createdAt.seconds)
                    val date = DateExt.getPendingOrderDate(nonNullOrder.createdAt.seconds)

                    // These two status strings decide which message and which buttons are shown
                    // below.
                    val awaitingParentApproval = nonNullOrder.status == "AWAITING_PARENT_APPROVAL"
                    val cancelledOrder = nonNullOrder.status == "AWAITING_PROVIDER_CANCELLATION"

                    // Roles are compared by enum name, so a role that is neither PARENT nor CHILD
                    // gets the parent-style approval text but no cancel controls.
                    val isParent = roleType == Role.PARENT.name
                    val isChild = roleType == Role.CHILD.name
                    // Example: status AWAITING_PROVIDER_FULFILLMENT, type "sell" and amount
                    // "$0.00" fall into the else branch, where the amount is replaced by balance
                    // and the pending_sell_order text is used.
                    val pendingOrderMessage = when {
                        awaitingParentApproval -> if (isChild) {
                            getString(R.string.pending_order_request_child, nonNullOrder.type, amountAsBalance)
                        } else {
                            getString(
                                R.string.pending_order_request_parent,
                                activeChild.firstName,
                                nonNullOrder.type,
                                amountAsBalance
                            )
                        }
                        else -> {
                            // A zero amount falls back to the current balance
                            val amount = if (amountAsBalance == "\$0.00") balance else amountAsBalance

                            // This pending message is only when the order is in awaiting provider cancellation status
                            val cancelPendingOrderMessage: String = getString(
                                if (nonNullOrder.type == "sell") {
                                    // Any type other than "sell" gets the buy wording, including
                                    // unexpected values.
                                    R.string.pending_order_sell_cancellation
                                } else {
                                    R.string.pending_order_buy_cancellation
                                },
                                amount
                            )

                            // Both strings are built every time, and cancelledOrder then picks one
                            // of them.
                            val normalPendingOrderMessage: String =
                                getString(if (nonNullOrder.type == "sell") R.string.pending_sell_order else R.string.pending_buy_order, amount)

                            if (cancelledOrder) cancelPendingOrderMessage else normalPendingOrderMessage
                        }
                    }

                    // The chosen message is set through showText before the button visibility is
                    // worked out.
                    binding.textViewPendingOrderPrice.showText(pendingOrderMessage)

                    // Approve is shown only to non-child viewers. Edit and decline are shown to
                    // everyone while the order awaits parent approval.
                    binding.textViewApprove.visibleWhen(awaitingParentApproval && !isChild)
                    binding.textViewEdit.visibleWhen(awaitingParentApproval)
                    binding.textViewDecline.visibleWhen(awaitingParentApproval)

                    // A child sees the decline button labelled Cancel, because for them it
                    // withdraws their own request.
                    if (isChild) binding.textViewDecline.text = getString(R.string.cancel)

                    // Buy and sell are hidden while a request awaits approval, so a second order
                    // cannot be started.
                    binding.buttonBuyStock.goneWhen(awaitingParentApproval)
                    binding.buttonSellStock.goneWhen(awaitingParentApproval)

                    // Detail text is set only when the order is not awaiting approval. A parent
                    // gets text and the cancel control only for the two provider statuses; other
                    // statuses leave the parent's detail views untouched.
                    if (!awaitingParentApproval) {
                        if (isParent) {
                            when {
                                nonNullOrder.status == "AWAITING_PROVIDER_FULFILLMENT" -> {
                                    binding.textViewCancelOrder.visible()
                                    binding.textViewPendingOrderDetails.showText(
                                        getString(
                                            R.string.pending_order_detail,
                                            time,
                                            date
                                        )
                                    )
                                }

                                // A cancellation is already under way, so the cancel control stays
                                // visible but disabled and the detail text uses the cancellation
                                // wording.
                                nonNullOrder.status == "AWAITING_PROVIDER_CANCELLATION" -> {
                                    binding.textViewCancelOrder.visible()
                                    binding.textViewCancelOrder.showDisabled()
                                    binding.textViewPendingOrderDetails.showText(
                                        getString(
                                            R.string.pending_order_detail_cancellation,
                                            time,
                                            date
                                        )
                                    )
                                }
                            }
                        } else {
                            // A non-parent viewer always gets the plain time and date detail,
                            // whatever the status.
                            binding.textViewPendingOrderDetails.showText(
                                getString(
                                    R.string.pending_order_detail,
                                    time,
                                    date
                                )
                            )
                        }
                    }
                }
            }

            is FundsDataModel.DeclineRecurringInvestRequest -> {
                // The presenter's answer for the decline flow: true means the request was
                // declined, false means the dialog should be shown.
                handleDeclineRecurringInvestDataModel(fundsModel.requestDeclined)
            }
            else -> Unit
        }
    }

    /**
     * A pending edit takes priority and returns early, because that path pops this fragment and
     * opens another. A pending create request shows its card and still goes on to set up the list.
     */
    private fun processRecurringInvestmentData(data: FundsState.RecurringInvestmentFetched.Success) {
        data.pendingEditRequest?.let {
            showPendingEditScreen(it)
            return
        }

        data.pendingCreateRequest?.let {
            showPendingCreateRequest(it.toAutoInvestResponse())
        }

        setupRecurringInvestment(data)

        // Registered on every successful fetch; the same request key is used each time.
        setupRecurringDetailsClosedAfterCompletionResultListener()
    }

    /**
     * Builds a PendingInvestRequest from the recurring data and moves to the parent approval
     * screen.
     */
    private fun showPendingEditScreen(
        recurringInvestData: RecurringInvestData
    ) {
        // We iterate through the child id to get the child firstname
        val firstName = familyManager.activeParent.children.firstOrNull { it.id == childId }?.firstName ?: ""
        val request = PendingInvestRequest(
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
            requesterChild = PendingInvestRequest.RequesterChild(
                id = childId,
                firstName = firstName
            )
        )

        // This fragment is popped before the approval screen opens, so going back from approval
        // does not return here.
        requireActivity().popBackStack()
        findLegacyNavigationController().openFragment {
            ParentApprovalPendingInvestRequestFragment.newInstance(request)
        }
    }

    /**
     * Stores the frequency and the request itself: the frequency is later passed to the buy
     * screen, and the request id is read by the decline dialog.
     */
    private fun showPendingCreateRequest(autoInvestResponse: RecurringInvestment) {
        val recurringInvestmentDetail = autoInvestResponse.asRecurringInvestmentDetail()
        recurringInvestmentFrequency = recurringInvestmentDetail.investFrequency
        pendingRecurringBuyRequest = autoInvestResponse
        configureRecurringBuyRequest(
            recurringInvestment = autoInvestResponse,
            amount = recurringInvestmentDetail.getAmountPrettyPrint(),
            frequencyString = recurringInvestmentDetail.frequencyPrettyPrint(requireActivity()),
            expectedNextInvestmentDay = recurringInvestmentDetail.getNextExpectedInvestmentDayOfWeek()
        )
    }

    private fun setupRecurringInvestment(state: FundsState.RecurringInvestmentFetched.Success) {
        // A new adapter is built for each successful fetch, using the display mode that came with
        // the state.
        val adapter = RecurringInvestmentsAdapter(state.displayMode)
        adapter.setData(state.recurringInvestData)

        // throttleFirst keeps the first tap and drops later ones for 300 ms. Taps at 0, 100 and
        // 350 ms dispatch at 0 and 350 only.
        val clickSubscription = adapter.clickEvents.throttleFirst(300, TimeUnit.MILLISECONDS).subscribe {
            val data = it.toAutoInvestResponse()
            presenter.dispatch(FundsAction.ClickRecurringInvestmentDetails(data))
        }
        // Added to compositeDisposable so the click subscription is disposed together with the
        // fragment's other subscriptions.
        compositeDisposable.add(clickSubscription)

        binding.viewGroupRecurringInvestment.root.visible()
        // The list section is made visible before its adapter is attached.
        binding.viewGroupRecurringInvestment.recyclerViewRecurringInvestment.adapter = adapter
    }

    /**
     * When the details screen finishes, its cascade flag (false if absent) is passed on under the
     * stock-fund key, and then this fragment pops itself.
     */
    private fun setupRecurringDetailsClosedAfterCompletionResultListener() {
        setFragmentResultListener("recurring_details_fragment_completed") { _, bundle ->
            val shouldCascade = bundle.getBoolean("recurring_details_fragment_completed_should_cascade", false)

            setFragmentResult("key_request_details_stock_fund_fragment", Bundle().apply {
                putBoolean("key_should_cascade_stock_fund_fragment", shouldCascade)
            })

            // Uses activity?. so that, once detached, the result is still set but nothing is
            // popped.
            activity?.popBackStack()
        }
    }

    /**
     * Replaces the buy and sell buttons with the request card and wires its three actions to this
     * request.
     */
    private fun configureRecurringBuyRequest(recurringInvestment: RecurringInvestment, amount: String?, frequencyString: String?, expectedNextInvestmentDay: String?) {
        binding.buttonBuyStock.gone()
        binding.buttonSellStock.gone()

        binding.cardRecurringBuyRequest.root.visible()

        binding.cardRecurringBuyRequest.apply {
            textViewRequestFrom.text = getString(R.string.recurring_investment_request_from, activeChild.firstName)
            // A null next-investment day becomes an empty string before capitalizeFirst is
            // applied.
            textViewRequestDescription.text = getString(
                R.string.recurring_investment_request_from_description,
                amount,
                recurringInvestment.symbol,
                frequencyString,
                expectedNextInvestmentDay.orEmpty().capitalizeFirst()
            )

            // Approving opens the scheduling confirmation with the request's amount, symbol, title
            // and frequency.
            buttonApprove.setOnClickListener {
                findLegacyNavigationController().openFragmentWithTransition(CompanyStockFundFragment.TAG) {
                    RecurringInvestmentConfirmationFragment.newInstanceForScheduling(
                        recurringInvestment.amount,
                        RecurringFrequency.fromString(recurringInvestment.frequency).also {
                            // The parsed frequency is adjusted using the expected next investment
                            // date before it is handed on.
                            it.fineTuneRecurringFrequency(recurringInvestment.expectedNextInvestmentDate)
                        },
                        recurringInvestment.symbol,
                        recurringInvestment.title,
                        balance.replace("$", "").toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        isParentInvest
                    )
                }
            }

            // Editing opens the buy screen in parent edit-buy mode. The PendingTradeOrder carries
            // the request id and side "buy", so the edit targets this request.
            buttonEdit.setOnClickListener {
                val pendingTradeOrder = PendingTradeOrder(
                    recurringInvestment.amount.toString(),
                    InvestInstrumentType.ETF,
                    recurringInvestment.symbol,
                    recurringInvestment.title,
                    "buy",
                    recurringInvestment.id
                )

                findLegacyNavigationController().openFragment(EtfFundFragment.TAG) {
                    MoveMoneyInvestBuySellFragment.newInstance(
                        mode = MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE,
                        asset = InvestAsset(
                            title = recurringInvestment.title,
                            assetType = InvestInstrumentType.ETF,
                            assetValue = recurringInvestment.amount.toString(),
                            symbol = recurringInvestment.symbol
                        ),
                        pendingTradeOrder = pendingTradeOrder,
                        recurringInvestmentFrequency = RecurringFrequency.fromString(recurringInvestment.frequency).also {
                            it.fineTuneRecurringFrequency(recurringInvestment.expectedNextInvestmentDate)
                        }
                    )
                }
            }

            // Decline only asks the presenter to show the dialog; the answer comes back as
            // DeclineRecurringInvestRequest with false.
            buttonDecline.setOnClickListener { presenter.dispatch(FundsAction.ClickDeclineRecurringInvestRequest.ShowDeclineDialog) }
        }
    }

    /**
     * On true, the request card is hidden and buy and sell return. On false, a confirmation dialog
     * is shown, and its yes action declines the request stored by showPendingCreateRequest, so
     * that method must have run first.
     */
    private fun handleDeclineRecurringInvestDataModel(requestDeclined: Boolean) {
        if (requestDeclined) {
            binding.cardRecurringBuyRequest.root.gone()
            binding.buttonBuyStock.visible()
            binding.buttonSellStock.visible()
        } else {
            refreshInterface.showDialog(
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    title = null,
                    body = getString(
                        R.string.recurring_invest_decline_request_dialog,
                        activeChild.firstName
                    ),
                    leftActionText = getString(R.string.no),
                    rightActionText = getString(R.string.yes),
                    onRightActionClicked = {
                        val request = pendingRecurringBuyRequest!!
                        presenter.dispatch(FundsAction.ClickDeclineRecurringInvestRequest.Decline(request.id))
                    }
                )
            )
        }
    }

    /**
     * The base class navigates first; this override adds the ETF buy and sell screens and the
     * upgrade and denial dialogs.
     */
    override fun navigate(state: FundsState) {
        super.navigate(state)
        when (state) {
            is FundsState.BuyClicked -> {
                // Navigation happens only with a non-empty symbol. Navigated is dispatched first
                // so the presenter can clear the click state.
                if (symbol.isNotNullOrEmpty()) {
                    presenter.dispatch(FundsAction.Navigated)
                    findLegacyNavigationController().openFragment(EtfFundFragment.TAG) {
                        // Unlike sell, buy also passes available funds, the stored recurring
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
                            recurringInvestmentFrequency = recurringInvestmentFrequency,
                            requestFromIndividualHoldingsScreen = fromIndividualHoldingsScreen
                        )
                    }
                }
            }

            is FundsState.SellClicked -> {
                if (symbol.isNotNullOrEmpty()) {
                    presenter.dispatch(FundsAction.Navigated)
                    val isChild = roleType == Role.CHILD.name
                    findLegacyNavigationController().openFragment(EtfFundFragment.TAG) {
                        MoveMoneyInvestBuySellFragment.newInstance(
                            mode = state.mode,
                            asset = InvestAsset(
                                title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                                assetType = InvestInstrumentType.ETF,
                                assetValue = balance,
                                symbol = symbol ?: ""
                            ),
                            requestFromDashBoard = requestType
                        )
                    }
                }
            }

            is FundsState.DisplayParentUpgradeOptions -> {
                showParentReadyToUpgrade(getString(R.string.account_support_child_buy_sell_message))
            }

            is FundsState.DisplayChildUpgradeOptions -> {
                showChildReadyToUpgrade(getString(R.string.account_support_parent_buy_sell_message))
            }

            is FundsState.DisplayApproverTradeDeny -> {
                // Shows the approver denial dialog with the "buysell" context.
                showApproverTradeDenyDialog("buysell")
            }
            else -> Unit
        }
    }

    /**
     * Four factory overloads, each putting a different subset of arguments into the bundle under
     * the ARG_ keys.
     */
    companion object {
        /**
         * For the general entry point: symbol, request type and whether the screen came from
         * individual holdings.
         */
        fun newInstance(
            symbol: String?,
            requestType: Boolean = false,
            fromIndividualHoldingsScreen: Boolean = false
        ) = ChildInvestETFFundFragment().apply {
            val args = Bundle()
            args.putString("ARG_SYMBOL", symbol)
            args.putBoolean("ARG_REQUEST_TYPE", requestType)
            args.putBoolean("ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN", fromIndividualHoldingsScreen)
            arguments = args
        }

        /**
         * Adds the card and order ids as strings; the card id is what onCreate may later parse as
         * cardIdFromExternal.
         */
        fun newInstance(symbol: String?, cardId: String, orderId: String, requestType: Boolean = false) =
            ChildInvestETFFundFragment().apply {
                val args = Bundle()
                args.putString("ARG_SYMBOL", symbol)
                args.putString("ARG_CARD_ID", cardId)
                args.putString("ARG_ORDER_ID", orderId)
                args.putBoolean("ARG_REQUEST_TYPE", requestType)
                arguments = args
            }

        /**
         * Leaves ARG_REQUEST_TYPE out of the bundle entirely.
         */
        fun newInstance(symbol: String?, fromIndividualHoldingsScreen: Boolean = false) =
            ChildInvestETFFundFragment().apply {
                val args = Bundle()
                args.putString("ARG_SYMBOL", symbol)
                args.putBoolean("ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN", fromIndividualHoldingsScreen)
                arguments = args
            }

        /**
         * childId is set on the instance rather than in the bundle, with null becoming 0.
         * showPendingEditScreen uses it to find the child's name.
         */
        fun newInstance(symbol: String?, childId: Int? = null) = ChildInvestETFFundFragment().apply {
            this@apply.childId = childId ?: 0
            val args = Bundle()
            args.putString("ARG_SYMBOL", symbol)
            arguments = args
        }
    }
}
