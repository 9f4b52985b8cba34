/*
 * Reduces each FundsState into emissions on the UI model's subjects rather than building a new
 * FundsUiModel. It returns the same instance it was given. Success states of the fetch actions
 * publish their response wrapped in a FundsDataModel. Most fetch errors emit nothing, while ETF
 * overview, details and chart errors have their own error subjects. Decline, cancel and
 * recurring-investment decline results emit a toast and a flag model, and the presenter's subject
 * subscriptions carry these to the view.
 */
package me.greenlight.domain.invest.etf_funds

import io.reactivex.functions.BiFunction
import me.greenlight.platform.refresh.ToastMessage

/**
 * Serves as FundsViewModel's reducer, taking the previous UI model and the newest state.
 */
class FundsReducer : BiFunction<FundsUiModel, FundsState, FundsUiModel> {
    override fun apply(previousModel: FundsUiModel, state: FundsState): FundsUiModel {
        // Branches with empty bodies, and any state caught by the else branch, emit nothing on any
        // subject.
        when (state) {
            FundsState.Navigated -> { }
            FundsState.Noop -> { }

            is FundsState.FundPriceDetails.Success -> previousModel.fundPriceResponse.onNext(FundsDataModel.FundPriceDetails(state.fundPriceResponse))
            is FundsState.FundPriceDetails.Error -> { }

            is FundsState.InvestPortfolioDetails.Success -> previousModel.investPortfolioResponse.onNext(FundsDataModel.FundPortfolioDetails(state.investPortfolioResponse))
            is FundsState.InvestPortfolioDetails.Error -> { }

            is FundsState.AnalystRatingText ->
                previousModel.analystTextsDataModel.onNext(FundsDataModel.AnalystTextsDataModel(state.rating, state.description))
            is FundsState.ChartMonthClicked -> {}
            is FundsState.SiteLinkClicked -> {}
            is FundsState.BuyClicked -> {}
            is FundsState.SellClicked -> {}

            is FundsState.CheckMarketStatus.Success -> previousModel.checkMarketResponse.onNext(FundsDataModel.CheckMarketDetails(state.marketStatusResponse))
            is FundsState.CheckMarketStatus.Error -> {}
            is FundsState.PendingOrderDetails.Success -> previousModel.pendingOrdersResponse.onNext(FundsDataModel.PendingOrdersDetails(state.pendingOrdersResponse))
            is FundsState.PendingOrderDetails.Error -> { }

            is FundsState.EtfOverViewDetails.Success -> previousModel.etfOverViewDetails.onNext(
                    FundsDataModel.EtfOverViewDetails(
                        state.etfOverviewResponse,
                        investRiskProfileStatus = state.investRiskProfileStatus
                    )
            )
            is FundsState.EtfOverViewDetails.Error ->
                previousModel.etfOverViewDetailsError.onNext(FundsDataModel.EtfOverViewDetailsError)

            is FundsState.EtfDetails.Success -> previousModel.etfDetails.onNext(FundsDataModel.EtfDetails(state.etfDetailsResponse))
            is FundsState.EtfDetails.Error -> previousModel.etfDetailsError.onNext(FundsDataModel.EtfDetailsError)

            is FundsState.EtfChartData.Success -> previousModel.etfChartDetails.onNext(FundsDataModel.EtfChartDetails(state.etfChartDat))
            is FundsState.EtfChartData.Error -> previousModel.etfChartDetailsError.onNext(FundsDataModel.EtfChartDetailsError)

            is FundsState.Loading -> {
                // Loading shows its message as an INFO toast and resets the pending-order flag to
                // false.
                previousModel.toastDataModel.onNext(FundsDataModel.ToastDataModel(state.message, ToastMessage.Level.INFO))
                previousModel.pendingOrderDataModel.onNext(FundsDataModel.PendingOrderDataModel(false))
            }

            is FundsState.DeclineClicked.Success -> {
                previousModel.toastDataModel.onNext(FundsDataModel.ToastDataModel(state.message, ToastMessage.Level.SUCCESS))
                // Only this branch sends true on the pending-order subject; Loading and Error send
                // false.
                previousModel.pendingOrderDataModel.onNext(FundsDataModel.PendingOrderDataModel(true))
            }
            is FundsState.DeclineClicked.Error -> {
                // orEmpty keeps a null throwable message from failing here; the toast then has no
                // text.
                previousModel.toastDataModel.onNext(FundsDataModel.ToastDataModel(state.throwable.message.orEmpty(), ToastMessage.Level.ERROR))
                previousModel.pendingOrderDataModel.onNext(FundsDataModel.PendingOrderDataModel(false))
            }

            is FundsState.DeclineClicked.ShowDialog -> {
                // ShowDialog sends no toast, with the first flag false and the second set to true.
                previousModel.pendingOrderDataModel.onNext(FundsDataModel.PendingOrderDataModel(false, true))
            }

            is FundsState.CancelClicked.Success -> {
                previousModel.toastDataModel.onNext(FundsDataModel.ToastDataModel(state.message, ToastMessage.Level.SUCCESS))
                previousModel.cancelPendingOrderDataModel.onNext(FundsDataModel.CancelPendingOrderDataModel(true))
            }
            is FundsState.CancelClicked.Error -> {
                // Unlike the decline error, the cancel error carries its text in state.error,
                // which is used as is.
                previousModel.toastDataModel.onNext(FundsDataModel.ToastDataModel(state.error, ToastMessage.Level.ERROR))
                previousModel.cancelPendingOrderDataModel.onNext(FundsDataModel.CancelPendingOrderDataModel(false))
            }

            is FundsState.CancelClicked.ShowDialog -> {
                // This mirrors the decline dialog case: the first flag is false and the second is
                // true, with no toast.
                previousModel.cancelPendingOrderDataModel.onNext(FundsDataModel.CancelPendingOrderDataModel(false, true))
            }

            is FundsState.RecurringInvestmentDeclineClicked.ShowDialog ->
                previousModel.declineRecurringInvestDataModel.onNext(FundsDataModel.DeclineRecurringInvestRequest(false))
            is FundsState.RecurringInvestmentDeclineClicked.Success -> {
                // Success emits true after the toast, while ShowDialog emits false with no toast.
                previousModel.toastDataModel.onNext(FundsDataModel.ToastDataModel(state.message, ToastMessage.Level.SUCCESS))
                previousModel.declineRecurringInvestDataModel.onNext(FundsDataModel.DeclineRecurringInvestRequest(true))
            }
            is FundsState.RecurringInvestmentDeclineClicked.Error -> {
                // The error branch shows only a toast, and declineRecurringInvestDataModel gets no
                // emission.
                previousModel.toastDataModel.onNext(FundsDataModel.ToastDataModel(state.throwable.message.orEmpty(), ToastMessage.Level.ERROR))
            }
            else -> Unit
        }
        // The UI model's identity never changes, so every update reaches the view through its
        // subjects.
        return previousModel
    }

    companion object {
        private const val TAG: String = "FundsReducer"
    }
}
