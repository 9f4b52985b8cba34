/*
 * Carries a loading flag plus one RxJava subject per kind of FundsDataModel result, so fund
 * prices, market checks, portfolio, ETF details, charts, orders, toasts and errors each travel on
 * their own stream. BehaviorSubject fields replay their latest value to each new subscriber, while
 * PublishSubject fields deliver only values emitted after subscribing, so one-shot events such as
 * toasts are not replayed.
 */
package me.greenlight.domain.invest.etf_funds

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Because copy() copies references, a copy with only loading changed still shares the same subject
 * instances as the original.
 */
data class FundsUiModel(
    val loading: Boolean = false,
    val fundPriceResponse: BehaviorSubject<FundsDataModel.FundPriceDetails> = BehaviorSubject.create(),
    val checkMarketResponse: BehaviorSubject<FundsDataModel.CheckMarketDetails> = BehaviorSubject.create(),
    val investPortfolioResponse: BehaviorSubject<FundsDataModel.FundPortfolioDetails> = BehaviorSubject.create(),
    val pendingOrdersResponse: PublishSubject<FundsDataModel.PendingOrdersDetails> = PublishSubject.create(),
    val etfOverViewDetails: BehaviorSubject<FundsDataModel.EtfOverViewDetails> = BehaviorSubject.create(),
    val etfDetails: BehaviorSubject<FundsDataModel.EtfDetails> = BehaviorSubject.create(),
    val etfChartDetails: BehaviorSubject<FundsDataModel.EtfChartDetails> = BehaviorSubject.create(),
    val toastDataModel: PublishSubject<FundsDataModel.ToastDataModel> = PublishSubject.create(),
    val pendingOrderDataModel: PublishSubject<FundsDataModel.PendingOrderDataModel> = PublishSubject.create(),
    val cancelPendingOrderDataModel: PublishSubject<FundsDataModel.CancelPendingOrderDataModel> = PublishSubject.create(),
    val etfDetailsError: BehaviorSubject<FundsDataModel.EtfDetailsError> = BehaviorSubject.create(),
    val etfOverViewDetailsError: BehaviorSubject<FundsDataModel.EtfOverViewDetailsError> = BehaviorSubject.create(),
    val etfChartDetailsError: BehaviorSubject<FundsDataModel.EtfChartDetailsError> = BehaviorSubject.create(),
    val declineRecurringInvestDataModel: PublishSubject<FundsDataModel.DeclineRecurringInvestRequest> = PublishSubject.create(),
    val analystTextsDataModel: BehaviorSubject<FundsDataModel.AnalystTextsDataModel> = BehaviorSubject.create()
) {

    companion object {
        /**
         * Each call builds new, unconnected subjects, so separate defaults never share a stream.
         */
        fun default() = FundsUiModel()
    }


    // Builds a new list on each call holding all fifteen subjects but not loading; the out
    // projection lets callers read from them but not push typed values in.
    fun getModelSubjects(): List<Subject<out FundsDataModel>> = listOf(
        fundPriceResponse,
        checkMarketResponse,
        investPortfolioResponse,
        pendingOrdersResponse,
        etfOverViewDetails,
        etfDetails,
        etfChartDetails,
        toastDataModel,
        pendingOrderDataModel,
        cancelPendingOrderDataModel,
        etfOverViewDetailsError,
        etfDetailsError,
        etfChartDetailsError,
        declineRecurringInvestDataModel,
        analystTextsDataModel
        )

}
