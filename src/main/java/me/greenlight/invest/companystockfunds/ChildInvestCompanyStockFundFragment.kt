/*
 * Shows one stock's detail screen for a child's invest account, adding child-specific behaviour on
 * top of an inherited base screen. It logs view and scroll-section analytics, shows pending trade
 * orders and pending recurring-buy requests, and sends buy, sell, edit and approve taps to the
 * move-money screen with a mode chosen by session role. Presenter dispatches come back as states,
 * handled in renderFromState and navigate, and as data models, handled in renderFromDataModel. The
 * matching order found there is stored in pendingOrder, and the decline dialog and the edit and
 * approve taps later read it. A pending recurring edit replaces this screen with the parent
 * approval screen, while a pending recurring create shows an approval card here.
 */
package me.greenlight.invest.companystockfunds

import android.graphics.Rect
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

import javax.inject.Inject

import kotlin.text.toBigDecimalOrNull

import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.StringUtils
import me.greenlight.invest.R
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.dependencies.InvestDialogBuilder
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.invest.model.RecurringInvestmentDetail
import me.greenlight.invest.moneymove.InvestAsset
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.invest.moneymove.PendingTradeOrder
import me.greenlight.invest.moneymove.toPendingTradeOrder
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationFragment
import me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestFragment
import me.greenlight.invest.parent.approval.PendingInvestRequest
import me.greenlight.invest.recurring.RecurringInvestData
import me.greenlight.invest.recurring.toAutoInvestResponse
import me.greenlight.invest.recurringinvestment.details.RecurringInvestmentDetailsFragment
import me.greenlight.invest.utils.isApprover
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController

/**
 * Hilt injects this fragment when it attaches, so investFeatureToggleRegistrar is set before
 * onCreate reads it. Every other field and member used here without a declaration, such as
 * presenter, binding, symbol, balance and activeChild, is inherited from the superclass.
 */
@ExcludeFromGeneratedCoverageReport
@AndroidEntryPoint
class ChildInvestCompanyStockFundFragment : Hilt_ChildInvestCompanyStockFundFragment() {

    /**
     * Supplies only the toggle key for the account-id endpoints feature, which onCreate checks
     * against the inherited featureToggleProvider.
     */
    @Inject
    lateinit var investFeatureToggleRegistrar: InvestFeatureToggleRegistrarInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the toggle off, cardId comes from the active child, and a missing active child
        // makes it null. With the toggle on, cardId is left as the superclass set it.
        if (!featureToggleProvider.isFeatureToggleEnabled(investFeatureToggleRegistrar.accountIdEndpoints())) {
            cardId = activeChild?.cardId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A child session gets the plain toolbar. Any other role, not just a parent, gets the
        // toolbar for the active child.
        if (settings.userRole == Role.CHILD) {
            refreshInterface.configureToolBar()
        } else {
            refreshInterface.configureActiveChildToolBar()
        }
        // The view event is logged only when a symbol exists. The user id falls back to 0 when
        // there is no active child, and the same fallback is used by every analytics call below.
        symbol?.let {
            presenter.dispatch(
                CompanyStockFundAction.LogInvestCompanyStockViewedEvent(
                    requestType = requestType,
                    userId = activeChild?.id ?: 0,
                    securityName = it,
                    isParentInvest = isParentInvest
                )
            )
        }
        // Runs on every view creation, so portfolio details are requested again when the view is
        // rebuilt after coming back from the back stack.
        presenter.dispatch(CompanyStockFundAction.PortfolioDetails(activeChild?.id ?: 0))
        // The starting hit-rect value does not matter much: getLocalVisibleRect writes its result
        // into this same Rect on every call, so the object is reused as an output buffer.
        val visibleRect = Rect()
        binding.scrollViewStocks.getHitRect(visibleRect)

        // Log each section's analytics event once, the first time it scrolls into view
        binding.scrollViewStocks.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.textViewStockAnalystView.getLocalVisibleRect(visibleRect) && (analyticsRatingEvent == false)) {
                presenter.dispatch(
                    CompanyStockFundAction.LogStockAnalystRating(
                        userId = activeChild?.id ?: 0,
                        stockName = binding.textViewStockTickerValue.text.toString(),
                        isParentInvest = isParentInvest
                    )
                )
                // Once this flag is true, later scrolls skip the rating event.
                analyticsRatingEvent = true
            }
            // Checked separately from the rating header, so one scroll that brings both sections
            // into view logs both events.
            if (binding.textViewBusinessOverviewHeader.getLocalVisibleRect(visibleRect) && (businessOverviewEvent == false)) {
                presenter.dispatch(
                    CompanyStockFundAction.LogStockBusinessOverviewViewed(
                        userId = activeChild?.id ?: 0,
                        stockName = binding.textViewStockTickerValue.text.toString(),
                        isParentInvest = isParentInvest
                    )
                )
                businessOverviewEvent = true
            }
        }
        // Registered with the fragment as lifecycle owner. Registering the same key again, when
        // the view is rebuilt, replaces the earlier listener instead of adding a second one.
        setupFragmentResult()

        // Reports whether the screen was opened from individual holdings, and uses this class's
        // simple name as the fragment name.
        presenter.dispatch(
            CompanyStockFundAction.CheckFromIndividualHoldingsScreen(
                fromIndividualHoldingsScreen = fromIndividualHoldingsScreen,
                fragmentName = this@ChildInvestCompanyStockFundFragment.javaClass.simpleName
            )
        )
    }

    /**
     * Passes the recurring confirmation screen's result on to whichever screen listens for the
     * buy/sell order-success key, then leaves this screen.
     */
    private fun setupFragmentResult() {
        setFragmentResultListener("RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY") { _, bundle ->
            val message = bundle.getString("RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY") ?: ""
            // The result is set before the back stack is popped. The fragment manager keeps it
            // until the listening screen is started, so it is not lost when this screen goes away.
            setFragmentResult(
                "MoveMoneyInvestBuySellOrderSuccessRequestKey",
                bundleOf(
                    "MoveMoneyInvestBuySellOrderSuccessMessage" to message,
                    "MoveMoneyInvestBuySellOrderDrawable" to R.drawable.invest_ic_recurring_investment_big,
                )
            )
            // Only runs after the forwarded result has been stored.
            requireActivity().popBackStack()
        }
    }

    /**
     * Handles three states itself: a fetch error, the details-open request and a fetch success.
     * Every other state, including the other recurring states, goes to the superclass renderer.
     */
    override fun renderFromState(
        state: CompanyStockFundState,
        uiModel: CompanyStockFundUiModel
    ) {
        if (state is CompanyStockFundState.RecurringInvestmentFetched.Error) {
            // A failed recurring fetch only hides the recurring section, so the rest of the screen
            // still works.
            binding.viewGroupRecurringInvestment.root.gone()
        } else if (state is CompanyStockFundState.ClickRecurringInvestmentDetailsOpenState) {
            // Tagged with this class's simple name, the same tag every navigation call in this
            // class uses.
            findLegacyNavigationController().openFragmentWithTransition(ChildInvestCompanyStockFundFragment::class.java.simpleName) {
                RecurringInvestmentDetailsFragment.newInstance(
                    with(RecurringInvestmentDetail) { (state.recurringInvestment).asRecurringInvestmentDetail() },
                    isParentInvest
                )
            }
        } else if (state is CompanyStockFundState.RecurringInvestmentFetched.Success) {
            // A successful fetch is handled entirely here, so the superclass renderer never sees
            // it.
            processRecurringInvestmentData(state)
        } else {
            super.renderFromState(state, uiModel)
        }
    }

    /**
     * The match is made on the role's name string. A child gets the cancel wording; any other role
     * gets the decline wording with the active child's first name, which is null when there is no
     * active child.
     */
    private fun getDialogTitle(): String {
        return if (roleType == Role.CHILD.name) {
            getString(R.string.cancel_pending_order_title)
        } else {
            getString(R.string.decline_pending_order_title, activeChild?.firstName)
        }
    }

    /**
     * The superclass renders first, then this method adds handling for pending order details,
     * pending order actions and recurring-request declines.
     */
    override fun renderFromDataModel(dataModel: CompanyStockFundDataModel) {
        super.renderFromDataModel(dataModel)
        if (dataModel is CompanyStockFundDataModel.PendingOrdersDetails) {
            // Only the first pending order whose symbol matches this screen's symbol is used. With
            // no match, nothing below runs and earlier text and visibility stay as they were.
            val filterPendingOrder = dataModel.pendingOrdersResponseDetails.pendingOrders.firstOrNull { it.symbol == symbol }
            filterPendingOrder?.let { order ->
                pendingOrder = order
                // A missing cash amount, or a missing units or nanos part, counts as 0 before the
                // balance string is formatted.
                val orderAmount = StringUtils.calculateBalance(
                    order.cashAmount?.units ?: 0,
                    order.cashAmount?.nanos ?: 0
                )
                val orderTime = DateExt.getPendingOrderTime(order.createdAt.seconds)
                val orderDate = DateExt.getPendingOrderDate(order.createdAt.seconds)
                // Statuses are compared as exact strings, so any other spelling or status falls
                // into the non-approval branches below.
                val isAwaitingParentApproval = order.status == "AWAITING_PARENT_APPROVAL"
                val isAwaitingProviderCancellation =
                    order.status == "AWAITING_PROVIDER_CANCELLATION"
                // For a role that is neither PARENT nor CHILD, both flags are false.
                val isParentSession = roleType == Role.PARENT.name
                val isChildSession = roleType == Role.CHILD.name

                // Orders awaiting approval show request wording: a child sees it without a name,
                // while other roles see the child's name first. All other orders show buy or sell
                // wording, with a separate cancellation variant for orders awaiting provider
                // cancellation.
                binding.textViewPendingOrderPriceStock.showText(
                    if (isAwaitingParentApproval) {
                        if (isChildSession) {
                            getString(
                                R.string.pending_order_request_child,
                                order.type,
                                orderAmount
                            )
                        } else {
                            getString(
                                R.string.pending_order_request_parent,
                                activeChild?.firstName,
                                order.type,
                                orderAmount
                            )
                        }
                    } else {
                        // When the formatted amount is exactly "$0.00", the inherited balance
                        // string is shown instead.
                        val amount = if (orderAmount == "\$0.00") balance else orderAmount
                        // Any type other than "sell", including "buy" or null, gets the buy
                        // wording.
                        val isSellOrder = order.type == "sell"

                        if (isAwaitingProviderCancellation) {
                            if (isSellOrder) {
                                getString(R.string.pending_order_sell_cancellation, amount)
                            } else {
                                getString(R.string.pending_order_buy_cancellation, amount)
                            }
                        } else {
                            if (isSellOrder) {
                                getString(R.string.pending_sell_order, amount)
                            } else {
                                getString(R.string.pending_buy_order, amount)
                            }
                        }
                    }
                )

                // Approve appears only for an order awaiting approval outside a child session.
                // Edit and decline appear for every session while the order awaits approval.
                binding.textViewApprove.visibleWhen(isAwaitingParentApproval && !isChildSession)
                binding.textViewEdit.visibleWhen(isAwaitingParentApproval)
                binding.textViewDecline.visibleWhen(isAwaitingParentApproval)

                // There is no else branch, so in other sessions the decline button keeps the label
                // it already has.
                if (isChildSession) {
                    binding.textViewDecline.text = getString(R.string.cancel)
                }

                // Buy and sell are hidden while approval is pending and shown again for every
                // other status.
                binding.buttonBuyStock.goneWhen(isAwaitingParentApproval)
                binding.buttonSellStock.goneWhen(isAwaitingParentApproval)

                // Set as soon as a matching order is found, and never cleared in this class.
                isItPendingStock = true

                // In a parent session, an order awaiting fulfillment shows cancel only to a
                // non-approver. An order awaiting provider cancellation shows the cancel button
                // disabled. For other statuses the details line is left unchanged.
                if (!isAwaitingParentApproval && isParentSession) {
                    if (order.status == "AWAITING_PROVIDER_FULFILLMENT") {
                        binding.textViewCancelOrder.visibleWhen((activeParent?.isApprover() == true).not())
                        binding.textViewPendingOrderDetailsStock.showText(
                            getString(
                                R.string.pending_order_detail,
                                orderTime,
                                orderDate
                            )
                        )
                    } else if (isAwaitingProviderCancellation) {
                        binding.textViewCancelOrder.visibleWhen((activeParent?.isApprover() == true).not())
                        // Disabled after the visibility call, so when the button is shown it is
                        // shown already disabled.
                        binding.textViewCancelOrder.showDisabled()
                        binding.textViewPendingOrderDetailsStock.showText(
                            getString(
                                R.string.pending_order_detail_cancellation,
                                orderTime,
                                orderDate
                            )
                        )
                    }
                } else if (!isAwaitingParentApproval) {
                    // Child sessions and other non-parent roles get the plain details line for any
                    // status that is not awaiting approval, including provider cancellation.
                    binding.textViewPendingOrderDetailsStock.showText(
                        getString(
                            R.string.pending_order_detail,
                            orderTime,
                            orderDate
                        )
                    )
                }
            }
        } else if (dataModel is CompanyStockFundDataModel.PendingOrderDataModel) {
            // An approver always gets the deny dialog, whatever showDeclineDialog says, and never
            // the confirmation dialog.
            if (activeParent?.isApprover() == true) {
                showApproverTradeDenyDialog("edit")
            } else if (dataModel.showDeclineDialog) {
                // Tapping yes dispatches a decline with the pendingOrder stored at tap time, which
                // the PendingOrdersDetails branch above sets. Tapping no does nothing beyond
                // closing the dialog.
                refreshInterface.showDialog(
                    InvestDialogBuilder(
                        title = getDialogTitle(),
                        body = "",
                        leftActionText = getString(R.string.no),
                        rightActionText = getString(R.string.yes),
                        onRightActionClicked = {
                            presenter.dispatch(
                                CompanyStockFundAction.ClickDecline.Decline(
                                    pendingOrder = pendingOrder
                                )
                            )
                        }
                    )
                )
            }

            // Checked on its own, after the dialog choice. A resolved order hides the approval
            // actions and the price line, and resets the container background.
            if (dataModel.isOrderResolved) {
                binding.textViewApprove.gone()
                binding.textViewEdit.gone()
                binding.textViewDecline.gone()
                binding.textViewPendingOrderPriceStock.gone()
                // The colour is resolved with a null theme, so it comes straight from resources.
                binding.linearLayoutBuySellContainer.setBackgroundColor(resources.getColor(R.color.invest_white_100, null))
            }
        } else if (dataModel is CompanyStockFundDataModel.DeclineRecurringInvestRequest) {
            // The flag decides between hiding the request card and asking for confirmation.
            handleDeclineRecurringInvestDataModel(requestDeclined = dataModel.requestDeclined)
        }
    }

    /**
     * When true, the request card is hidden. When false, a confirmation dialog is shown, and
     * tapping yes dispatches the decline with pendingRecurringBuyRequest's id.
     * showPendingCreateRequest must set that field first, because the !! throws if it is null.
     */
    private fun handleDeclineRecurringInvestDataModel(requestDeclined: Boolean) {
        if (requestDeclined) {
            binding.cardRecurringBuyRequest.root.gone()
        } else {
            refreshInterface.showDialog(
                InvestDialogBuilder(
                    title = null,
                    body = getString(R.string.recurring_invest_decline_request_dialog, activeChild?.firstName),
                    leftActionText = getString(R.string.no),
                    rightActionText = getString(R.string.yes),
                    onRightActionClicked = {
                        presenter.dispatch(
                            CompanyStockFundAction.ClickDeclineRecurringInvestRequest.Decline(
                                id = pendingRecurringBuyRequest!!.id
                            )
                        )
                    }
                )
            )
        }
    }

    /**
     * The superclass navigates first. Buy, sell, edit and approve taps from an approver all end in
     * the deny dialog instead of a trade screen.
     */
    override fun navigate(state: CompanyStockFundState) {
        super.navigate(state)
        if (state is CompanyStockFundState.BuyClicked || state is CompanyStockFundState.SellClicked) {
            // The approver check comes before the symbol check, so an approver sees the dialog
            // even when the symbol is null or empty.
            if (activeParent?.isApprover() == true) {
                showApproverTradeDenyDialog("buysell")
            } else if (symbol.isNullOrEmpty().not()) {
                // When the plan does not allow investing, an upgrade prompt is shown for the
                // session's role and no trade screen opens.
                if (investFeatureToggle.isInvestEnabledForPlan().not()) {
                    if (roleType == Role.CHILD.name) {
                        showChildReadyToUpgrade(getString(R.string.account_support_child_buy_sell_message))
                    } else {
                        showParentReadyToUpgrade(getString(R.string.account_support_parent_buy_sell_message))
                    }
                } else {
                    // Navigated is dispatched before the trade screen opens, in this branch and in
                    // the edit and approve branches below.
                    presenter.dispatch(CompanyStockFundAction.Navigated)
                    val isSessionChild = roleType == Role.CHILD.name
                    // In this branch, any state that is not BuyClicked must be SellClicked.
                    val isBuyStateOnState = (state is CompanyStockFundState.BuyClicked)

                    // Only the buy screen gets available funds, the recurring frequency, the
                    // holdings flag and isParentInvest; the sell screen gets just the asset and
                    // the request type.
                    if (isBuyStateOnState) {
                        fragmentInterface.openMoveMoneyInvestBuySellFragment(
                            navigation = findExternalModuleNavigationController(),
                            mode =
                            if (isSessionChild) {
                                MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE
                            } else {
                                MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD
                            },
                            asset = InvestAsset(
                                title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                                assetType = InvestInstrumentType.STOCK,
                                assetValue = balance,
                                symbol = symbol ?: ""
                            ),
                            availableFunds = availableFunds,
                            requestFrom = requestType,
                            isParentInvest = isParentInvest,
                            recurringInvestmentFrequency = recurringInvestmentFrequency,
                            fromIndividualHoldingsScreen = fromIndividualHoldingsScreen,
                            tag = ChildInvestCompanyStockFundFragment::class.java.simpleName
                        )
                    } else {
                        // Sell mode depends only on the session role. A non-child role opens the
                        // parent sell mode.
                        fragmentInterface.openMoveMoneyInvestBuySellFragment(
                            navigation = findExternalModuleNavigationController(),
                            mode =
                            if (isSessionChild) {
                                MoveMoneyMode.CHILD_INVEST_CREATE_SELL_MODE
                            } else {
                                MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE
                            },
                            asset = InvestAsset(
                                title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                                assetType = InvestInstrumentType.STOCK,
                                assetValue = balance,
                                symbol = symbol ?: ""
                            ),
                            requestFrom = requestType,
                            tag = ChildInvestCompanyStockFundFragment::class.java.simpleName
                        )
                    }
                }
            }
        } else if (state is CompanyStockFundState.EditClicked) {
            // Edit is blocked for approvers with the same dialog used for approve.
            if (activeParent?.isApprover() == true) {
                showApproverTradeDenyDialog("edit")
            } else {
                // If the state carries no pending order, nothing opens and Navigated is not
                // dispatched.
                state.pendingOrder?.let { statePendingOrder ->
                    presenter.dispatch(CompanyStockFundAction.Navigated)
                    val isSessionChild = roleType == Role.CHILD.name
                    // Buy or sell is read from the stored pendingOrder field, while the trade
                    // order handed on comes from the state. A null or non-"buy" type picks a sell
                    // edit mode; for example, a child session with type "sell" opens
                    // CHILD_INVEST_EDIT_SELL_MODE.
                    val isOrderTypeBuy = (pendingOrder?.type == "buy")
                    fragmentInterface.openMoveMoneyInvestBuySellFragment(
                        navigation = findExternalModuleNavigationController(),
                        mode =
                        if (isSessionChild) {
                            if (isOrderTypeBuy) MoveMoneyMode.CHILD_INVEST_EDIT_BUY_MODE else MoveMoneyMode.CHILD_INVEST_EDIT_SELL_MODE
                        } else {
                            if (isOrderTypeBuy) MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE else MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE
                        },
                        asset = InvestAsset(
                            title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                            assetType = InvestInstrumentType.STOCK,
                            assetValue = balance,
                            symbol = symbol ?: ""
                        ),
                        pendingTradeOrder = statePendingOrder.toPendingTradeOrder(),
                        requestFrom = requestType,
                        tag = ChildInvestCompanyStockFundFragment::class.java.simpleName
                    )
                }
            }
        } else if (state is CompanyStockFundState.ApproveClicked) {
            // Approval always uses a parent approve mode, whatever the session role, and passes
            // available funds with the order.
            if (activeParent?.isApprover() == true) {
                showApproverTradeDenyDialog("edit")
            } else {
                state.pendingOrder?.let { statePendingOrder ->
                    presenter.dispatch(CompanyStockFundAction.Navigated)
                    // As in edit, the mode follows the stored pendingOrder type, and anything
                    // other than "buy" approves as a sell.
                    val isOrderTypeBuy = (pendingOrder?.type == "buy")
                    fragmentInterface.openMoveMoneyInvestBuySellFragment(
                        navigation = findExternalModuleNavigationController(),
                        mode =
                        if (isOrderTypeBuy) MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE else MoveMoneyMode.PARENT_INVEST_APPROVE_SELL_MODE,
                        asset = InvestAsset(
                            title = binding.layoutKidTitleView.textViewKidTitle.text.toString(),
                            assetType = InvestInstrumentType.STOCK,
                            assetValue = balance,
                            symbol = symbol ?: ""
                        ),
                        pendingTradeOrder = statePendingOrder.toPendingTradeOrder(),
                        availableFunds = availableFunds,
                        requestFrom = requestType,
                        tag = ChildInvestCompanyStockFundFragment::class.java.simpleName
                    )
                }
            }
        }
    }

    /**
     * A pending edit request takes over completely: the method returns early, so no create card is
     * shown, no recurring section is set up and no results listener is registered.
     */
    private fun processRecurringInvestmentData(data: CompanyStockFundState.RecurringInvestmentFetched.Success) {
        data.pendingEditRequest?.let { recurringInvestData ->
            showPendingEditScreen(recurringInvestData = recurringInvestData)
            return
        }

        // The create card appears only when the pending request converts to a non-null recurring
        // investment. The recurring section is then set up either way.
        data.pendingCreateRequest?.let { pendingRequest ->
            pendingRequest.toAutoInvestResponse()?.let { recurringInvestment ->
                showPendingCreateRequest(recurringInvestment = recurringInvestment)
            }
        }

        setupRecurringInvestment(state = data)
        // Registered on every successful fetch.
        setupRecurringDetailsClosedAfterCompletionResultListener()
    }

    /**
     * Builds the approval request from the pending edit. Status.valueOf throws
     * IllegalArgumentException when the status string is not an exact constant name. The child's
     * first name comes from the active parent's child whose id matches childId, and is empty when
     * no child matches.
     */
    private fun showPendingEditScreen(recurringInvestData: RecurringInvestData) {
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
                firstName = familyManager.activeParent?.children?.firstOrNull { it.id == childId }?.firstName.orEmpty()
            )
        )

        // Pops the back stack before opening the approval screen, so the approval screen is opened
        // after this screen has been removed.
        requireActivity().popBackStack()
        findLegacyNavigationController().openFragment {
            ParentApprovalPendingInvestRequestFragment.newInstance(request)
        }
    }

    /**
     * Stores the frequency and the request in fields. The buy flow reads
     * recurringInvestmentFrequency, and the recurring decline dialog reads
     * pendingRecurringBuyRequest's id.
     */
    private fun showPendingCreateRequest(recurringInvestment: RecurringInvestment) {
        val recurringInvestmentDetail = with(RecurringInvestmentDetail) { (recurringInvestment).asRecurringInvestmentDetail() }
        recurringInvestmentFrequency = recurringInvestmentDetail.investFrequency
        pendingRecurringBuyRequest = recurringInvestment
        configureRecurringBuyRequest(
            recurringInvestment = recurringInvestment,
            recurringInvestmentDetail = recurringInvestmentDetail
        )
    }

    /**
     * Swaps the buy and sell buttons for the request card, fills in its texts and wires its
     * approve, edit and decline buttons. Each call sets new click listeners, replacing the earlier
     * ones.
     */
    private fun configureRecurringBuyRequest(
        recurringInvestment: RecurringInvestment,
        recurringInvestmentDetail: RecurringInvestmentDetail
    ) {
        binding.apply {
            buttonBuyStock.gone()
            buttonSellStock.gone()
            cardRecurringBuyRequest.root.visible()
            cardRecurringBuyRequest.textViewRequestFrom.text = getString(
                R.string.recurring_investment_request_from,
                activeChild?.firstName
            )
            // The format arguments come in this order: amount, symbol, frequency text and the next
            // investment weekday with its first letter capitalised.
            cardRecurringBuyRequest.textViewRequestDescription.text = getString(
                R.string.recurring_investment_request_from_description,
                recurringInvestmentDetail.amountPrettyPrint,
                recurringInvestment.symbol,
                recurringInvestmentDetail.frequencyPrettyPrint(cardRecurringBuyRequest.root.context),
                recurringInvestmentDetail.nextExpectedInvestmentDayOfWeek.capitalizeFirst()
            )
            // Approve opens scheduling confirmation. The cash balance is the balance string with
            // "$" removed and parsed as a number: "$125.50" becomes 125.50, but "$1,250.00" keeps
            // its comma, fails to parse and becomes zero.
            cardRecurringBuyRequest.buttonApprove.setOnClickListener {
                findLegacyNavigationController().openFragmentWithTransition(
                    tag = ChildInvestCompanyStockFundFragment::class.java.simpleName
                ) {
                    RecurringInvestmentConfirmationFragment.newInstanceForScheduling(
                        amount = recurringInvestment.amount,
                        frequency = RecurringFrequency.fromString(
                            recurringInvestment.frequency
                        ).apply {
                            // apply returns the frequency object it ran on, so the frequency
                            // passed on is the one already adjusted to the expected next
                            // investment date.
                            fineTuneRecurringFrequency(
                                recurringInvestment.expectedNextInvestmentDate
                            )
                        },
                        symbol = recurringInvestment.symbol,
                        title = recurringInvestment.title,
                        cashToInvestBalance = this@ChildInvestCompanyStockFundFragment.balance.replace(
                            "$",
                            ""
                        ).toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        isParentInvest = isParentInvest
                    )
                }
            }
            // Edit always opens the parent buy-edit mode. The recurring investment's id is used as
            // the order id, the order type is fixed to "buy" and the amount goes in as its string
            // form.
            cardRecurringBuyRequest.buttonEdit.setOnClickListener {
                fragmentInterface.openMoveMoneyInvestBuySellFragment(
                    navigation = findExternalModuleNavigationController(),
                    mode = MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE,
                    asset = InvestAsset(
                        title = recurringInvestment.title,
                        assetType = InvestInstrumentType.STOCK,
                        assetValue = recurringInvestment.amount.toString(),
                        symbol = recurringInvestment.symbol,
                    ),
                    pendingTradeOrder = PendingTradeOrder(
                        amount = recurringInvestment.amount.toString(),
                        assetType = InvestInstrumentType.STOCK,
                        assetSymbol = recurringInvestment.symbol,
                        assetTitle = recurringInvestment.title,
                        orderType = "buy",
                        orderId = recurringInvestment.id
                    ),
                    recurringInvestmentFrequency = RecurringFrequency.fromString(
                        recurringInvestment.frequency
                    ).apply {
                        // Same adjustment as in approve, so both paths pass a frequency tuned to
                        // the next investment date.
                        fineTuneRecurringFrequency(
                            recurringInvestment.expectedNextInvestmentDate
                        )
                    },
                    tag = ChildInvestCompanyStockFundFragment::class.java.simpleName
                )
            }
            // Only dispatches the request. The confirmation dialog in this class is shown by
            // handleDeclineRecurringInvestDataModel.
            cardRecurringBuyRequest.buttonDecline.setOnClickListener {
                presenter.dispatch(CompanyStockFundAction.ClickDeclineRecurringInvestRequest.ShowDeclineDialog)
            }
        }
    }

    /**
     * Always false on this screen, so every analytics event and trade screen opened here gets
     * false.
     */
    override val isParentInvest: Boolean
        get() = false

    /**
     * TAG matches this class's simple name, the same string used as the navigation tag.
     */
    companion object {
        const val TAG: String = "ChildInvestCompanyStockFundFragment"

        /**
         * Full factory: the symbol, title, request type and holdings flag travel in the arguments,
         * while childId is set directly on the new instance.
         */
        fun newInstance(
            symbol: String,
            title: String,
            requestType: Boolean = false,
            childId: Int? = null,
            fromIndividualHoldingsScreen: Boolean = false
        ) =
            ChildInvestCompanyStockFundFragment()
                .apply {
                    // childId is set only when a child id is given, so a null keeps its existing
                    // value.
                    childId?.let { this.childId = it }
                    // These argument keys are the ones this factory writes.
                    arguments = Bundle().apply {
                        putString("ARG_SYMBOL", symbol)
                        putString("ARG_TITLE", title)
                        putBoolean("ARG_REQUEST_TYPE", requestType)
                        putBoolean("ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN", fromIndividualHoldingsScreen)
                    }
                }

        /**
         * Symbol-only factory: childId is left untouched, and no title or flags are put in the
         * arguments.
         */
        fun newInstance(symbol: String) =
            ChildInvestCompanyStockFundFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("ARG_SYMBOL", symbol)
                    }
                }
        /**
         * Unlike the full factory, a null childId here is stored as 0 instead of being left
         * unchanged.
         */
        fun newInstance(symbol: String, childId: Int?) =
            ChildInvestCompanyStockFundFragment()
                .apply {
                    this.childId = childId ?: 0
                    arguments = Bundle().apply {
                        putString("ARG_SYMBOL", symbol)
                    }
                }
    }
}
