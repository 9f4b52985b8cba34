/*
 * Declares the operations that turn each FundsAction into a stream of FundsState values for the
 * funds screen. FundsViewModel wraps an implementation in UseCaseTransformer, and FundsReducer
 * then folds the states it emits into the UI model. Each method returns a Flowable, so a single
 * action can produce several states over time.
 */
package me.greenlight.invest.etffunds

import io.reactivex.Flowable

import me.greenlight.platform.arch.legacy.UseCase

/**
 * Each method is typed by the action subtype it handles, which ties a given FundsAction variant to
 * exactly one entry point.
 */
interface FundsUseCase : UseCase<FundsAction, FundsState> {
    fun navigated(action: FundsAction.Navigated): Flowable<out FundsState>

    fun noop(action: FundsAction.Noop): Flowable<out FundsState>

    fun portfolioDetails(action: FundsAction.PortfolioDetails): Flowable<out FundsState>
    fun fundPriceDetails(action: FundsAction.FundPriceDetails): Flowable<out FundsState>

    fun pendingOrderDetails(action: FundsAction.PendingOrderDetails): Flowable<out FundsState>

    fun etfOverViewDetails(action: FundsAction.EtfOverViewDetails): Flowable<out FundsState>

    fun etfDetails(action: FundsAction.EtfDetails): Flowable<out FundsState>

    fun etfChartDetails(action: FundsAction.EtfChartData): Flowable<out FundsState>

    fun declinePendingOrder(action: FundsAction.ClickDecline): Flowable<out FundsState>

    fun cancelPendingOrder(action: FundsAction.ClickCancel): Flowable<out FundsState>

    /**
     * These two entries take no action argument, so whatever they need must come from the
     * implementation itself.
     */
    fun getCheckMarketStatus(): Flowable<out FundsState>
    fun fetchRecurringInvestment(action: FundsAction.FetchRecurringInvestment): Flowable<out FundsState>
    fun declineRecurringInvestRequest(action: FundsAction.ClickDeclineRecurringInvestRequest): Flowable<out FundsState>
    fun canBuySellStock(action: FundsAction.CanBuySellInstrument): Flowable<out FundsState>

    fun setAnalystRatingTexts():Flowable<out FundsState>

}
