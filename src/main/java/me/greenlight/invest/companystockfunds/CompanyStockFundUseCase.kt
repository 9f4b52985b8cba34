/*
 * Declares the operations behind the company stock fund screen, mostly one method per
 * CompanyStockFundAction subtype. Each returns a Flowable of CompanyStockFundState, so a single
 * handler can emit several states over time. The interface extends UseCase with the same action
 * and state types.
 */
package me.greenlight.invest.companystockfunds

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface CompanyStockFundUseCase : UseCase<CompanyStockFundAction, CompanyStockFundState> {
    /**
     * The out projection lets an implementation return a Flowable of any CompanyStockFundState
     * subtype.
     */
    fun navigated(action: CompanyStockFundAction.Navigated): Flowable<out CompanyStockFundState>

    fun noop(action: CompanyStockFundAction.Noop): Flowable<out CompanyStockFundState>

    fun businessOverViewResult(action: CompanyStockFundAction.BusinessOverView): Flowable<out CompanyStockFundState>

    /**
     * Unlike the other methods, this takes no action, so the market-status check needs no input
     * from the caller.
     */
    fun getCheckMarketStatus(): Flowable<out CompanyStockFundState>

    fun financialDetailsResult(action: CompanyStockFundAction.FinancialDetails): Flowable<out CompanyStockFundState>

    fun analystViewResult(action: CompanyStockFundAction.AnalystView): Flowable<out CompanyStockFundState>

    fun portfolioDetails(action: CompanyStockFundAction.PortfolioDetails): Flowable<out CompanyStockFundState>

    fun companyStockOverViewResult(action: CompanyStockFundAction.CompanyStockOverView): Flowable<out CompanyStockFundState>

    fun fetchRecurringInvestment(action: CompanyStockFundAction.FetchRecurringInvestment): Flowable<out CompanyStockFundState>

    fun chartInfoData(action: CompanyStockFundAction.ChartInfoData): Flowable<out CompanyStockFundState>

    fun canBuySellStock(action: CompanyStockFundAction.CanBuySellInstrument): Flowable<out CompanyStockFundState>

    fun pendingOrderDetails(action: CompanyStockFundAction.PendingOrderDetails): Flowable<out CompanyStockFundState>

    fun bullBearDetails(action: CompanyStockFundAction.BullBearDetails): Flowable<out CompanyStockFundState>

    /**
     * Cancel and decline come in as separate click actions, ClickCancel and ClickDecline, so the
     * two flows are handled apart.
     */
    fun cancelPendingOrder(action: CompanyStockFundAction.ClickCancel): Flowable<out CompanyStockFundState>

    fun declinePendingOrder(action: CompanyStockFundAction.ClickDecline): Flowable<out CompanyStockFundState>

    fun declineRecurringInvestRequest(action: CompanyStockFundAction.ClickDeclineRecurringInvestRequest): Flowable<out CompanyStockFundState>
}
