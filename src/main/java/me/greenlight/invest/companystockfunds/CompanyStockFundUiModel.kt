/*
 * Holds the screen's UI state as a loading flag plus one RxJava subject for each
 * CompanyStockFundDataModel subtype, so each section of the screen can be fed and observed on its
 * own. getModelSubjects gathers those subjects into one list for code that handles them together.
 */
package me.greenlight.invest.companystockfunds

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The BehaviorSubject fields replay their latest value to a new subscriber, which suits section
 * data that must survive a resubscription. The PublishSubject fields deliver only to current
 * subscribers, so one-shot events such as toasts or order results are never replayed.
 */
data class CompanyStockFundUiModel(
    val loading: Boolean = false,
    val businessOverView: BehaviorSubject<CompanyStockFundDataModel.BusinessOverView> = BehaviorSubject.create(),
    val financialDetails: BehaviorSubject<CompanyStockFundDataModel.FinancialDetails> = BehaviorSubject.create(),
    val analystView: BehaviorSubject<CompanyStockFundDataModel.AnalystView> = BehaviorSubject.create(),
    val companyStockOverView: BehaviorSubject<CompanyStockFundDataModel.CompanyStockOverView> = BehaviorSubject.create(),
    val pendingOrdersResponse: PublishSubject<CompanyStockFundDataModel.PendingOrdersDetails> = PublishSubject.create(),
    val chartInfoData: BehaviorSubject<CompanyStockFundDataModel.ChartInfoData> = BehaviorSubject.create(),
    val checkMarketResponse: BehaviorSubject<CompanyStockFundDataModel.CheckMarketDetails> = BehaviorSubject.create(),
    val investPortfolioResponse: BehaviorSubject<CompanyStockFundDataModel.FundPortfolioDetails> = BehaviorSubject.create(),
    val toastDataModel: PublishSubject<CompanyStockFundDataModel.ToastDataModel> = PublishSubject.create(),
    val pendingOrderDataModel: PublishSubject<CompanyStockFundDataModel.PendingOrderDataModel> = PublishSubject.create(),
    val cancelPendingOrderDataModel: PublishSubject<CompanyStockFundDataModel.CancelPendingOrderDataModel> = PublishSubject.create(),
    val declineRecurringInvestDataModel: PublishSubject<CompanyStockFundDataModel.DeclineRecurringInvestRequest> = PublishSubject.create()
) {
    companion object {
        /**
         * Each call builds new, empty subjects, so two defaults never share a stream.
         */
        fun default() = CompanyStockFundUiModel()
    }

    /**
     * Returns all twelve subjects under one common element type; the loading flag is not in the
     * list.
     */
    fun getModelSubjects(): List<Subject<out CompanyStockFundDataModel>> {
        return listOf(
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
    }
}
