package me.greenlight.app.refresh.invest.etf_funds

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

/**
 * API for a UseCase of the funds feature.
 *
 */
interface FundsUseCase : UseCase<FundsAction, FundsState> {

    /**
     * Processes [FundsAction.Noop].
     *
     * @param action The action to process.
     * @return Flowable of [FundsState]
     */
    fun noop(action: FundsAction.Noop): Flowable<out FundsState>

    /**
     * Processes [FundsAction.Navigated].
     *
     * @param action The action to process.
     * @return Flowable of [FundsState]
     */
    fun navigated(action: FundsAction.Navigated): Flowable<out FundsState>

    /**
     * Processes [FundsAction.FundPriceDetails]
     */
    fun fundPriceDetails(action: FundsAction.FundPriceDetails): Flowable<out FundsState>

    /**
     * Gets the market status.
     */
    fun getCheckMarketStatus(): Flowable<out FundsState>

    /**
     * Processes [FundsAction.PortfolioDetails]
     */
    fun portfolioDetails(action: FundsAction.PortfolioDetails): Flowable<out FundsState>

    /**
     * Processes [FundsAction.PendingOrderDetails]
     */
    fun pendingOrderDetails(action: FundsAction.PendingOrderDetails): Flowable<out FundsState>

    /**
     * Processes [FundsAction.EtfDetails]
     */
    fun etfDetails(action: FundsAction.EtfDetails): Flowable<out FundsState>

    /**
     * Processes [FundsAction.EtfChartData]
     */
    fun etfChartDetails(action: FundsAction.EtfChartData): Flowable<out FundsState>

    /**
     * Processes [FundsAction.EtfOverViewDetails]
     */
    fun etfOverViewDetails(action: FundsAction.EtfOverViewDetails): Flowable<out FundsState>

    /**
     * Processes [FundsAction.ClickCancel] and returns the resulting states as a Flowable of
     * [FundsState].
     */
    fun cancelPendingOrder(action: FundsAction.ClickCancel): Flowable<out FundsState>
    /**
     * Processes [FundsAction.ClickDecline], kept apart from the cancel path so each click maps to
     * its own call.
     */
    fun declinePendingOrder(action: FundsAction.ClickDecline): Flowable<out FundsState>

    /**
     * Takes no action argument, unlike the other processors, so the result depends only on the use
     * case's own state.
     */
    fun getFamilyPlan(): Flowable<out FundsState>

}
