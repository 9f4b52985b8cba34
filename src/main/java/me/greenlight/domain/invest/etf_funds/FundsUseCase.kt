/*
 * Declares a Flowable-returning handler for each FundsAction kind the funds screen dispatches.
 * FundsViewModel wraps an implementation in UseCaseTransformer as its action processor. The
 * FundsState values each handler emits go to FundsReducer, which maps them onto UI-model subjects.
 * setAnalystRatingTexts and getCheckMarketStatus take no action argument.
 */
package me.greenlight.domain.invest.etf_funds

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface FundsUseCase : UseCase<FundsAction, FundsState> {
    /**
     * The out projection lets an implementation return a Flowable of a narrower FundsState
     * subtype.
     */
    fun noop(action: FundsAction.Noop): Flowable<out FundsState>
    fun navigated(action: FundsAction.Navigated): Flowable<out FundsState>

    fun setAnalystRatingTexts(): Flowable<out FundsState>
    fun getCheckMarketStatus(): Flowable<out FundsState>
    fun portfolioDetails(action: FundsAction.PortfolioDetails): Flowable<out FundsState>
    fun fundPriceDetails(action: FundsAction.FundPriceDetails): Flowable<out FundsState>

    fun etfOverViewDetails(action: FundsAction.EtfOverViewDetails): Flowable<out FundsState>
    fun etfDetails(action: FundsAction.EtfDetails): Flowable<out FundsState>
    fun etfChartDetails(action: FundsAction.EtfChartData): Flowable<out FundsState>
    fun pendingOrderDetails(action: FundsAction.PendingOrderDetails):
            Flowable<out FundsState>

    /**
     * The result tells whether the instrument named in the action can be bought or sold.
     */
    fun canBuySellStock(action: FundsAction.CanBuySellInstrument):
            Flowable<out FundsState>

    fun declinePendingOrder(action: FundsAction.ClickDecline): Flowable<out FundsState>

    fun cancelPendingOrder(action: FundsAction.ClickCancel): Flowable<out FundsState>

    /**
     * Fetches the recurring investment for the given action.
     */
    fun fetchRecurringInvestment(action: FundsAction.FetchRecurringInvestment): Flowable<out FundsState>

    fun declineRecurringInvestRequest(action: FundsAction.ClickDeclineRecurringInvestRequest):
            Flowable<out FundsState>
}
