/*
 * Sends analytics for the move-money screen. The screen's actions still flow through a use case
 * and reducer into a UI model. The mode and the parent flag are read from saved navigation
 * arguments at construction, and a screen-viewed event fires right away. Each action passed to
 * dispatch is first handed to the base pipeline. Certain actions are then routed to the buy, sell,
 * money-in or money-out tracker, depending on the mode.
 */
package me.greenlight.movemoney.v1

import androidx.lifecycle.SavedStateHandle

import com.drameza.ui.view.cannedamounts.CannedAmount

import javax.inject.Inject

import me.greenlight.movemoney.v1.model.InvestMoveMoneyOutAnalytics
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.InvestMoveMoneyInAnalytics
import me.greenlight.movemoney.v1.util.childInvestModes
import me.greenlight.movemoney.v1.util.isAnyDefundInvestMode
import me.greenlight.movemoney.v1.util.isAnyFundInvestMode
import me.greenlight.movemoney.v1.util.isAnyInvestBuyMode
import me.greenlight.movemoney.v1.util.isAnyInvestSellMode
import me.greenlight.movemoney.v1.util.isInsufficientFunds
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

class MoveMoneyViewModel @Inject constructor(
    useCase: MoveMoneyUseCase,
    private val buyAnalytics: InvestBuyAnalytics,
    private val sellAnalytics: InvestSellAnalytics,
    private val moveMoneyInAnalytics: InvestMoveMoneyInAnalytics,
    private val moveMoneyOutAnalytics: InvestMoveMoneyOutAnalytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<MoveMoneyAction, MoveMoneyState, MoveMoneyUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = MoveMoneyReducer(),
    initialModel = MoveMoneyUiModel.default(), name = "MoveMoneyViewModel"
) {
    /**
     * Fixed for the life of the view model; every tracking branch below chooses its tracker from
     * this value.
     */
    val mode: MoveMoneyMode

    /**
     * Starts as the saved argument, but in fund and defund modes init replaces it with a value
     * derived from the mode.
     */
    var isParentInvest: Boolean = false

    init {
        // A missing argument falls back to the parent create-buy mode, so buy analytics fire in
        // that case.
        mode =
            savedStateHandle.get<MoveMoneyMode>(ARG_MODE_KEY) ?: MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE

        isParentInvest = savedStateHandle.get<Boolean>(IS_PARENT_INVEST) ?: false

        if (mode.isAnyInvestBuyMode) {
            // Without a saved asset, a default asset is used and its title is what gets tracked.
            val asset = savedStateHandle.get<InvestAsset>(ARG_ASSET) ?: InvestAsset()

            buyAnalytics.trackPurchaseScreenViewed(isParentInvest, asset.title)
        } else if (mode.isAnyFundInvestMode) {
            // Here the flag depends only on the mode: it is true just for the invest-for-parent
            // fund mode, whatever the saved argument said.
            isParentInvest = mode == MoveMoneyMode.INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE
            moveMoneyInAnalytics.trackMoveMoneyInScreenViewed(isParentInvest)
        } else if (mode.isAnyDefundInvestMode) {
            isParentInvest = mode == MoveMoneyMode.INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE
            moveMoneyOutAnalytics.trackMoveMoneyOutScreenViewed(isParentInvest)
        }
    }

    /**
     * Tracks analytics as a side effect; the action itself is not changed or stopped.
     */
    override fun dispatch(event: MoveMoneyAction) {
        // Runs before tracking, so the use case and reducer receive the action even when no event
        // is tracked.
        super.dispatch(event)

        when (event) {
            is MoveMoneyAction.ProcessOrder -> {
                // Child modes always count as a send request, whatever step the order is at.
                if (childInvestModes()
                        .contains(this.mode)
                ) {
                    trackSendRequestCTA(event)
                } else {
                    // Only the exact step string CREATE_ORDER counts as review; any other step,
                    // including blank, is treated as placing the order.
                    if (event.helper.investOrder.orderStep == "CREATE_ORDER") {
                        trackReviewOrderCTATapped(event)
                    } else {
                        trackPlaceOrderCTATapped(event)
                    }
                }
            }
            is MoveMoneyAction.ClickCannedAmount -> {
                // OTHER and EMPTY are skipped because they carry no fixed dollar value to report.
                if (event.amount != CannedAmount.OTHER && event.amount != CannedAmount.EMPTY) {
                    trackDollarValueTapped(event.amount.toString())

                    // The check runs on a copy holding the tapped amount, so it reflects that
                    // amount and leaves the helper's transaction as it was.
                    if (event.helper.transaction.copy(amount = event.amount.toString()).isInsufficientFunds) {
                        trackAddCashToInvestAlertViewed(isParentInvest, event.amount.toString())
                    }
                }
            }
            is MoveMoneyAction.SendMoney -> {
                // Chooses a tracker function by mode, then calls it with the flag and event; modes
                // not listed get a lambda that does nothing.
                when (mode) {
                    MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE,
                    MoveMoneyMode.INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE -> moveMoneyInAnalytics::trackMoveMoneyCTATapped
                    MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE -> moveMoneyInAnalytics::trackSendRequestCTATapped
                    MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE -> moveMoneyOutAnalytics::trackSendRequestCTATapped
                    MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE,
                    MoveMoneyMode.INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE -> moveMoneyOutAnalytics::trackMoveMoneyCTATapped

                    else -> { _, _ -> }
                }.invoke(isParentInvest, event)
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * In each of these helpers, buy is checked before sell; modes that are neither send no event.
     */
    private fun trackPlaceOrderCTATapped(event: MoveMoneyAction.ProcessOrder) {
        if (mode.isAnyInvestBuyMode) {
            buyAnalytics.trackPlaceOrderCTATapped(isParentInvest, event)
        } else if (mode.isAnyInvestSellMode) {
            sellAnalytics.trackPlaceSellCTATapped(isParentInvest, event)
        }
    }

    private fun trackReviewOrderCTATapped(event: MoveMoneyAction.ProcessOrder) {
        if (mode.isAnyInvestBuyMode) {
            buyAnalytics.trackReviewOrderCTATapped(isParentInvest, event.helper.transaction.amount)
        } else if (mode.isAnyInvestSellMode) {
            sellAnalytics.trackReviewSellCTATapped(isParentInvest, event)
        }
    }

    private fun trackSendRequestCTA(event: MoveMoneyAction.ProcessOrder) {
        if (mode.isAnyInvestBuyMode) {
            buyAnalytics.trackSendRequestCTATapped(isParentInvest, event)
        } else if (mode.isAnyInvestSellMode) {
            sellAnalytics.trackSendRequestCTATapped(isParentInvest, event)
        }
    }

    /**
     * Sell modes send no dollar-value event here.
     */
    private fun trackDollarValueTapped(amount: String) {
        if (mode.isAnyInvestBuyMode) {
            buyAnalytics.trackDollarValueTapped(isParentInvest, amount)
        } else if (mode.isAnyFundInvestMode) {
            moveMoneyInAnalytics.trackDollarValueTapped(isParentInvest, amount)
        } else if (mode.isAnyDefundInvestMode) {
            moveMoneyOutAnalytics.trackDollarValueTapped(isParentInvest, amount)
        }
    }

    /**
     * The flag comes in as a parameter that shadows the field; the only caller passes the field
     * itself.
     */
    private fun trackAddCashToInvestAlertViewed(isParentInvest: Boolean, amountSubmitted: String) {
        if (mode.isAnyInvestBuyMode) {
            buyAnalytics.trackAddCashToInvestAlertViewed(isParentInvest, amountSubmitted)
        }
    }

    /**
     * Keys under which init reads the navigation arguments from SavedStateHandle.
     */
    companion object {
        const val ARG_MODE_KEY = "ARG_MODE_KEY"
        const val IS_PARENT_INVEST = "IS_PARENT_INVEST"
        const val ARG_ASSET = "ARG_ASSET"
    }
}
