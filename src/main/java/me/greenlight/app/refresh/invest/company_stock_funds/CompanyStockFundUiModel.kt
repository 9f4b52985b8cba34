/*
 * Holds the UI state for a company stock or fund screen: a loading flag plus one Rx subject per
 * kind of data model, so each section can be pushed and observed on its own. A BehaviorSubject
 * replays its latest value to a late subscriber. A PublishSubject delivers only to subscribers
 * already attached, which suits one-off events such as toasts and order results.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.BehaviorSubject.create
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundDataModel.AnalystView
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundDataModel.BusinessOverView
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundDataModel.CancelPendingOrderDataModel
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundDataModel.ChartInfoData
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundDataModel.CheckMarketDetails
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundDataModel.CompanyStockOverView
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundDataModel.FinancialDetails
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundDataModel.FundPortfolioDetails
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundDataModel.PendingOrderDataModel
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundDataModel.PendingOrdersDetails
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundDataModel.ToastDataModel

/**
 * Each default argument calls create(), so every new instance gets fresh subjects. copy() reuses
 * the same subject instances and replaces only the fields passed to it, so existing subscriptions
 * stay attached after a copy.
 */
data class CompanyStockFundUiModel(
    val loading: Boolean = false,
    val businessOverView: BehaviorSubject<BusinessOverView> = create(),
    val financialDetails: BehaviorSubject<FinancialDetails> = create(),
    val analystView: BehaviorSubject<AnalystView> = create(),
    val companyStockOverView: BehaviorSubject<CompanyStockOverView> = create(),
    val pendingOrdersResponse: PublishSubject<PendingOrdersDetails> = PublishSubject.create(),
    val chartInfoData: BehaviorSubject<ChartInfoData> = create(),
    val checkMarketResponse: BehaviorSubject<CheckMarketDetails> = create(),
    val investPortfolioResponse: BehaviorSubject<FundPortfolioDetails> = create(),
    val toastDataModel: PublishSubject<ToastDataModel> = PublishSubject.create(),
    val pendingOrderDataModel: PublishSubject<PendingOrderDataModel> = PublishSubject.create(),
    val cancelPendingOrderDataModel: PublishSubject<CancelPendingOrderDataModel> = PublishSubject.create()
        ) {
    /**
     * A new list is built on each read. It gathers all eleven subjects, behavior and publish
     * alike, typed to the shared CompanyStockFundDataModel supertype so callers can treat them
     * uniformly.
     */
    val modelSubjects: List<Subject<out CompanyStockFundDataModel>>
        get() = listOf(
            businessOverView, financialDetails, analystView, companyStockOverView, checkMarketResponse,
            pendingOrdersResponse, chartInfoData, investPortfolioResponse, toastDataModel, pendingOrderDataModel, cancelPendingOrderDataModel
        )

    companion object {
        // Same as calling the constructor with no arguments: loading is false and every field gets
        // a new, empty subject.
        fun default() = CompanyStockFundUiModel()
    }
}
