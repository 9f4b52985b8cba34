/*
 * Holds the funds screen's UI state: a loading flag plus one RxJava subject for each kind of
 * FundsDataModel result. The BehaviorSubjects replay their latest value to each new subscriber.
 * The PublishSubjects (pending orders, toasts, pending-order and cancel results) deliver only
 * items emitted after subscription, so those events are not replayed. getModelSubjects gathers all
 * ten subjects into one list typed to the shared FundsDataModel supertype.
 */
package me.greenlight.app.refresh.invest.etf_funds

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Ui state view model for data.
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

    ) {

    /**
     * Returns a list of the subjects held by this model.
     */
    fun getModelSubjects(): List<Subject<out FundsDataModel>> = listOf(
        fundPriceResponse, checkMarketResponse,
        investPortfolioResponse, pendingOrdersResponse, etfOverViewDetails,
        etfDetails, etfChartDetails, toastDataModel, pendingOrderDataModel, cancelPendingOrderDataModel
    )

    companion object {

        // Returns a model with loading false and fresh, empty subjects; each call creates new
        // subjects, so two default models share no state.
        fun default(): FundsUiModel {
            return FundsUiModel()
        }

    }

}
