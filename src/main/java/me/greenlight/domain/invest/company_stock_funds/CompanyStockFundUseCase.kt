/*
 * Defines the use case contract for the company stock or fund screen. It turns each
 * CompanyStockFundAction subtype into a Flowable of CompanyStockFundState values through its own
 * handler.
 */
package me.greenlight.domain.invest.company_stock_funds

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

/**
 * Fixes UseCase's action and state types to this screen's sealed-style hierarchies. The per-action
 * methods below are handlers an implementation can send each action to.
 */
interface CompanyStockFundUseCase :
    UseCase<CompanyStockFundAction, CompanyStockFundState> {
    /**
     * The out projection lets an implementation return a Flowable of any CompanyStockFundState
     * subtype.
     */
    fun noop(action: CompanyStockFundAction.Noop): Flowable<out CompanyStockFundState>

    fun navigated(action: CompanyStockFundAction.Navigated): Flowable<out CompanyStockFundState>
    fun businessOverViewResult(action: CompanyStockFundAction.BusinessOverView): Flowable<out CompanyStockFundState>
    fun financialDetailsResult(action: CompanyStockFundAction.FinancialDetails): Flowable<out CompanyStockFundState>
    fun analystViewResult(action: CompanyStockFundAction.AnalystView): Flowable<out CompanyStockFundState>
    fun companyStockOverViewResult(action: CompanyStockFundAction.CompanyStockOverView): Flowable<out CompanyStockFundState>
    fun portfolioDetails(action: CompanyStockFundAction.PortfolioDetails): Flowable<out CompanyStockFundState>
    fun chartInfoData(action: CompanyStockFundAction.ChartInfoData): Flowable<out CompanyStockFundState>

    /**
     * The only handler without an action parameter, so it can be called without building one.
     */
    fun getCheckMarketStatus(): Flowable<out CompanyStockFundState>
    fun canBuySellStock(action: CompanyStockFundAction.CanBuySellInstrument): Flowable<out CompanyStockFundState>
    fun fetchRecurringInvestment(action: CompanyStockFundAction.FetchRecurringInvestment): Flowable<out CompanyStockFundState>
    fun bullBearDetails(action: CompanyStockFundAction.BullBearDetails): Flowable<out CompanyStockFundState>
    fun pendingOrderDetails(action: CompanyStockFundAction.PendingOrderDetails): Flowable<out CompanyStockFundState>
    fun cancelPendingOrder(action: CompanyStockFundAction.ClickCancel): Flowable<out CompanyStockFundState>
    fun declinePendingOrder(action: CompanyStockFundAction.ClickDecline): Flowable<out CompanyStockFundState>
    fun declineRecurringInvestRequest(action: CompanyStockFundAction.ClickDeclineRecurringInvestRequest): Flowable<out CompanyStockFundState>

}
