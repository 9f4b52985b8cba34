/*
 * Holds the funds screen state as a loading flag plus one Rx subject for each FundsDataModel
 * subtype: results are pushed into the matching subject, and observers subscribe to it. Behavior
 * subjects replay their latest value to a late subscriber, which suits data such as prices,
 * portfolio and ETF details. Publish subjects reach only current subscribers, which suits one-shot
 * events such as toasts and order actions. modelSubjects gathers the subjects so callers can
 * handle them together, and default() gives a fresh starting state.
 */
package me.greenlight.invest.etffunds

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import me.greenlight.invest.etffunds.FundsDataModel.AnalystTextsDataModel
import me.greenlight.invest.etffunds.FundsDataModel.CancelPendingOrderDataModel
import me.greenlight.invest.etffunds.FundsDataModel.CheckMarketDetails
import me.greenlight.invest.etffunds.FundsDataModel.DeclineRecurringInvestRequest
import me.greenlight.invest.etffunds.FundsDataModel.EtfChartDetails
import me.greenlight.invest.etffunds.FundsDataModel.EtfChartDetailsError
import me.greenlight.invest.etffunds.FundsDataModel.EtfDetails
import me.greenlight.invest.etffunds.FundsDataModel.EtfDetailsError
import me.greenlight.invest.etffunds.FundsDataModel.EtfOverViewDetails
import me.greenlight.invest.etffunds.FundsDataModel.EtfOverViewDetailsError
import me.greenlight.invest.etffunds.FundsDataModel.FundPortfolioDetails
import me.greenlight.invest.etffunds.FundsDataModel.FundPriceDetails
import me.greenlight.invest.etffunds.FundsDataModel.PendingOrderDataModel
import me.greenlight.invest.etffunds.FundsDataModel.PendingOrdersDetails
import me.greenlight.invest.etffunds.FundsDataModel.ToastDataModel

/**
 * Because this is a data class, copy() reuses the same subject instances for every field not
 * passed in, so a copied model keeps feeding observers already subscribed to the original.
 */
data class FundsUiModel(
    val loading: Boolean = false,
    val fundPriceResponse: BehaviorSubject<FundPriceDetails> = BehaviorSubject.create(),
    val checkMarketResponse: BehaviorSubject<CheckMarketDetails> = BehaviorSubject.create(),
    val investPortfolioResponse: BehaviorSubject<FundPortfolioDetails> = BehaviorSubject.create(),
    val pendingOrdersResponse: PublishSubject<PendingOrdersDetails> = PublishSubject.create(),
    val etfOverViewDetails: BehaviorSubject<EtfOverViewDetails> = BehaviorSubject.create(),
    val etfDetails: BehaviorSubject<EtfDetails> = BehaviorSubject.create(),
    val etfChartDetails: BehaviorSubject<EtfChartDetails> = BehaviorSubject.create(),
    val toastDataModel: PublishSubject<ToastDataModel> = PublishSubject.create(),
    val pendingOrderDataModel: PublishSubject<PendingOrderDataModel> = PublishSubject.create(),
    val cancelPendingOrderDataModel: PublishSubject<CancelPendingOrderDataModel> = PublishSubject.create(),
    val etfDetailsError: BehaviorSubject<EtfDetailsError> = BehaviorSubject.create(),
    val etfOverViewDetailsError: BehaviorSubject<EtfOverViewDetailsError> = BehaviorSubject.create(),
    val etfChartDetailsError: BehaviorSubject<EtfChartDetailsError> = BehaviorSubject.create(),
    val declineRecurringInvestDataModel: PublishSubject<DeclineRecurringInvestRequest> = PublishSubject.create(),
    val analystTextsDataModel: BehaviorSubject<AnalystTextsDataModel> = BehaviorSubject.create(),

    ) {
    /**
     * Builds a new list on every read, holding all 15 subjects but not loading. The overview and
     * details error subjects appear in the reverse of their constructor order, so code that
     * depends on list position must follow this order.
     */
    val modelSubjects: List<Subject<out FundsDataModel>>
        get() = listOf(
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


    companion object {
        // Each call creates new subjects holding no values, so subscribers of an earlier instance
        // receive nothing from this one, and loading starts false.
        fun default(): FundsUiModel = FundsUiModel()
    }
}
