/*
 * Holds the reactive state for a company stock or fund screen: a loading flag plus one RxJava
 * subject per kind of CompanyStockFundDataModel result. Screen data such as overviews, financials,
 * charts and market status sits in BehaviorSubjects, so a late subscriber still gets the latest
 * value. One-off events such as toasts and order actions use PublishSubjects, which reach only
 * current subscribers. modelSubjects gathers all twelve subjects so callers can handle them as one
 * list.
 */
package me.greenlight.domain.invest.company_stock_funds

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundDataModel.AnalystView
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundDataModel.BusinessOverView
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundDataModel.CancelPendingOrderDataModel
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundDataModel.ChartInfoData
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundDataModel.CheckMarketDetails
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundDataModel.CompanyStockOverView
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundDataModel.DeclineRecurringInvestRequest
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundDataModel.FinancialDetails
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundDataModel.FundPortfolioDetails
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundDataModel.PendingOrderDataModel
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundDataModel.PendingOrdersDetails
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundDataModel.ToastDataModel

/**
 * Because this is a data class, copy() passes the same subject instances to the new model, so a
 * copy that only changes loading keeps the same streams and their subscribers.
 */
data class CompanyStockFundUiModel(
    val loading: Boolean = false,
    val businessOverView : BehaviorSubject<BusinessOverView> = BehaviorSubject.create(),
    val financialDetails : BehaviorSubject<FinancialDetails> = BehaviorSubject.create(),
    val analystView: BehaviorSubject<AnalystView> = BehaviorSubject.create(),
    val companyStockOverView: BehaviorSubject<CompanyStockOverView> = BehaviorSubject.create(),
    val pendingOrdersResponse : PublishSubject<PendingOrdersDetails> = PublishSubject.create(),
    val chartInfoData: BehaviorSubject<ChartInfoData> = BehaviorSubject.create(),
    val checkMarketResponse: BehaviorSubject<CheckMarketDetails> = BehaviorSubject.create(),
    val investPortfolioResponse: BehaviorSubject<FundPortfolioDetails> = BehaviorSubject.create(),
    val toastDataModel: PublishSubject<ToastDataModel> = PublishSubject.create(),
    val pendingOrderDataModel: PublishSubject<PendingOrderDataModel> = PublishSubject.create(),
    val cancelPendingOrderDataModel: PublishSubject<CancelPendingOrderDataModel> = PublishSubject.create(),
    val declineRecurringInvestDataModel: PublishSubject<DeclineRecurringInvestRequest> = PublishSubject.create()
) {
    /**
     * A getter, so each access builds a new list of the existing subjects. The order differs from
     * the constructor (checkMarketResponse comes before pendingOrdersResponse), and a newly added
     * subject is left out unless it is also listed here.
     */
    val modelSubjects: List<Subject<out CompanyStockFundDataModel>>
        get() = listOf(
            businessOverView,
            financialDetails,
            analystView,
            companyStockOverView,
            checkMarketResponse,
            pendingOrdersResponse,
            chartInfoData,
            investPortfolioResponse,
            toastDataModel,
            pendingOrderDataModel,
            cancelPendingOrderDataModel,
            declineRecurringInvestDataModel
        )

    companion object {
        // Each call creates a new model with fresh, empty subjects, so two defaults never share
        // streams.
        fun default() = CompanyStockFundUiModel()
    }

}
