/*
 * Runs a screen for buying or selling one investment asset. It reads the asset, the pending trade,
 * available funds and navigation flags from its arguments, turns view clicks into MoveMoneyAction
 * events for the presenter, and redraws itself from the data models and states the presenter sends
 * back. The presenter reports each order's step as CREATE_ORDER, PLACE_ORDER or REVIEW_ORDER, and
 * a MotionLayout transition switches between the entry form and the review card. The chosen
 * recurring frequency is held in one field, copied into helper.investOrder, saved across
 * recreation and replaced by results from the schedule screen. Finished orders post a success
 * fragment result and pop back to the matching dashboard.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.InfoDialogClicks
import com.drameza.ui.dialog.InfoDialogWrapper
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.cannedamounts.CannedAmount
import com.drameza.ui.view.dialpad.DialPad
import com.drameza.ui.view.dialpad.DialPadController
import com.drameza.ui.view.disable
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.isVisible
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.showText
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.addColorToSpan
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.orNullIf
import me.greenlight.common.extensions.removeCommas
import me.greenlight.common.extensions.stripToStringDecimal
import me.greenlight.databinding.FragmentMoveMoneyInvestBuySellBinding
import me.greenlight.domain.dashboard.parent.ParentHomeFragment
import me.greenlight.domain.invest.InvestFeatureToggle
import me.greenlight.domain.invest.autofunding_learn_more_flyup.AutofundingLearnMoreFlyUp
import me.greenlight.domain.invest.backup_funding_menu.BackupFundingMenuBottomSheet
import me.greenlight.domain.invest.cash_to_invest.CashToInvestFragment
import me.greenlight.domain.invest.dashboard.child.ChildInvestDashboardFragment
import me.greenlight.domain.invest.dashboard.parent.InvestForParentsDashboardFragment
import me.greenlight.domain.invest.dashboard.parent.ParentInvestBaseFragment
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.domain.invest.individualHoldings.IndividualHoldingsFragment
import me.greenlight.domain.invest.v2.toInvestRecurringFrequency
import me.greenlight.domain.invest.v2.toRecurringFrequency
import me.greenlight.invest.recurringinvestmentschedule.RecurringInvestmentScheduleFragment
import me.greenlight.invest.view.dialogs.GoodFaithViolationsInfoDialog
import me.greenlight.movemoney.v1.Account
import me.greenlight.movemoney.v1.InvestAsset
import me.greenlight.movemoney.v1.MoveMoneyAction
import me.greenlight.movemoney.v1.MoveMoneyDataModel
import me.greenlight.movemoney.v1.MoveMoneyState
import me.greenlight.movemoney.v1.PendingTradeOrder
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE
import me.greenlight.movemoney.v1.util.childInvestModes
import me.greenlight.movemoney.v1.util.formatToUSCurrency
import me.greenlight.movemoney.v1.util.isAnyInvestBuyMode
import me.greenlight.movemoney.v1.util.isAnyInvestEditTradeMode
import me.greenlight.movemoney.v1.util.isAnyInvestSellMode
import me.greenlight.movemoney.v1.util.isAnyParentInvestApproveTradeMode
import me.greenlight.movemoney.v1.util.isAnyParentInvestBuyMode
import me.greenlight.movemoney.v1.util.isInsufficientFunds
import me.greenlight.movemoney.v1.util.isMarketOpen
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.invest.RecurringFrequency
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.searchAndPopBackTo
import timber.log.Timber

/**
 * Buy/sell entry and review screen. Mode, parent flag and helper state come from the presenter
 * side rather than from this class, so most view decisions are re-derived from mode on each
 * render.
 */
@AndroidEntryPoint
class MoveMoneyInvestBuySellFragment : Hilt_MoveMoneyInvestBuySellFragment(), OnBackPressListener {

    /**
     * Lazily read so the first access happens after newInstance has attached the arguments; a
     * missing or mistyped entry throws on that first access, not at construction.
     */
    private val asset: InvestAsset by lazy { requireArguments().getSerializable("ARG_ASSET") as InvestAsset }
    /**
     * Passed through unchanged to every StartBuySellInvestMode dispatch; newInstance defaults it
     * to an empty PendingTradeOrder.
     */
    private val pendingTradeOrder: PendingTradeOrder by lazy { requireArguments().getSerializable(ARG_PENDING_TRADE_ORDER) as PendingTradeOrder }
    private val requestFromDashBoard: Boolean by lazy { requireArguments().getBoolean(ARG_REQUEST_FROM_DASH_BOARD) }
    /**
     * Compared with the entered amount on the review step to decide whether the unsettled-funds
     * note appears; newInstance defaults it to zero, so with no value passed any positive amount
     * shows the note.
     */
    private val availableFunds: BigDecimal by lazy { requireArguments().getSerializable(ARG_AVAILABLE_FUNDS) as BigDecimal }
    /**
     * The constant is stored under the key "ARG_REQUEST_FROM_INDIVIDUAL_HOLDING_SCREEN". When
     * true, back press pops straight to the holdings screen and the recurring row gets a highlight
     * background and shimmer.
     */
    private val fromIndividualHoldingsScreen: Boolean by lazy { requireArguments().getBoolean(ARG_SOURCE_FROM_INDIVIDUAL_HOLDING_SCREEN) }

    /**
     * Non-null only between onCreateView and onDestroyView; animation callbacks that can outlive
     * the view read this nullable field instead of binding.
     */
    private var binding_: FragmentMoveMoneyInvestBuySellBinding? = null
    /**
     * Throws if read outside the view lifecycle, so only call it from code that runs while the
     * view exists.
     */
    private val binding: FragmentMoveMoneyInvestBuySellBinding get() = binding_!!
    /**
     * Read from the view model on every access, so the fragment holds no copy that could fall out
     * of step.
     */
    private val mode: MoveMoneyMode get() = viewModel.mode
    private val isParentInvest: Boolean get() = viewModel.isParentInvest
    /**
     * Owns the link from dial pad key presses to textViewInput; the bottom sheet is re-connected
     * to it each time it is shown.
     */
    private var dialPadController: DialPadController? = null
    private var dialPadBottomSheet: DialPad? = null
    /**
     * Kept so onDestroyView can dismiss whichever info dialog was opened last.
     */
    private var infoDialog: InfoDialogWrapper? = null
    /**
     * Each transition listener is created once on the first matching render and registered with
     * motionLayout; the null checks stop repeat renders from adding duplicate listeners, and the
     * references let onDestroyView remove them.
     */
    private var startTransition: MotionLayout.TransitionListener? = null
    private var completeTransition: MotionLayout.TransitionListener? = null
    private var backupFundingBottomSheet: BackupFundingMenuBottomSheet? = null

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var investFeatureToggles: InvestFeatureToggle

    /**
     * Set by renderAccountData from the source account and passed to the recurring confirmation
     * screen; stays zero until the first transaction render.
     */
    private var currentAccountBalance = BigDecimal.ZERO

    /**
     * Single source of the order frequency for this screen. onCreateView overwrites the default
     * from saved state or arguments, the schedule result listener replaces it, and renders stamp
     * it onto the invest order.
     */
    private var updatedInvestmentFrequency: RecurringFrequency = RecurringFrequency.ONCE

    /**
     * Result listeners are registered here rather than in onCreateView so they are set once per
     * fragment instance, not once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result from the recurring schedule screen. The sender must use the enum type matching
        // the modularization toggle: the invest module enum when enabled (converted with
        // toRecurringFrequency), the platform enum otherwise, or the cast throws.
        setFragmentResultListener("RecurringInvestmentChildScheduleKey") { _, bundle ->
            updatedInvestmentFrequency = when (investFeatureToggles.isInvestModularizationEnabled()) {
                true -> (bundle.getSerializable("RecurringInvestmentResultKey") as me.greenlight.invest.enums.RecurringFrequency).toRecurringFrequency()
                false -> bundle.getSerializable("RecurringInvestmentResultKey") as RecurringFrequency
            }
            // The order and the presenter are both updated so the stored order and the shown
            // schedule agree with the new frequency.
            helper.investOrder.frequency = updatedInvestmentFrequency
            moveMoneyPresenter.dispatch(
                MoveMoneyAction.UpdateRecurringInvestmentSchedule(
                    updatedInvestmentFrequency,
                    isParentInvest
                )
            )
        }

        // Recurring confirmation finished: its message is forwarded as this screen's success
        // result with the recurring drawable and an OK button label, then the stack pops to the
        // dashboard.
        setFragmentResultListener("RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY") { key, bundle ->
            val message = bundle.getString("RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY") ?: ""
            val textButton = getString(R.string.ok)

            setFragmentResult(
                BUY_SELL_ORDER_SUCCESS_REQUEST_KEY,
                bundleOf(
                    BUY_SELL_ORDER_SUCCESS_MESSAGE_KEY to message,
                    BUY_SELL_ORDER_SUCCESS_DRAWABLE_KEY to R.drawable.ic_recurring_invest_scheduled,
                    BUY_SELL_ORDER_SUCCESS_TEXT_BUTTON_KEY to textButton
                )
            )
            navigateToDashboard()
        }

        // Completion of the move-funds animation simply pops one entry off the activity back
        // stack.
        setFragmentResultListener("AnimationMoveFundsEndedKey") { _, _ ->
            requireActivity().popBackStack()
        }
    }

    /**
     * Builds the view and sets initial visibility per mode. Later mode blocks can override earlier
     * ones, for example the recurring row hidden for edit modes is shown again further down for
     * recurring trades.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding_ = FragmentMoveMoneyInvestBuySellBinding.inflate(inflater, container, false)
        // Logged on every view creation, including after a configuration change.
        moveMoneyPresenter.dispatch(MoveMoneyAction.LogTradeRequestViewed(activeChild.id, mode, asset))

        // Parent invest uses the default toolbar; child modes in childInvestModes get the white
        // toolbar, and any other mode gets the white toolbar with the child's name and profile
        // icon.
        if (isParentInvest) {
            refreshInterface.configureToolBar()
        } else {
            if (childInvestModes().contains(mode)) {
                refreshInterface.configureToolBar(toolBarConfigurationWhite)
            } else {
                refreshInterface.configureToolBar(toolBarConfigurationChildNameProfileIconWhite)
            }
        }

        // Saved state wins over the argument so a frequency picked before recreation is not reset
        // to the one the screen was opened with.
        updatedInvestmentFrequency =
            savedInstanceState?.let { it.getSerializable(KEY_ORDER_FREQUENCY_SAVED_INSTANCE_STATE) as RecurringFrequency }
                ?: requireArguments().getSerializable(ARG_RECURRING_INVESTMENT_FREQUENCY) as RecurringFrequency

        with(binding) {
            // Setup dial pad; on dismiss the entered amount is saved to the transaction.
            dialPadBottomSheet = DialPad(requireContext()).apply {
                onShowListener { cannedAmountsView.cannedSix }
                onDismissListener {
                    moveMoneyPresenter.dispatch(
                        MoveMoneyAction.DismissDialPad(textViewInput.text.toString().removeCommas(), helper)
                    )
                    // Need to set the order amount detail (double) here for BigDecimal formatting of presets
                    helper.currentOrderAmountDetail = textViewInput.text.toString().stripToStringDecimal().toDouble()
                }
            }

            dialPadController = DialPadController().apply {
                inputReceiver = textViewInput
            }

            // Title is chosen by mode here; a CREATE_ORDER render later re-chooses it from the
            // order type instead.
            textViewAssetTitle.text = if (mode.isAnyInvestBuyMode) getString(
                R.string.buy_asset,
                asset.title
            ) else getString(R.string.sell_asset, asset.title)

            // The sell-all link exists only in the parent create and edit sell modes; its clicks
            // are wired in events() regardless.
            if (mode == PARENT_INVEST_CREATE_SELL_MODE || mode == PARENT_INVEST_EDIT_SELL_MODE) {
                textViewSellAll.showText(getString(R.string.sell_all))
            }

            // The sell statement is shown only when creating a sell, with a first-person text for
            // parent invest and the child's first name otherwise.
            if (mode == PARENT_INVEST_CREATE_SELL_MODE) {
                textViewSellStatement.showText(
                    if (isParentInvest) getString(R.string.my_sell_statement) else getString(
                        R.string.sell_statement,
                        activeChild.firstName
                    )
                )
            }

            // Sell modes drop the funding source, canned amounts and recurring row, start the
            // input at $0 in place, keep the order button disabled until validation passes, and
            // use the sell-specific motion transition.
            if (mode.isAnyInvestSellMode) {
                frameLayoutListSelectionViewRecurringInvestment.gone()
                textViewAmountStatement.text = getString(R.string.sell_how_much)
                textViewAssetValueStatement.showText(
                    getString(R.string.value_of_investment, asset.assetValue)
                )
                buttonOrder.showDisabled()
                listSelectionViewSource.root.gone()
                cannedAmountsView.gone()
                // A zero translation puts the input back in its resting place; the buy flow slides
                // it sideways when canned amounts are shown.
                textViewInput.translationX = 0f
                textViewInput.showText("$0")

                motionLayout.setTransition(R.id.sell_place_order_transition)
            }

            // Edit and approve modes start from a plain $0 input with no canned chooser or
            // recurring row.
            if (mode.isAnyInvestEditTradeMode || mode.isAnyParentInvestApproveTradeMode) {
                cannedAmountsView.gone()
                frameLayoutListSelectionViewRecurringInvestment.gone()
                textViewInput.translationX = 0f
                textViewInput.showText("$0")
            }

            // In approve modes the amount is fixed, so the input cannot be tapped to open the dial
            // pad.
            if (mode.isAnyParentInvestApproveTradeMode) {
                textViewInput.disable()
            }

            // A canned amount chosen before view recreation is reselected and replayed without
            // opening the dial pad, since false is passed.
            if (mode.isAnyInvestBuyMode) {
                cannedAmountsView.setCannedOptions(helper.investBuyCannedOptions())
                if (helper.currentCannedAmount != CannedAmount.EMPTY) {
                    cannedAmountsView.select(helper.currentCannedAmount)
                    checkIfShouldAnimateCannedAmounts(false)
                }
            }

            // Only new buys, edits and approvals can carry a recurring schedule, and only when the
            // recurring feature toggle is on for this user type.
            val isOpenAccount = mode == PARENT_INVEST_CREATE_BUY_MODE ||
                mode.isAnyInvestEditTradeMode || mode.isAnyParentInvestApproveTradeMode

            if (isOpenAccount && CommonFeatureToggle.isRecurringInvestmentEnabled(featureToggleProvider, isParentInvest)) {
                if (mode.isAnyInvestEditTradeMode || mode.isAnyParentInvestApproveTradeMode) {
                    // For an existing trade the row follows the trade's own frequency: one-time
                    // trades keep it hidden, recurring trades show it and ask the presenter to
                    // load that schedule.
                    if (updatedInvestmentFrequency == RecurringFrequency.ONCE) {
                        // Do not show recurring investment option for one time trades
                        frameLayoutListSelectionViewRecurringInvestment.gone()
                    } else {
                        // Show the existing frequency of the trade
                        helper.investOrder.frequency = updatedInvestmentFrequency
                        frameLayoutListSelectionViewRecurringInvestment.visible()
                        moveMoneyPresenter.dispatch(
                            MoveMoneyAction.UpdateRecurringInvestmentSchedule(
                                updatedInvestmentFrequency,
                                isParentInvest
                            )
                        )
                    }
                } else {
                    // A new buy always shows the row, even for ONCE, and stamps the current
                    // frequency onto the order.
                    helper.investOrder.frequency = updatedInvestmentFrequency
                    frameLayoutListSelectionViewRecurringInvestment.visible()
                    moveMoneyPresenter.dispatch(
                        MoveMoneyAction.UpdateRecurringInvestmentSchedule(
                            updatedInvestmentFrequency,
                            isParentInvest
                        )
                    )
                }
            }

            // Auto funding starts hidden and appears only when the presenter later sends
            // ShowAutoFunding.
            hideAutofunding()
        }

        return binding.root
    }

    /**
     * Stores the frequency under the key onCreateView reads first, so it survives recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_ORDER_FREQUENCY_SAVED_INSTANCE_STATE, updatedInvestmentFrequency)
    }

    /**
     * Builds one merged stream of user actions. Each mapping lambda runs at emission time, so it
     * reads helper's state at the moment of the click, not when the stream was built.
     */
    override fun events(): Observable<MoveMoneyAction> {
        val allEvents = mutableListOf<Observable<MoveMoneyAction>>()

        // Local helper that maps a view's emissions to an action and adds the result to allEvents.
        fun <T> eventsTriggers(observable: Observable<T>, action: (T) -> MoveMoneyAction) =
            allEvents.add(observable.map { action(it) })

        with(binding) {
            eventsTriggers(cannedAmountsView.clicks()) { MoveMoneyAction.ClickCannedAmount(it, helper) }
            eventsTriggers(textViewInput.clicks(), ToClickInputFieldAction)
            eventsTriggers(textViewSellAll.clicks()) {
                MoveMoneyAction.ClickSellAll(helper)
            }
            // The dial pad streams are added only if the controller exists when events() runs,
            // since it is created in onCreateView.
            dialPadController?.apply {
                eventsTriggers(startEmissions) { MoveMoneyAction.DialPadStart(helper) }
                eventsTriggers(
                    confirmOnlyClicks
                ) { MoveMoneyAction.ClickDialPadConfirm(it.removeCommas(), helper) }
            }
            eventsTriggers(layoutMarketData.textViewMoreQuoteInfo.clicks()) {
                MoveMoneyAction.ClickMoreQuoteInfo(
                    helper.investOrder
                )
            }
            // Debounce emits a click only after 200 ms with no further click on the main
            // scheduler, so a rapid double tap produces a single ProcessOrder.
            eventsTriggers(
                buttonOrder.clicks().debounce(DEBOUNCE, TimeUnit.MILLISECONDS, schedulers.main())
            ) { MoveMoneyAction.ProcessOrder(helper) }
            eventsTriggers(listSelectionViewRecurringInvestment.clicks(), ToClickRecurringInvestmentsAction)
            eventsTriggers(layoutGoodFaithViolation.textViewWhatIsAGoodFaithViolationMessage.clicks(), ToClickGoodFaithViolationDialogAction)
        }

        return Observable.merge(allEvents)
    }

    /**
     * Routes each data model to its view update; model types not listed are ignored.
     */
    override fun renderFromDataModel(dataModel: MoveMoneyDataModel) {
        super.renderFromDataModel(dataModel)

        when (dataModel) {
            is MoveMoneyDataModel.TransactionDataModel -> {
                renderTransactionData(dataModel.transaction)
            }
            is MoveMoneyDataModel.FundingRequestEditDataModel -> {
                // An edited funding request also puts its existing amount, formatted as currency,
                // into the input.
                renderTransactionData(dataModel.transaction)
                binding.textViewInput.showText(dataModel.transaction.amount.toBigDecimal().formatToUSCurrency())
            }
            is MoveMoneyDataModel.CannedAmountDataModel -> {
                // Stores the picked amount on helper before animating, because the animation check
                // reads helper.currentCannedAmount.
                helper.currentCannedAmount = dataModel.cannedAmount
                checkIfShouldAnimateCannedAmounts()
            }
            is MoveMoneyDataModel.InputFieldClicks -> {
                // Scrolls to the bottom so the input stays visible above the dial pad, then shows
                // the pad and connects it to the controller.
                binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
                dialPadBottomSheet?.show()
                dialPadController?.also { dialPadBottomSheet?.connectWith(it) }
            }
            is MoveMoneyDataModel.DialConfirmClicksDataModel -> {
                // Confirming exactly "0" outside create sell brings the canned chooser back: it
                // slides to zero offset with cannedSix reset to a white background, while the
                // input slides right by its own width. Only the literal "0" matches; "0.00" does
                // not.
                if (dataModel.amount == "0" && mode != PARENT_INVEST_CREATE_SELL_MODE) {
                    with(binding) {
                        cannedAmountsView.animate().translationX(0f)
                            .setDuration(400).setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    dialPadBottomSheet?.dismiss()
                                    cannedAmountsView.visibility = View.VISIBLE
                                    cannedAmountsView.cannedSix.background = ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.rounded24_rectangle_white
                                    )
                                }

                                override fun onAnimationEnd(animator: Animator) {}
                            })

                        textViewInput.animate().translationX(textViewInput.width.toFloat())
                            .setDuration(400).setListener(object : AnimatorListenerAdapter() {})
                    }
                }
                // The dial pad is dismissed in every case; dismissal also triggers the
                // onDismissListener that reports the typed amount.
                dialPadBottomSheet?.dismiss()
            }
            is MoveMoneyDataModel.InvestDataModel -> {
                with(binding) {
                    // apply mutates the incoming order, so order and dataModel.investOrder are the
                    // same object carrying the screen's frequency for every branch below.
                    val order = dataModel.investOrder.apply { frequency = updatedInvestmentFrequency }
                    // Sell-all only fills the input with the asset's full value; no step handling
                    // happens on this render.
                    if (dataModel.sellAllClicked) {
                        textViewInput.text = dataModel.investOrder.investAsset.assetValue
                        return@with
                    }

                    // The liquidation prompt does not stop rendering. Its first callback
                    // dispatches ProcessOrder with false and its second with true.
                    if (dataModel.showLiquidationDialog) {
                        refreshInterface.showDialog(
                            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                                getString(R.string.sell_entire_holding),
                                getString(R.string.sell_entire_holding_value),
                                getString(R.string.no),
                                getString(R.string.yes),
                                {
                                    moveMoneyPresenter.dispatch(
                                        MoveMoneyAction.ProcessOrder(
                                            helper,
                                            false
                                        )
                                    )
                                },
                                {
                                    moveMoneyPresenter.dispatch(
                                        MoveMoneyAction.ProcessOrder(
                                            helper,
                                            true
                                        )
                                    )
                                },
                            )
                        )
                    }

                    // A quote-info request logs the view, builds the summary and opens it as a
                    // dialog, then returns so no step handling runs on this render.
                    if (dataModel.showMoreQuoteInfo) {
                        moveMoneyPresenter.dispatch(
                            MoveMoneyAction.LogMoreQuoteInfoViewed(
                                activeChild.id,
                                mode,
                                asset
                            )
                        )
                        // Open markets use the summary with a formatted time; after hours uses a
                        // string without the datetime argument.
                        val infoString = order.assetMarketData?.let { market ->
                            if (market.isMarketOpen()) {
                                getString(
                                    R.string.asset_summary,
                                    market.lastTradeExchange,
                                    market.lastTrade.formatToUSCurrency(),
                                    market.lastTradeSize.toString(),
                                    market.bestBidExchange,
                                    market.bid,
                                    market.bidSize.toString(),
                                    market.bestAskExchange,
                                    market.ask,
                                    market.askSize.toString(),
                                    market.volume,
                                    market.datetime.formatDate("h:mm a z',' MM/dd/yy")
                                )
                            } else {
                                getString(
                                    R.string.asset_summary_after_hours,
                                    market.lastTradeExchange,
                                    market.lastTrade.formatToUSCurrency(),
                                    market.lastTradeSize.toString(),
                                    market.bestBidExchange,
                                    market.bid,
                                    market.bidSize.toString(),
                                    market.bestAskExchange,
                                    market.ask,
                                    market.askSize.toString(),
                                    market.volume,
                                )
                            }
                        } ?: ""

                        // With no market data the summary is empty and nothing opens.
                        if (infoString.isNotEmpty()) {
                            findLegacyNavigationController().openFragment(
                                TAG,
                                fragment = CreateMoreQuoteInfoDialog(infoString, this@MoveMoneyInvestBuySellFragment)
                            )
                        }
                        return@with
                    }

                    // PLACE_ORDER ends the loading state started by LoadingDataModel, re-enabling
                    // the button and canned amounts.
                    if (order.orderStep == "PLACE_ORDER") {
                        progressBarOrderLoading.gone()
                        buttonOrder.showEnabled()
                        cannedAmountsView.showEnabledWhen(true)
                    }

                    // CREATE_ORDER returns to the entry form: the title follows the order type,
                    // where anything other than "buy" counts as a sell, and the layout transitions
                    // back to its start state.
                    if (order.orderStep == "CREATE_ORDER") {
                        textViewAssetTitle.text = if (order.orderType == "buy") getString(
                            R.string.buy_asset,
                            asset.title
                        ) else getString(R.string.sell_asset, asset.title)
                        buttonOrder.showEnabled()
                        cannedAmountsView.showEnabledWhen(true)
                        // Created and registered once; on transition start it makes the form views
                        // visible again.
                        if (startTransition == null) {
                            startTransition =
                                createStartTransitionListener().also { motionLayout.addTransitionListener(it) }
                        }
                        motionLayout.transitionToStart()
                    }

                    // REVIEW_ORDER splits on recurrence: recurring orders go to the confirmation
                    // flow, one-time orders fill the review card and animate to the end state.
                    if (order.orderStep == "REVIEW_ORDER") {
                        if (order.isRecurring) {
                            moveMoneyPresenter.dispatch(
                                MoveMoneyAction.OpenRecurringInvestmentConfirmation(
                                    order,
                                )
                            )
                        } else {
                            progressBarOrderLoading.gone()
                            buttonOrder.showEnabled()
                            cannedAmountsView.showEnabledWhen(true)
                            with(layoutReviewOrderCardView) {
                                val stringRes = if (order.orderType == "buy") R.string.buying_asset else R.string.selling_asset
                                // The amount has commas removed before parsing, e.g. "1,250.5"
                                // becomes 1250.5 and is formatted as currency; a non-numeric
                                // amount throws.
                                textViewTitle.text = getString(
                                    stringRes,
                                    helper.transaction.amount.replace(",", "").toBigDecimal().formatToUSCurrency(),
                                    asset.symbol,
                                )
                                textViewSymbol.text = asset.symbol
                                textViewDescription.text = asset.title
                            }
                            with(layoutMarketData) {
                                val market = order.assetMarketData
                                textViewMarketPrice.text = getString(
                                    R.string.quote_market_price,
                                    market?.lastTrade?.formatToUSCurrency()
                                )
                                // isMarketOpen takes the nullable market data; the quote time is
                                // shown only when it returns true.
                                if (market.isMarketOpen()) {
                                    textViewTime.text = market?.datetime?.formatDate("h:mm a z',' MM/dd/yy")
                                } else {
                                    textViewTime.gone()
                                }
                                textViewMarketNotices.text =
                                    if (market.isMarketOpen()) getString(R.string.quote_notices_open) else getString(R.string.quote_notices_close)


                                // The unsettled-funds note appears when the amount exceeds
                                // availableFunds, e.g. 80 against 50 shows it, 50 against 50 hides
                                // it.
                                if (availableFunds < helper.transaction.amount.toBigDecimal()) {
                                    layoutGoodFaithViolation.root.visible()
                                    with(layoutGoodFaithViolation) {
                                        textViewPleaseNoteTitle.gone()
                                        textViewGoodFaithViolationMessage.text =
                                            getString(R.string.invest_dashboard_unsettled_funds_good_faith_violations)
                                    }
                                } else {
                                    layoutGoodFaithViolation.root.gone()
                                }
                            }
                            // Registered once; when the transition to the end completes it hides
                            // the form views so only the review card remains.
                            if (completeTransition == null) {
                                completeTransition =
                                    createCompleteTransitionListener().also { motionLayout.addTransitionListener(it) }
                            }
                            motionLayout.transitionToEnd()
                        }
                    }
                }
            }

            is MoveMoneyDataModel.RecurringInvestSchedule -> {
                // A loaded schedule redraws the recurring row from the screen's own frequency
                // field, not from the data model.
                setupRecurringInvestmentView()
            }
            is MoveMoneyDataModel.LoadingDataModel -> {
                // Only the order button's loading target is handled: it locks the canned amounts
                // and button and shows the button's progress bar until PLACE_ORDER, a review
                // render or an error toast re-enables them.
                if (dataModel.target == "LOADING_TARGET_MOVE_BUTTON") {
                    binding.cannedAmountsView.showEnabledWhen(false)
                    binding.buttonOrder.showDisabled()
                    binding.progressBarOrderLoading.visible()
                }
            }
            is MoveMoneyDataModel.ToastDataModel -> {
                // Success leaves for the dashboard and an error unlocks the canned amounts; other
                // levels are only logged.
                when (dataModel.message.level) {
                    ToastMessage.Level.SUCCESS -> navigateToDashboard()
                    ToastMessage.Level.ERROR -> binding.cannedAmountsView.showEnabledWhen(true)
                    else -> Timber.e("Unexpected ToastMessage.Level=${dataModel.message.level}")
                }
            }
            else -> Unit
        }
    }

    /**
     * Shows the frequency's description as the title and its start date as the subtitle, with the
     * subtitle only for recurring frequencies, then asks the presenter to recheck backup funding
     * for that frequency.
     */
    private fun setupRecurringInvestmentView() {
        with(binding) {
            val listItem = updatedInvestmentFrequency

            listSelectionViewRecurringInvestment.apply {
                title.text = listItem.getDescription(resourceProvider)
                title.visible()
            }
            listSelectionViewRecurringInvestment.apply {
                subtitle.text = listItem.getStartsOnDescription(subtitle.context)
                subtitle.visibleWhen(listItem.isRecurring())
            }

            // The first schedule render also ends the page loading indicator.
            if (progressBarPageLoading.isVisible()) {
                progressBarPageLoading.gone()
            }

            // Arrivals from the holdings screen get a highlighted row background and a shimmer
            // animation.
            if (fromIndividualHoldingsScreen) {
                frameLayoutListSelectionViewRecurringInvestment.setBackgroundResource(R.drawable.ic_invest_individual_holding_new_feature)
                val shimmer = AnimationUtils.loadAnimation(requireActivity(), R.anim.invest_shimmer_recurring_frequency)
                viewShimmer.startAnimation(shimmer)
            }

            moveMoneyPresenter.dispatch(
                MoveMoneyAction.CheckBackupFundingOnFrequencyChange(
                    listItem,
                    isParentInvest
                )
            )
        }
    }

    /**
     * Only the order button follows validation; the other inputs are enabled and disabled by the
     * render branches.
     */
    override fun enableViews(condition: Boolean) {
        with(binding) {
            buttonOrder.enableWhen(condition)
        }
    }

    /**
     * Handles one-off navigation and dialog states; any state not listed is logged at info level.
     */
    override fun navigate(state: MoveMoneyState) {
        super.navigate(state)
        if (state is MoveMoneyState.RecurringInvestmentClicked) {
            // Navigated is dispatched before the schedule screen opens. The modularization toggle
            // picks which module's schedule fragment opens, and the frequency enum is converted to
            // match; a null assetType throws.
            moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
            if (investFeatureToggles.isInvestModularizationEnabled()){
                findLegacyNavigationController().openFragment(TAG) {
                    RecurringInvestmentScheduleFragment.newInstance(
                        updatedInvestmentFrequency.toInvestRecurringFrequency(),
                        asset.assetType!!,
                        isParentInvest
                    )
                }
            } else {
                findLegacyNavigationController().openFragment(TAG) {
                    me.greenlight.domain.invest.recurring_investments_schedule.RecurringInvestmentScheduleFragment.newInstance(
                        updatedInvestmentFrequency,
                        asset.assetType!!,
                        isParentInvest
                    )
                }
            }

        } else if (state is MoveMoneyState.ParentalApprovalForTradingSuccessful) {
            navigateToDashboard()
        } else if (state is MoveMoneyState.OrderSuccessful) {
            // The message, drawable and button text come from the presenter's state; consumers
            // read them with the public keys in the companion.
            setFragmentResult(
                BUY_SELL_ORDER_SUCCESS_REQUEST_KEY,
                bundleOf(
                    BUY_SELL_ORDER_SUCCESS_MESSAGE_KEY to state.message,
                    BUY_SELL_ORDER_SUCCESS_DRAWABLE_KEY to state.drawable,
                    BUY_SELL_ORDER_SUCCESS_TEXT_BUTTON_KEY to state.textButton
                )
            )
            // Navigation follows posting the result, so the success result is set before this
            // screen leaves the stack.
            navigateToDashboard()
        } else if (state is MoveMoneyState.RecurringInvestmentConfirmationOpened) {
            moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
            // The recurring confirmation gets the amount parsed from the transaction with
            // BigDecimal(String), the order's frequency, the asset's symbol and title, and the
            // last source balance; the toggle picks the module and enum type.
            if (investFeatureToggles.isInvestModularizationEnabled()){
                findLegacyNavigationController().openFragment(TAG) {
                    me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationFragment.newInstanceForScheduling(
                        BigDecimal(helper.transaction.amount),
                        state.investOrder.frequency.toInvestRecurringFrequency(),
                        state.investOrder.investAsset.symbol,
                        state.investOrder.investAsset.title,
                        currentAccountBalance,
                        isParentInvest
                    )
                }
            } else {
                findLegacyNavigationController().openFragment(TAG) {
                    RecurringInvestmentConfirmationFragment.newInstanceForScheduling(
                        BigDecimal(helper.transaction.amount),
                        state.investOrder.frequency,
                        state.investOrder.investAsset.symbol,
                        state.investOrder.investAsset.title,
                        currentAccountBalance,
                        isParentInvest
                    )
                }
            }
        } else if (state is MoveMoneyState.GoodFaithViolationClicked) {
            // Both branches show the good faith violation explanation; the toggle only chooses
            // which module's dialog class.
            if (investFeatureToggles.isInvestModularizationEnabled()){
                GoodFaithViolationsInfoDialog(requireActivity()).showInfoDialog()
            } else {
                me.greenlight.domain.invest.view.dialogs.GoodFaithViolationsInfoDialog(requireActivity()).showInfoDialog()
            }
        } else if (state is MoveMoneyState.ShowBackupFundingSource) {
            // Once the backup source is shown, the presenter is asked whether auto funding
            // applies.
            showBackupFundingSource(state.backupFundingSource, state.isClickable)
            moveMoneyPresenter.dispatch(MoveMoneyAction.ShowAutoFunding(isParentInvest))
        } else if (state is MoveMoneyState.ShowBackupFundingMenu) {
            // The menu's callback re-dispatches the schedule update with the current frequency,
            // which reloads the recurring row and backup funding.
            backupFundingBottomSheet = BackupFundingMenuBottomSheet.newInstance(isParentInvest) {
                moveMoneyPresenter.dispatch(
                    MoveMoneyAction.UpdateRecurringInvestmentSchedule(
                        updatedInvestmentFrequency,
                        isParentInvest
                    )
                )
            }
            backupFundingBottomSheet?.show(childFragmentManager, CashToInvestFragment.TAG)
        } else if (state is MoveMoneyState.ShowAutoFunding) {
            // Shows auto funding with the presenter's title, text and switch state. A switch click
            // sends the new checked state, and the debit label appears only when both
            // showDebitLabel and enabled are true.
            binding.layoutAutoFunding.apply {
                root.visibility = View.VISIBLE
                textViewAutoFundingTitle.showText(state.title)
                textViewAutoFundingDescription.showText(state.description)
                switchAutoFunding.isChecked = state.enabled
                switchAutoFunding.visibility = View.VISIBLE
                switchAutoFunding.setOnClickListener {
                    moveMoneyPresenter.dispatch(
                        MoveMoneyAction.ToggleAutoFunding(
                        switchAutoFunding.isChecked, isParentInvest)
                    )
                }
                autofundingDebitContainer.visibleWhen(
                    state.showDebitLabel && state.enabled
                )
                autofundingDebitContainer.setOnClickListener {
                    AutofundingLearnMoreFlyUp(requireContext()).present()
                }
                // Both auto funding outcomes end by starting the buy/sell mode, so the order flow
                // starts only after auto funding has been decided; onStart dispatches the same
                // action as well.
                moveMoneyPresenter.dispatch(MoveMoneyAction.StartBuySellInvestMode(mode, asset, helper, pendingTradeOrder, isParentInvest))
            }
        } else if ( state is MoveMoneyState.HideAutoFunding) {
            hideAutofunding()
            moveMoneyPresenter.dispatch(MoveMoneyAction.StartBuySellInvestMode(mode, asset, helper, pendingTradeOrder, isParentInvest))
        } else if (state is MoveMoneyState.ShowErrorToast) {
            with(binding) {
                // The switch is set back to the presenter's state so a failed toggle does not
                // leave it showing the wrong position.
                layoutAutoFunding.switchAutoFunding.isChecked = state.toggleEnabled
                toaster.showToast(requireActivity(), Toaster.ToastMessage.error(state.message))
            }

        } else if (state is MoveMoneyState.HideBackupFunding) {
            binding.listSelectionViewSource.textViewBackupFundingSource.gone()
        } else if (state is MoveMoneyState.ShowBackupFundingSettingDialog) {
            // The switch is set back to the presenter's state before the dialog opens. Only the
            // primary click navigates to UnifiedAutoFundingFragment.
            binding.layoutAutoFunding.switchAutoFunding.isChecked = state.toggleEnabled
            infoDialog = InfoDialogWrapper(requireContext()).apply {
                createInfoDialog(state.dialogConfig).show()
                clicks.subscribeBy {
                    if (it is InfoDialogClicks.PrimaryClick) {
                        findLegacyNavigationController().openFragment(TAG, fragment = CreateUnifiedAutoFundingFragment)
                    }
                }
            }
        } else if (state is MoveMoneyState.ShowConfirmTurnOffFundingDialog) {
            // Confirming turn-off dispatches false on the primary click and true on the secondary
            // click; any other click is ignored.
            infoDialog = InfoDialogWrapper(requireContext()).apply {
                createInfoDialog(state.dialogConfig).show()
                clicks.subscribeBy {
                    if (it is InfoDialogClicks.PrimaryClick) {
                        moveMoneyPresenter.dispatch(
                            MoveMoneyAction.ToggleAutoFundingConfirmation(
                                false,
                                isParentInvest
                            )
                        )
                    }
                    if (it is InfoDialogClicks.SecondaryClick) {
                        moveMoneyPresenter.dispatch(
                            MoveMoneyAction.ToggleAutoFundingConfirmation(
                                true,
                                isParentInvest
                            )
                        )
                    }
                }
            }
        } else if (state is MoveMoneyState.PopBackStack) {
            requireActivity().popBackStack()
        } else {
            Timber.i(state.toString())
        }
    }

    /**
     * Hides the container and each child separately; ShowAutoFunding makes the root, texts and
     * switch visible again.
     */
    private fun hideAutofunding() {
        binding.layoutAutoFunding.apply {
            root.visibility = View.GONE
            autoFundingContainer.visibility = View.GONE
            textViewAutoFundingTitle.visibility = View.GONE
            textViewAutoFundingDescription.visibility = View.GONE
            switchAutoFunding.visibility = View.GONE
            autofundingDebitContainer.visibility = View.GONE
        }
    }

    /**
     * Shows the backup source label. Only when clickable does it reveal the chevron and make both
     * the chevron and the balance text open the backup menu; when not clickable nothing else
     * changes.
     */
    private fun showBackupFundingSource(
        backupFundingSource: String,
        clickable: Boolean
    ) {
        binding.listSelectionViewSource.apply {
            textViewBackupFundingSource.showText(backupFundingSource)
            if (clickable) {
                imageViewChevron.visibility = View.VISIBLE

                imageViewChevron.setOnClickListener {
                    moveMoneyPresenter.dispatch(MoveMoneyAction.ShowBackupFundingMenu)
                }

                textViewMoveBalance.setOnClickListener {
                    moveMoneyPresenter.dispatch(MoveMoneyAction.ShowBackupFundingMenu)
                }
            }
        }
    }

    /**
     * Acts only when OTHER is selected: the input slides back into place, a nonzero earlier amount
     * is restored, and the canned chooser slides off to the left by its own width. The dial pad
     * then opens unless false is passed, as onCreateView does when restoring.
     */
    private fun checkIfShouldAnimateCannedAmounts(shouldShowDialPadAndKeyboard: Boolean = true) {
        binding_?.also {
            // Only animate to default on OTHER
            if (helper.currentCannedAmount == CannedAmount.OTHER) {
                it.textViewInput.animate().translationX(0f)
                    .setDuration(400).setListener(object : AnimatorListenerAdapter() {})

                // A remembered amount is shown at once and the canned chooser hidden without
                // waiting for the animation.
                checkForPresetValue()?.let { presetValue ->
                    it.textViewInput.text = presetValue
                    it.cannedAmountsView.gone()
                }

                it.cannedAmountsView.animate().translationX(-it.cannedAmountsView.width.toFloat())
                    .setDuration(400).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {
                            onCannedAmountAnimationEnd(shouldShowDialPadAndKeyboard)
                        }
                    })
            }
        }
    }

    /**
     * Animation end can arrive after the view is gone, so it checks binding_ before hiding the
     * chooser and optionally opening the dial pad.
     */
    private fun onCannedAmountAnimationEnd(showPadAndKeyboard: Boolean) {
        binding_?.also {
            it.cannedAmountsView.gone()
            if (showPadAndKeyboard) {
                dialPadBottomSheet?.show()
                dialPadController?.also { controller ->
                    dialPadBottomSheet?.connectWith(controller)
                }
            }
        }
    }

    /**
     * Returns null for 0.0, so nothing is restored. Otherwise it formats the amount and passes
     * true for whole numbers, e.g. 25.0 passes true and 25.5 passes false.
     */
    private fun checkForPresetValue(): String? = helper.currentOrderAmountDetail
        .orNullIf { it == 0.0 }
        ?.let { orderValue -> orderValue.toBigDecimal().formatToUSCurrency(orderValue % 1 == 0.0) }

    /**
     * Releases everything tied to the view. The transition listeners are removed while binding_ is
     * still set, then cleared so the next view's renders create fresh ones.
     */
    override fun onDestroyView() {
        infoDialog?.dismiss()
        infoDialog = null
        backupFundingBottomSheet = null
        dialPadController = null
        dialPadBottomSheet = null
        binding_?.motionLayout?.removeTransitionListener(startTransition)
        binding_?.motionLayout?.removeTransitionListener(completeTransition)
        startTransition = null
        completeTransition = null
        binding_ = null
        super.onDestroyView()
    }

    /**
     * Starts or restarts the buy/sell flow each time the fragment becomes visible, with the
     * current mode, asset, helper and pending trade.
     */
    override fun onStart() {
        super.onStart()
        moveMoneyPresenter.dispatch(
            MoveMoneyAction.StartBuySellInvestMode(
                mode,
                asset,
                helper,
                pendingTradeOrder,
                isParentInvest,
            )
        )
    }

    /**
     * Stores the current balance of the source account and renders its title and subtitle
     */
    private fun renderAccountData(account: Account, isInsufficientFunds: Boolean) {
        // The balance is kept for the recurring confirmation screen.
        currentAccountBalance = account.balance

        val title = getString(R.string.move_money_from, account.title)
        binding.listSelectionViewSource.textViewToTitle.showText(title)
        // Only one-time buys with insufficient funds color the subtitle red, starting at the index
        // of its last '('; every other case shows the subtitle plainly, or hides it when empty.
        if (isInsufficientFunds && mode.isAnyInvestBuyMode && !helper.investOrder.isRecurring) {
            binding.listSelectionViewSource.textViewMoveBalance.showText(
                account.subtitle.addColorToSpan(
                    Color.RED,
                    account.subtitle.indexOfLast { it == '(' }
                )
            )
        } else {
            binding.listSelectionViewSource.textViewMoveBalance.showTextOrHide(account.subtitle.isNotEmpty(), account.subtitle)
        }
        // A locked account disables the source row; nothing in this class enables it again.
        if (account.isLockedAccount) {
            binding.listSelectionViewSource.root.isEnabled = false
        }
    }

    /**
     * On transition start it shows the form again and scrolls to the top; canned amounts come back
     * only outside edit and approve modes, which never use them. The other callbacks do nothing.
     */
    private fun createStartTransitionListener() = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            with(binding) {
                nestedScrollView.setBackgroundColor(requireContext().getColor(R.color.white_100))
                textViewAssetTitle.visible()
                textViewInput.visible()
                if (!mode.isAnyInvestEditTradeMode && !mode.isAnyParentInvestApproveTradeMode) {
                    cannedAmountsView.visible()
                }
                nestedScrollView.fullScroll(View.FOCUS_UP)
            }
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) { //not implemented
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) { // not implemented
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) { //not implemented
        }
    }

    /**
     * Only completion matters here: after reaching the review state it hides the title, input,
     * canned amounts and recurring row, and scrolls to the top.
     */
    private fun createCompleteTransitionListener() = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) { //not implemented
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) { //not implemented
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            with(binding) {
                textViewAssetTitle.gone()
                textViewInput.gone()
                cannedAmountsView.gone()
                frameLayoutListSelectionViewRecurringInvestment.gone()
                nestedScrollView.fullScroll(View.FOCUS_UP)
            }
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) { //not implemented
        }
    }

    /**
     * updates the binding button string, order form values, and updates the textviews to show value on review sections
     */
    private fun renderTransactionData(transaction: Transaction) {

        // Sell orders are checked against the asset value. Valid buys enable the button from the
        // general transaction check and show the add-money statement only when funds are short;
        // invalid buys disable it and ask for at least one dollar.
        fun verifyOrderValidation(insufficientFunds: Boolean) {
            if (mode.isAnyInvestSellMode) {
                enableViews(helper.isValidInvestSellTransaction(transaction, asset.assetValue))
            } else {
                if (helper.isValidInvestBuyTransaction(transaction)) {
                    enableViews(helper.isValidTransaction(transaction))
                    with(binding.textViewBuyStatement) {
                        val message = if (isParentInvest) {
                            getString(R.string.invest_my_buy_add_money_statement)
                        } else {
                            getString(
                                R.string.invest_buy_add_money_statement,
                                activeChild.firstName
                            )
                        }
                        // Parent buy modes use the parent or child variant chosen above; every
                        // other mode uses the first-person statement.
                        if (mode.isAnyParentInvestBuyMode) {
                            showTextOrHide(insufficientFunds, message)
                        } else {
                            showTextOrHide(
                                insufficientFunds,
                                getString(R.string.invest_my_buy_add_money_statement)
                            )
                        }
                    }
                } else {
                    enableViews(false)
                    binding.textViewBuyStatement.showText(getString(R.string.invest_buy_at_least_one))
                }
            }

            // Requirements for recurring investment is a value of at least USD 1
            if (helper.investOrder.isRecurring) {
                val isInvestmentLessThanOne =  BigDecimal(transaction.amount) < BigDecimal.ONE
                if (isInvestmentLessThanOne) {
                    enableViews(false)
                    binding.textViewBuyStatement.showText(getString(R.string.invest_buy_at_least_one))
                } else {
                    enableViews(true)
                    binding.textViewBuyStatement.gone()
                }
            }
        }

        with(binding) {
            // Fades the page loading indicator only if it is visible; only alpha changes here, and
            // setupRecurringInvestmentView later sets it to gone.
            progressBarPageLoading.takeIf { it.isVisible() }?.animate()?.alpha(0.0F)?.setDuration(200)
                ?.setListener(object : AnimatorListenerAdapter() {})
            // Child invest modes submit a request instead of an order, so the button is relabeled.
            if (childInvestModes().contains(mode)) buttonOrder.text =
                getString(R.string.move_money_send_request)
        }

        // One funds check feeds both the red subtitle and the buy statement, so the two stay
        // consistent.
        val insufficientFunds = transaction.isInsufficientFunds
        renderAccountData(transaction.source, insufficientFunds)
        verifyOrderValidation(insufficientFunds)
    }

    /**
     * Chooses which back action to send to the presenter and always returns false. The screen
     * never lets the press through directly; the presenter or an explicit pop decides what
     * happens.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // True in PLACE_ORDER for every mode, or in CREATE_ORDER for create sell, edit and approve
        // modes.
        val withOrderStep = (((mode == PARENT_INVEST_CREATE_SELL_MODE || mode.isAnyInvestEditTradeMode || mode.isAnyParentInvestApproveTradeMode) && helper.investOrder.orderStep == "CREATE_ORDER")
                || helper.investOrder.orderStep == "PLACE_ORDER")
        val expandedPosition = 1.0F
        val collapsedPosition = 0.0F

        // Exact float comparisons: a transition caught midway, e.g. progress 0.4, matches neither
        // and falls through to the default back press.
        val isFullyExpanded = binding.motionLayout.progress == expandedPosition
        val isCollapsed = binding.motionLayout.progress == collapsedPosition && binding.cannedAmountsView.visibility == View.GONE

        // Arrivals from individual holdings always pop straight back there, without the presenter.
        if (fromIndividualHoldingsScreen) {
            requireActivity().popBackTo(IndividualHoldingsFragment.TAG)
        } else if (isFromToolBar || withOrderStep) {
            moveMoneyPresenter.dispatch(MoveMoneyAction.PressBack.DefaultBackPress)
        } else if (isFullyExpanded) {
            // At full expansion only the review step dispatches the invest back press; any other
            // step sends nothing.
            if (helper.investOrder.orderStep == "REVIEW_ORDER") {
                moveMoneyPresenter.dispatch(MoveMoneyAction.PressBack.InvestBackPress(helper.investOrder))
            }
        } else if (isCollapsed) {
            moveMoneyPresenter.dispatch(MoveMoneyAction.PressBack.BasicBackPress)
        } else {
            moveMoneyPresenter.dispatch(MoveMoneyAction.PressBack.DefaultBackPress)
        }

        return false
    }

    /**
     * Leaves for the dashboard. Screens opened from the dashboard clear the whole back stack;
     * otherwise the stack pops to the first dashboard tag found for the child, parent-invest or
     * parent-home flow.
     */
    private fun navigateToDashboard() {
        if (requestFromDashBoard) {
            activity?.clearBackStack()
        } else if (investFeatureToggles.isInvestModularizationEnabled()) {
            val backStackTransSet = when {
                childInvestModes().contains(mode) -> setOf(ChildInvestDashboardFragment.getTAG())
                isParentInvest -> setOf(InvestForParentsDashboardFragment.TAG)
                else -> setOf(
                    ParentInvestDashboardFragment.TAG,
                    ParentInvestBaseFragment.TAG,
                    ParentHomeFragment.TAG
                )
            }
            with(requireActivity()) {
                searchAndPopBackTo(*backStackTransSet.toTypedArray())
            }
        } else {
            val backStackTransSet = when {
                childInvestModes().contains(mode) -> setOf(me.greenlight.invest.dashboard.child.ChildInvestDashboardFragment.TAG)
                isParentInvest -> setOf(me.greenlight.invest.dashboard.parent.InvestForParentsDashboardFragment.TAG)
                else -> setOf(
                    me.greenlight.invest.dashboard.parent.ParentInvestDashboardFragment.TAG,
                    me.greenlight.invest.dashboard.parent.ParentInvestBaseFragment.TAG,
                    ParentHomeFragment.TAG
                )
            }
            with(requireActivity()) {
                searchAndPopBackTo(*backStackTransSet.toTypedArray())
            }
        }
    }

    companion object {
        private const val TAG = "MoveMoneyInvestBuySellFragment"
        private const val ARG_PENDING_TRADE_ORDER = "ARG_PENDING_TRADE_ORDER"
        private const val ARG_AVAILABLE_FUNDS = "ARG_AVAILABLE_FUNDS"
        private const val ARG_REQUEST_FROM_DASH_BOARD = "ARG_REQUEST_FROM_DASH_BOARD"
        private const val ARG_SOURCE_FROM_INDIVIDUAL_HOLDING_SCREEN = "ARG_REQUEST_FROM_INDIVIDUAL_HOLDING_SCREEN"
        /**
         * Quiet period in milliseconds for order button clicks.
         */
        private const val DEBOUNCE = 200L
        private const val ARG_RECURRING_INVESTMENT_FREQUENCY =
            "ARG_RECURRING_INVESTMENT_FREQUENCY"
        private const val KEY_ORDER_FREQUENCY_SAVED_INSTANCE_STATE = "KEY_ORDER_FREQUENCY_SAVED_INSTANCE_STATE"
        /**
         * Public so the screen receiving the buy/sell success result can read it with the same
         * keys.
         */
        const val BUY_SELL_ORDER_SUCCESS_REQUEST_KEY = "MoveMoneyInvestBuySellOrderSuccessRequestKey"
        const val BUY_SELL_ORDER_SUCCESS_MESSAGE_KEY = "MoveMoneyInvestBuySellOrderSuccessMessage"
        const val BUY_SELL_ORDER_SUCCESS_DRAWABLE_KEY = "MoveMoneyInvestBuySellOrderDrawable"
        const val BUY_SELL_ORDER_SUCCESS_TEXT_BUTTON_KEY = "MoveMoneyInvestBuySellOrderTextButton"

        /**
         * Bundles every argument, including mode and the parent flag, which this class reads
         * through the view model instead. Defaults give a one-time parent create-buy with no
         * pending trade and zero available funds.
         */
        fun newInstance(
            mode: MoveMoneyMode = PARENT_INVEST_CREATE_BUY_MODE,
            asset: InvestAsset,
            pendingTradeOrder: PendingTradeOrder = PendingTradeOrder(),
            availableFunds: BigDecimal = BigDecimal.ZERO,
            requestFromDashBoard: Boolean = false,
            isParentInvest: Boolean = false,
            recurringInvestmentFrequency: RecurringFrequency = RecurringFrequency.ONCE,
            requestFromIndividualHoldingsScreen: Boolean = false
        ) = MoveMoneyInvestBuySellFragment().apply {
            arguments =
                bundleOf(
                    "ARG_MODE_KEY" to mode, "ARG_ASSET" to asset,
                    ARG_PENDING_TRADE_ORDER to pendingTradeOrder,
                    ARG_AVAILABLE_FUNDS to availableFunds,
                    ARG_REQUEST_FROM_DASH_BOARD to requestFromDashBoard,
                    "IS_PARENT_INVEST" to isParentInvest,
                    ARG_RECURRING_INVESTMENT_FREQUENCY to recurringInvestmentFrequency,
                    ARG_SOURCE_FROM_INDIVIDUAL_HOLDING_SCREEN to requestFromIndividualHoldingsScreen
                )
        }.also {
            // The tag is cut to 23 characters, the length limit Android applies to log tags, so
            // "MoveMoneyInvestBuySellFragment" logs as "MoveMoneyInvestBuySellF".
            Timber.tag(TAG.take(23)).i("newInstance")
        }
    }
}
