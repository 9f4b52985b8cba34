/*
 * Declares the use case for the stock or fund screen as a set of handlers, one per action type,
 * each turning an action into a Flowable of screen states. Most take the matching
 * CompanyStockFundAction subtype. getCheckMarketStatus and getFamilyPlan take no argument, so they
 * can be called without any action.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface CompanyStockFundUseCase : UseCase<CompanyStockFundAction, CompanyStockFundState> {
    /**
     * The `out` projection lets an implementation return a Flowable of any CompanyStockFundState
     * subtype.
     */
    fun navigated(action: CompanyStockFundAction.Navigated): Flowable<out CompanyStockFundState>
    fun noop(action: CompanyStockFundAction.Noop): Flowable<out CompanyStockFundState>
    fun businessOverViewResult(action: CompanyStockFundAction.BusinessOverView): Flowable<out CompanyStockFundState>
    fun financialDetailsResult(action: CompanyStockFundAction.FinancialDetails): Flowable<out CompanyStockFundState>
    fun bullBearDetails(action: CompanyStockFundAction.BullBearDetails): Flowable<out CompanyStockFundState>
    fun analystViewResult(action: CompanyStockFundAction.AnalystView): Flowable<out CompanyStockFundState>
    fun companyStockOverViewResult(action: CompanyStockFundAction.CompanyStockOverView): Flowable<out CompanyStockFundState>
    fun pendingOrderDetails(action: CompanyStockFundAction.PendingOrderDetails): Flowable<out CompanyStockFundState>
    fun chartInfoData(action: CompanyStockFundAction.ChartInfoData): Flowable<out CompanyStockFundState>
    fun getCheckMarketStatus(): Flowable<out CompanyStockFundState>
    fun portfolioDetails(action: CompanyStockFundAction.PortfolioDetails): Flowable<out CompanyStockFundState>
    fun getFamilyPlan(): Flowable<out CompanyStockFundState>
    /**
     * These two handlers take click actions, ClickCancel and ClickDecline, rather than data
     * actions like the handlers above.
     */
    fun cancelPendingOrder(action: CompanyStockFundAction.ClickCancel): Flowable<out CompanyStockFundState>
    fun declinePendingOrder(action: CompanyStockFundAction.ClickDecline): Flowable<out CompanyStockFundState>
}
