/*
 * Shows the buy or sell screen for one invest asset and turns the user's input into
 * MoveMoneyAction values for the move-money presenter. newInstance stores the mode, asset, pending
 * order and dashboard flag as arguments, and lazy properties read them back. onCreateView sets up
 * the views for the mode, and onStart dispatches StartBuySellInvestMode. events() merges clicks
 * and dial-pad emissions into one stream. renderFromDataModel reacts to each data model, and the
 * order step held in helper.investOrder ("CREATE_ORDER", "REVIEW_ORDER", "PLACE_ORDER") moves the
 * MotionLayout between its start (entry) and end (review) states, which the back-press handler
 * also reads.
 */
package me.greenlight.app.refresh.movemoney.ui.investbuysell

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.drameza.ui.view.*
import com.drameza.ui.view.cannedamounts.CannedAmount
import com.drameza.ui.view.dialpad.DialPad
import com.drameza.ui.view.dialpad.DialPadController
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_move_money_invest_buy_sell.view.*

import me.greenlight.R
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.dashboard.DashboardFragment
import me.greenlight.app.refresh.invest.dashboard.child.ChildInvestDashboardFragment
import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.app.refresh.movemoney.Account
import me.greenlight.app.refresh.movemoney.InvestAsset
import me.greenlight.app.refresh.movemoney.MoveMoneyAction
import me.greenlight.app.refresh.movemoney.MoveMoneyDataModel
import me.greenlight.app.refresh.movemoney.PendingTradeOrder
import me.greenlight.app.refresh.movemoney.Transaction
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE
import me.greenlight.app.refresh.movemoney.ui.base.MoveMoneyBaseFragment
import me.greenlight.app.refresh.movemoney.ui.investbuysell.dialogs.MoreQuoteInfoDialog
import me.greenlight.app.refresh.movemoney.util.*
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.next.util.ext.*
import me.greenlight.util.extensions.*

import timber.log.Timber

/**
 * The scope defaults to "MOVE_MONEY_SCOPE", so a fragment built by newInstance uses that scope
 * string for its scoped view model.
 */
class MoveMoneyInvestBuySellFragment(
    override val scope: String = "MOVE_MONEY_SCOPE"
) : MoveMoneyBaseFragment(), ScopedViewModelFragment {

    /**
     * Created on first use, because requireContext only works once the fragment is attached. It is
     * shown and reconnected to dialPadController each time the amount field needs input.
     */
    private val dialPadBottomSheet by lazy { DialPad(requireContext()) }

    /**
     * Links the dial pad to input_view, and provides the start and confirm streams that events()
     * maps into actions.
     */
    private val dialPadController by lazy { DialPadController() }

    /**
     * The safe cast falls back to PARENT_INVEST_CREATE_BUY_MODE when the argument is absent or is
     * not a MoveMoneyMode.
     */
    internal val mode: MoveMoneyMode by lazy {
        requireArguments().getSerializable(ARG_MODE_KEY) as? MoveMoneyMode ?: PARENT_INVEST_CREATE_BUY_MODE
    }

    /**
     * newInstance always stores an asset; without that argument this hard cast throws the first
     * time the property is read.
     */
    private val asset: InvestAsset by lazy {
        requireArguments().getSerializable(ARG_ASSET) as InvestAsset
    }

    /**
     * newInstance stores PendingTradeOrder() when the caller passes none, so this cast has a value
     * on that path.
     */
    private val pendingTradeOrder: PendingTradeOrder by lazy {
        requireArguments().getSerializable(ARG_PENDING_TRADE_ORDER) as PendingTradeOrder
    }

    /**
     * getBoolean yields false when the key is absent, which sends a successful order back to an
     * invest dashboard rather than the main one.
     */
    private val requestFromDashBoard: Boolean by lazy {
        requireArguments().getBoolean(REQUEST_FROM_DASH_BOARD)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Logged once per view creation. "side" is "buy" only for PARENT_INVEST_CREATE_BUY_MODE;
        // every other mode, including the other buy modes, reports "sell".
        analytics.logEvent(
            context,
            SegmentReporter.SegmentEvent.INVEST_TRADE_REQUEST_VIEWED.event,
            mapOf(
                "side" to if (mode == PARENT_INVEST_CREATE_BUY_MODE) "buy" else "sell",
                "type" to asset.assetType,
                "child id" to activeChild.id
            )
        )

        val rootView = inflater.inflate(R.layout.fragment_move_money_invest_buy_sell, container, false)

        // Child trade modes get a header with neither a back nor a close button; all other modes
        // use the default header.
        if (mode.isAnyChildInvestTradeMode()) {
            applyHeader(showBackButton = false, showCloseButton = false)
        } else {
            applyHeader()
        }

        // The lambda returns false without dispatching anything when the press came from a button,
        // when the order is at PLACE_ORDER, or when a create-sell, edit or approve flow is still
        // at CREATE_ORDER. Otherwise the result depends on where the motion layout stands.
        refreshActivity.handleBackPressActionFromFragment = { fromButtonPress ->
            if (fromButtonPress ||
                ((mode == PARENT_INVEST_CREATE_SELL_MODE || mode.isAnyInvestEditTradeMode() || mode.isAnyParentInvestApproveTradeMode()) &&
                    helper.investOrder.orderStep == "CREATE_ORDER") ||
                helper.investOrder.orderStep == "PLACE_ORDER"
            ) {
                false
            } else {
                // Progress is compared exactly, so only a finished start (0.0) or end (1.0) state
                // is handled; a press during the transition, at 0.5 for example, returns false.
                when (rootView.motion_container.progress) {
                    1.0f -> {
                        // At the end state, only REVIEW_ORDER sends InvestBackPress, which lets
                        // the presenter step back from the review. Any other step at 1.0 still
                        // returns true with no action.
                        if (helper.investOrder.orderStep == "REVIEW_ORDER") {
                            moveMoneyPresenter.dispatch(MoveMoneyAction.PressBack.InvestBackPress(helper.investOrder))
                        }
                        true
                    }
                    0.0f -> {
                        // With canned amounts hidden, the custom input or a sell/edit layout is
                        // showing, so the press becomes BasicBackPress. While the canned row is
                        // visible the lambda returns false.
                        if (rootView.canned_amounts.visibility == View.GONE) {
                            moveMoneyPresenter.dispatch(MoveMoneyAction.PressBack.BasicBackPress)
                            true
                        } else {
                            false
                        }
                    }
                    else -> {
                        false
                    }
                }
            }
        }

        dialPadBottomSheet.onDismissListener {
            // Commas are stripped before dispatch, so "1,250" reaches the presenter as "1250".
            moveMoneyPresenter.dispatch(MoveMoneyAction.DismissDialPad(rootView.input_view.text.toString().removeCommas(), helper))
        }

        dialPadBottomSheet.onShowListener {
            // Scrolls the container to its bottom every time the sheet appears.
            requireView().container.fullScroll(NestedScrollView.FOCUS_DOWN)
        }

        // Keys pressed on the connected dial pad are written into input_view.
        dialPadController.setInputReceiver(rootView.input_view)
        rootView.asset_title.text =
            if (mode.isAnyInvestBuyMode()) getString(R.string.buy_asset, asset.title)
            else getString(R.string.sell_asset, asset.title)

        // In sell modes the amount is typed directly. The source account and canned amounts are
        // hidden, and the order button starts disabled until renderTransactionData finds a valid
        // sale.
        if (mode.isAnyInvestSellMode()) {
            // Only the parent create-sell and edit-sell modes offer "Sell all".
            if (mode == PARENT_INVEST_CREATE_SELL_MODE || mode == PARENT_INVEST_EDIT_SELL_MODE) {
                rootView.sell_all.showText(getString(R.string.sell_all))
            }
            rootView.sell_statement.showText(
                getString(
                    R.string.sell_statement,
                    if (mode == PARENT_INVEST_CREATE_SELL_MODE) activeChild.firstName + "'s"
                    else "Your"
                )
            )
            rootView.amount_statement.text = getString(R.string.sell_how_much)
            rootView.asset_value_statement.showText(getString(R.string.value_of_investment, asset.assetValue))

            rootView.order.showDisabled()
            rootView.source.gone()
            rootView.canned_amounts.gone()
            // Setting translationX to 0 places the input in its visible position at once, skipping
            // the slide-in that CannedAmount.OTHER triggers in buy mode.
            rootView.input_view.translationX = 0f
            rootView.input_view.showText("$0")
            // Sell flows use their own transition to move between entry and review.
            rootView.motion_container.setTransition(R.id.sell_place_order_transition)
        }

        // Edit and approve flows also skip canned amounts and start from "$0" in the input.
        if (mode.isAnyInvestEditTradeMode() || mode.isAnyParentInvestApproveTradeMode()) {
            rootView.canned_amounts.gone()
            rootView.input_view.translationX = 0f
            rootView.input_view.showText("$0")
        }

        if (mode.isAnyParentInvestApproveTradeMode()) {
            // In approve modes the amount cannot be changed; the parent only reviews the child's
            // request.
            rootView.input_view.disable()
        }

        if (mode.isAnyInvestBuyMode()) {
            // Buy modes get their preset amounts from helper.
            rootView.canned_amounts.setCannedOptions(helper.investBuyCannedOptions())
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Dispatched on every start, so returning to the fragment asks the presenter to set up the
        // trade again with the same arguments.
        moveMoneyPresenter.dispatch(
            MoveMoneyAction.StartBuySellInvestMode(
                mode,
                asset,
                helper,
                pendingTradeOrder
            )
        )
    }

    /**
     * Built with requireView, so this may only be called while the view exists. Each mapped action
     * carries the shared helper, and dial-pad confirmations have their commas stripped the same
     * way as dismissals.
     */
    override fun events(): Observable<MoveMoneyAction> =
        Observable.merge(
            listOf(
                requireView().canned_amounts
                    .clicks()
                    .map { MoveMoneyAction.ClickCannedAmount(it, helper) },
                requireView().input_view
                    .clicks()
                    .map { MoveMoneyAction.ClickInputField },
                requireView().sell_all
                    .clicks()
                    .map { MoveMoneyAction.ClickSellAll(helper) },
                dialPadController
                    .startEmissions
                    .map { MoveMoneyAction.DialPadStart(helper) },
                dialPadController
                    .confirmOnlyClicks
                    .map { MoveMoneyAction.ClickDialPadConfirm(it.removeCommas(), helper) },
                requireView().market_data.more_quote_info
                    .clicks()
                    .map { MoveMoneyAction.ClickMoreQuoteInfo(helper.investOrder) },
                requireView().order
                    .clicks()
                    .map { MoveMoneyAction.ProcessOrder(helper) }
            )
        )

    override fun renderFromDataModel(dataModel: MoveMoneyDataModel) {
        // The base class renders first; then this screen handles its own data models, and any
        // other type falls through to the empty else.
        super.renderFromDataModel(dataModel)
        when (dataModel) {
            is MoveMoneyDataModel.TransactionDataModel -> {
                renderTransactionData(dataModel.transaction)
            }
            is MoveMoneyDataModel.FundingRequestEditDataModel -> {
                renderTransactionData(dataModel.transaction)
                // For an edit, the stored amount is converted to BigDecimal and shown in US
                // currency format.
                requireView().input_view.showText(dataModel.transaction.amount.toBigDecimal().formatToUSCurrency())
            }
            is MoveMoneyDataModel.CannedAmountDataModel -> {
                // Choosing OTHER swaps the canned row for the custom input. Over 400 ms the input
                // slides to 0 and the canned row slides left by its own width (a 360 px row ends
                // at -360). When the row's animation ends, the row is removed and the dial pad is
                // opened.
                if (dataModel.cannedAmount == CannedAmount.OTHER) {
                    requireView().input_view.animate().translationX(0f).setDuration(400L).setListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                requireView().input_view.visibility = View.VISIBLE
                            }

                            override fun onAnimationEnd(animation: Animator) {
                            }
                        }
                    )
                    requireView().canned_amounts.animate()
                        .translationX(-requireView().canned_amounts.width.toFloat())
                        .setDuration(400L).setListener(
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    requireView().canned_amounts.gone()
                                    dialPadBottomSheet.show()
                                    dialPadBottomSheet.connectWith(dialPadController)
                                }
                            }
                        )
                }
            }
            is MoveMoneyDataModel.InputFieldClicks -> {
                requireView().container.fullScroll(NestedScrollView.FOCUS_DOWN)
                dialPadBottomSheet.show()
                dialPadBottomSheet.connectWith(dialPadController)
            }
            is MoveMoneyDataModel.DialConfirmClicksDataModel -> {
                // Only the exact string "0" reverses the swap, and never in parent create-sell.
                // The canned row slides back and is restored with a white sixth option, and the
                // input slides right by its own width before being removed.
                if (dataModel.amount == "0" && mode != PARENT_INVEST_CREATE_SELL_MODE) {
                    requireView().canned_amounts.animate().translationX(0f).setDuration(400L).setListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                dialPadBottomSheet.dismiss()
                                requireView().canned_amounts.visibility = View.VISIBLE
                                requireView().canned_amounts.cannedSix.background =
                                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded24_rectangle_white)
                            }

                            override fun onAnimationEnd(animation: Animator) {
                            }
                        }
                    )

                    val inputCustomAmountTranslation = requireView().input_view.width.toFloat()
                    requireView().input_view.animate().translationX(inputCustomAmountTranslation).setDuration(400L)
                        .setListener(
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    requireView().input_view.gone()
                                }
                            }
                        )
                }
                // The dial pad is dismissed on every confirm, whether or not the amount was zero.
                dialPadBottomSheet.dismiss()
            }
            is MoveMoneyDataModel.InvestDataModel -> {
                finishInvestDataModelFromRenderEvent(dataModel)
            }
            is MoveMoneyDataModel.LoadingDataModel -> {
                // Only the move-button target is handled: while an order is sent, canned amounts
                // and the order button are disabled behind a spinner. Other targets change nothing
                // here.
                when (dataModel.target) {
                    "LOADING_TARGET_MOVE_BUTTON" -> {
                        requireView().canned_amounts.showEnabledWhen(false)
                        requireView().order.showDisabled()
                        requireView().order_loading_spinner.visible()
                    }
                }
            }
            is MoveMoneyDataModel.ToastDataModel -> {
                // On success the screen pops back to the main dashboard when opened from it.
                // Otherwise it returns to the child or parent invest dashboard, chosen by whether
                // the mode is a child trade mode.
                if (dataModel.message.level == ToastMessage.Level.SUCCESS) {
                    requireView().order_loading_spinner.gone()
                    if (requestFromDashBoard) {
                        requireActivity().popBackTo(DashboardFragment.TAG)
                    } else {
                        requireActivity().popBackTo(
                            if (mode.isAnyChildInvestTradeMode()) ChildInvestDashboardFragment.TAG
                            else ParentInvestDashboardFragment.TAG
                        )
                    }
                }

                if (dataModel.message.level == ToastMessage.Level.ERROR) {
                    // An error re-enables only the canned amounts; the order button stays as the
                    // loading state left it.
                    requireView().canned_amounts.showEnabledWhen(true)
                }
            }
            else -> {}
        }
    }

    /**
     * Checks run in a fixed order. "Sell all" and "more quote info" return early, while the
     * liquidation dialog does not, so the order-step blocks still run after it.
     */
    private fun MoveMoneyInvestBuySellFragment.finishInvestDataModelFromRenderEvent(dataModel: MoveMoneyDataModel.InvestDataModel) {
        val investOrder = dataModel.investOrder

        if (dataModel.sellAllClicked) {
            // Sell all copies the asset's value string straight into the input.
            requireView().input_view.text = investOrder.investAsset.assetValue
            return
        }

        if (dataModel.showLiquidationDialog) {
            // The first callback re-dispatches ProcessOrder with false and the second with true,
            // so the presenter learns which way the user answered.
            val dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                getString(R.string.sell_entire_holding),
                getString(R.string.sell_entire_holding_value),
                getString(R.string.no),
                getString(R.string.yes),
                { moveMoneyPresenter.dispatch(MoveMoneyAction.ProcessOrder(helper, false)) },
                { moveMoneyPresenter.dispatch(MoveMoneyAction.ProcessOrder(helper, true)) }
            )
            refreshActivity.showDialog(dialog)
        }

        if (dataModel.showMoreQuoteInfo) {

            analytics.logEvent(
                context,
                SegmentReporter.SegmentEvent.INVEST_MORE_QUOTE_INFO_SCREEN_VIEWED.event,
                mapOf(
                    "side" to if (mode != PARENT_INVEST_CREATE_BUY_MODE) "sell" else "buy",
                    "type" to asset.assetType,
                    "child id" to activeChild.id
                )
            )
            val assetMarketData = investOrder.assetMarketData

            // An open market gives the full summary with a quote timestamp, and a closed market
            // gives the after-hours summary without one. Missing market data gives null, which
            // becomes "", and no dialog opens.
            val assetSummary = when {
                assetMarketData?.isMarketOpen == true -> getString(
                    R.string.asset_summary,
                    assetMarketData.lastTradeExchange,
                    assetMarketData.lastTrade.formatToUSCurrency(),
                    assetMarketData.lastTradeSize.toString(),
                    assetMarketData.bestBidExchange,
                    assetMarketData.bid,
                    assetMarketData.bidSize.toString(),
                    assetMarketData.bestAskExchange,
                    assetMarketData.ask,
                    assetMarketData.askSize.toString(),
                    assetMarketData.volume,
                    assetMarketData.datetime.formatDate("h:mm a z',' MM/dd/yy")
                )
                assetMarketData?.isMarketOpen == false -> getString(
                    R.string.asset_summary_after_hours,
                    assetMarketData.lastTradeExchange,
                    assetMarketData.lastTrade.formatToUSCurrency(),
                    assetMarketData.lastTradeSize.toString(),
                    assetMarketData.bestBidExchange,
                    assetMarketData.bid,
                    assetMarketData.bidSize.toString(),
                    assetMarketData.bestAskExchange,
                    assetMarketData.ask,
                    assetMarketData.askSize.toString(),
                    assetMarketData.volume
                )
                else -> null
            } ?: ""

            if (assetSummary.isNotEmpty()) {
                // The quote dialog is added over android.R.id.content under this fragment's TAG,
                // and closing it pops the back stack.
                refreshActivity.openFragment(TAG, android.R.id.content) {
                    MoreQuoteInfoDialog(assetSummary) { requireActivity().popBackStack() }
                }
            }
            // Returning here leaves the order step untouched while quote info is shown.
            return
        }

        // PLACE_ORDER ends loading and re-enables the order button and canned amounts.
        if (investOrder.orderStep == "PLACE_ORDER") {
            requireView().order_loading_spinner.gone()
            requireView().order.showEnabled()
            requireView().canned_amounts.showEnabledWhen(true)
        }

        // CREATE_ORDER sends the layout back to its start state, so the entry view is shown again
        // with the title restored for the order type.
        if (investOrder.orderStep == "CREATE_ORDER") {
            requireView().asset_title.text =
                if (investOrder.orderType == "buy") getString(R.string.buy_asset, asset.title)
                else getString(R.string.sell_asset, asset.title)

            requireView().order.showEnabled()
            requireView().canned_amounts.showEnabledWhen(true)
            val motionContainer = requireView().motion_container
            // setTransitionListener replaces any earlier listener. This one removes itself on
            // first start, so the input (and canned amounts outside edit and approve modes) are
            // shown once per return to entry.
            motionContainer.setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                    requireView().input_view.visible()
                    if (!mode.isAnyInvestEditTradeMode() && !mode.isAnyParentInvestApproveTradeMode()) {
                        requireView().canned_amounts.visible()
                    }
                    requireView().container.fullScroll(NestedScrollView.FOCUS_UP)
                    motionContainer.removeTransitionListener(this)
                }

                override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                }

                override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                }
            })
            // Animates toward progress 0.0, the state the back-press handler treats as the entry
            // screen.
            requireView().motion_container.transitionToStart()
        }

        // REVIEW_ORDER fills the review panel and then animates to the end state, which the
        // back-press handler reads as 1.0.
        if (investOrder.orderStep == "REVIEW_ORDER") {
            requireView().order_loading_spinner.gone()
            requireView().order.showEnabled()
            requireView().canned_amounts.showEnabledWhen(true)
            // helper.transaction.amount must parse as a number once commas are removed, or
            // toBigDecimal throws; "1,250.50" becomes 1250.50 before currency formatting.
            requireView().asset_title.text = getString(
                if (investOrder.orderType == "buy") R.string.buying_asset else R.string.selling_asset,
                helper.transaction.amount.replace(",", "").toBigDecimal().formatToUSCurrency(),
                asset.title
            )
            requireView().market_data.apply {
                val assetMarketData = investOrder.assetMarketData
                market_price.text = getString(R.string.quote_market_price, assetMarketData?.lastTrade?.formatToUSCurrency())

                // The quote time is shown only while the market is open; otherwise the time view
                // is removed.
                if (assetMarketData?.isMarketOpen == true) {
                    time.text = assetMarketData?.datetime?.formatDate("h:mm a z',' MM/dd/yy")
                } else {
                    time.gone()
                }

                market_notices.text = getString(
                    if (assetMarketData?.isMarketOpen == true) R.string.quote_notices_open else R.string.quote_notices_close
                )
            }
            val motionContainer = requireView().motion_container
            // Once the review transition completes, the input and canned amounts are removed and
            // the view scrolls to the top. The listener then removes itself so later transitions
            // are unaffected.
            motionContainer.setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                }

                override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    requireView().input_view.gone()
                    requireView().canned_amounts.gone()
                    requireView().container.fullScroll(NestedScrollView.FOCUS_UP)
                    motionContainer.removeTransitionListener(this)
                }

                override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                }
            })
            requireView().motion_container.transitionToEnd()
        }
    }

    /**
     * Fades the page spinner out over 200 ms only if it is still visible, so later renders don't
     * animate it again.
     */
    private fun renderTransactionData(transaction: Transaction) {
        requireView().page_loading_spinner.takeIf(View::isVisible)?.let { loadingSpinner ->
            loadingSpinner.animate()
                .alpha(0f)
                .setDuration(200L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        loadingSpinner.gone()
                    }
                })
        }

        // Child trade modes send a request instead of placing an order, so only the button label
        // changes here.
        if (mode.isAnyChildInvestTradeMode()) {
            requireView().order.text = getString(R.string.send_request)
        }

        val insufficientFunds = transaction.isInsufficientFunds()

        renderAccountData(requireView().source, transaction.source, insufficientFunds)
        // A sell is valid when helper accepts it against the asset's value. A buy has two checks:
        // helper's buy rule decides whether it passes at all, and the general transaction rule
        // decides whether the button is enabled.
        if (mode.isAnyInvestSellMode()) {
            enableViews(helper.isValidInvestSellTransaction(transaction, asset.assetValue))
        } else if (helper.isValidInvestBuyTransaction(transaction)) {
            enableViews(helper.isValidTransaction(transaction))
            // The add-money statement appears only when funds are insufficient, addressed to the
            // child in parent buy modes and "Your" otherwise.
            requireView().buy_statement.showTextOrHide(
                insufficientFunds,
                getString(R.string.invest_buy_add_money_statement, if (mode.isAnyParentInvestBuyMode()) activeChild.firstName + "'s" else "Your")
            )
        } else {
            enableViews(false)
            // A buy that fails the invest buy rule disables ordering and shows the "at least one"
            // statement instead.
            requireView().buy_statement.showText(getString(R.string.invest_buy_at_least_one))
        }
    }

    /**
     * Fills the source-account row: its title and its subtitle, colored red when the buy cannot be
     * funded. A locked account disables the row.
     */
    private fun renderAccountData(view: ListSelectionView, account: Account, isInsufficientFunds: Boolean) {
        view.title.showText(getString(R.string.from, account.title))

        when {
            isInsufficientFunds && mode.isAnyInvestBuyMode() -> {
                // Highlight the subtitle from its last opening parenthesis onwards
                val indexToSpan = account.subtitle.indexOfLast { it == '(' }
                view.subtitle.showText(
                    account.subtitle.addColorToSpan(Color.RED, indexToSpan)
                )
            }
            else -> {
                // Outside that case, an empty subtitle hides the subtitle view.
                view.subtitle.showTextOrHide(
                    account.subtitle.isNotEmpty(),
                    account.subtitle
                )
            }
        }

        if (account.isLockedAccount) {
            // The row is only ever disabled here; nothing in this method re-enables it for an
            // unlocked account.
            view.isEnabled = false
        }
    }

    /**
     * Validity controls only the order button; other views keep their own enabled state.
     */
    override fun enableViews(condition: Boolean) {
        requireView().order.enableWhen(condition)
    }

    companion object {
        /**
         * Also used as the back-stack tag of the quote dialog.
         */
        private const val TAG = "MoveMoneyInvestBuySellFragment"

        private const val ARG_MODE_KEY = "ARG_MODE_KEY"
        private const val ARG_ASSET = "ARG_ASSET"
        private const val ARG_PENDING_TRADE_ORDER = "ARG_PENDING_TRADE_ORDER"
        private const val REQUEST_FROM_DASH_BOARD = "REQUEST_FROM_DASH_BOARD"
        /**
         * The arguments are attached before the fragment is used, so every lazy property above can
         * read them. Omitted parameters become create-buy mode, an empty pending order and false.
         */
        fun newInstance(
            mode: MoveMoneyMode = PARENT_INVEST_CREATE_BUY_MODE,
            asset: InvestAsset,
            pendingTradeOrder: PendingTradeOrder = PendingTradeOrder(),
            requestFromDashBoard: Boolean = false
        ): MoveMoneyInvestBuySellFragment {
            val fragment = MoveMoneyInvestBuySellFragment()
            val bundle = Bundle().also { bundle ->
                bundle.putSerializable(ARG_MODE_KEY, mode)
                bundle.putSerializable(ARG_ASSET, asset)
                bundle.putSerializable(ARG_PENDING_TRADE_ORDER, pendingTradeOrder)
                bundle.putBoolean(REQUEST_FROM_DASH_BOARD, requestFromDashBoard)
            }.also {
                fragment.arguments = it
            }
            // take(23) keeps the log tag within the 23-character limit, turning the 30-character
            // "MoveMoneyInvestBuySellFragment" into "MoveMoneyInvestBuySellF".
            Timber.tag(TAG.take(23)).i("newInstance")
            return fragment
        }
    }
}
