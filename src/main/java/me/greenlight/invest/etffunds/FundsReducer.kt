/*
 * Turns each FundsState coming out of the use case into emissions on the streams held by the
 * current FundsUiModel, then hands back that same model instance. Each branch calls onNext on one
 * or two of the model's streams. Order actions usually get a toast followed by an outcome flag.
 * The view therefore learns of a change through those emissions, not through a new model object.
 * FundsViewModel passes this reducer to BaseViewModel together with FundsUiModel.default() as the
 * starting model.
 */
package me.greenlight.invest.etffunds

import io.reactivex.functions.BiFunction

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Toaster

@ExcludeFromGeneratedCoverageReport

class FundsReducer : BiFunction<FundsUiModel, FundsState, FundsUiModel> {

    /**
     * The result is always previousModel itself, so anything that compares models sees no change.
     * All updates travel through the onNext calls made while matching the state.
     */
    override fun apply(previousModel: FundsUiModel, state: FundsState): FundsUiModel {

        when (state) {
            is FundsState.DeclineClicked.Success -> {
                // The toast goes out before the order flag, so observers of both streams see the
                // message first. PendingOrderDataModel(true) marks a completed decline.
                previousModel.toastDataModel.onNext(
                    FundsDataModel.ToastDataModel(state.message, Toaster.ToastMessage.Level.SUCCESS)
                )
                previousModel.pendingOrderDataModel.onNext(FundsDataModel.PendingOrderDataModel(true))
            }

            is FundsState.DeclineClicked.Error -> {
                // An exception without a message produces a toast with empty text instead of
                // failing here.
                previousModel.toastDataModel.onNext(
                    FundsDataModel.ToastDataModel(
                        state.throwable.message ?: "",
                        Toaster.ToastMessage.Level.ERROR
                    )
                )
                // A failed decline sends false with no second argument. ShowDialog below sends
                // false with true as its second argument, which is how the two cases differ on
                // this stream.
                previousModel.pendingOrderDataModel.onNext(FundsDataModel.PendingOrderDataModel(false))
            }

            is FundsState.DeclineClicked.ShowDialog ->
                previousModel.pendingOrderDataModel.onNext(FundsDataModel.PendingOrderDataModel(false, true))

            is FundsState.CancelClicked.Success -> {
                previousModel.toastDataModel.onNext(
                    FundsDataModel.ToastDataModel(state.message, Toaster.ToastMessage.Level.SUCCESS)
                )
                // Cancel mirrors decline on its own stream, CancelPendingOrderDataModel, which
                // takes the same true/false and dialog arguments.
                previousModel.cancelPendingOrderDataModel.onNext(FundsDataModel.CancelPendingOrderDataModel(true))
            }

            is FundsState.CancelClicked.Error -> {
                // Unlike the decline error, the cancel error already carries a message string, so
                // no null fallback is needed.
                previousModel.toastDataModel.onNext(
                    FundsDataModel.ToastDataModel(state.error, Toaster.ToastMessage.Level.ERROR)
                )
                previousModel.cancelPendingOrderDataModel.onNext(FundsDataModel.CancelPendingOrderDataModel(false))
            }

            is FundsState.CancelClicked.ShowDialog ->
                previousModel.cancelPendingOrderDataModel.onNext(FundsDataModel.CancelPendingOrderDataModel(false, true))

            is FundsState.CheckMarketStatus.Success ->
                previousModel.checkMarketResponse.onNext(FundsDataModel.CheckMarketDetails(state.marketStatusResponse))

            is FundsState.PendingOrderDetails.Success ->
                previousModel.pendingOrdersResponse.onNext(FundsDataModel.PendingOrdersDetails(state.pendingOrdersResponse))

            is FundsState.EtfOverViewDetails.Success ->
                previousModel.etfOverViewDetails.onNext(
                    FundsDataModel.EtfOverViewDetails(
                        state.etfOverviewResponse,
                        state.investRiskProfileStatus
                    )
                )

            is FundsState.EtfOverViewDetails.Error -> previousModel.etfOverViewDetailsError.onNext(
                FundsDataModel.EtfOverViewDetailsError
            )

            is FundsState.EtfDetails.Success -> previousModel.etfDetails.onNext(
                FundsDataModel.EtfDetails(
                    state.etfDetailsResponse
                )
            )

            is FundsState.EtfDetails.Error -> previousModel.etfDetailsError.onNext(FundsDataModel.EtfDetailsError)

            is FundsState.EtfChartData.Success -> previousModel.etfChartDetails.onNext(
                FundsDataModel.EtfChartDetails(
                    state.etfChartDat
                )
            )

            is FundsState.EtfChartData.Error -> previousModel.etfChartDetailsError.onNext(FundsDataModel.EtfChartDetailsError)

            is FundsState.FundPriceDetails.Success ->
                previousModel.fundPriceResponse.onNext(FundsDataModel.FundPriceDetails(state.fundPriceResponse))

            is FundsState.InvestPortfolioDetails.Success ->
                previousModel.investPortfolioResponse.onNext(FundsDataModel.FundPortfolioDetails(state.investPortfolioResponse))

            is FundsState.Loading -> {
                // Loading is shown as an INFO toast and resets the pending-order flag to false,
                // the same value a failed decline sends.
                previousModel.toastDataModel.onNext(
                    FundsDataModel.ToastDataModel(state.message, Toaster.ToastMessage.Level.INFO)
                )
                previousModel.pendingOrderDataModel.onNext(FundsDataModel.PendingOrderDataModel(false))
            }

            is FundsState.RecurringInvestmentDeclineClicked.Error -> {
                // A failed recurring-investment decline only shows a toast;
                // declineRecurringInvestDataModel receives nothing, so its last value stays in
                // place.
                previousModel.toastDataModel.onNext(
                    FundsDataModel.ToastDataModel(
                        state.throwable.message ?: "",
                        Toaster.ToastMessage.Level.ERROR
                    )
                )
            }

            is FundsState.RecurringInvestmentDeclineClicked.ShowDialog -> previousModel.declineRecurringInvestDataModel.onNext(
                FundsDataModel.DeclineRecurringInvestRequest(false)
            )

            is FundsState.RecurringInvestmentDeclineClicked.Success -> {
                // Success sends true on the recurring-decline stream, while ShowDialog above sends
                // false.
                previousModel.toastDataModel.onNext(
                    FundsDataModel.ToastDataModel(state.message, Toaster.ToastMessage.Level.SUCCESS)
                )
                previousModel.declineRecurringInvestDataModel.onNext(
                    FundsDataModel.DeclineRecurringInvestRequest(
                        true
                    )
                )
            }

            is FundsState.AnalystRatingText -> {
                // Rating and description are copied straight from the state into one data model.
                previousModel.analystTextsDataModel.onNext(
                    FundsDataModel.AnalystTextsDataModel(
                        rating = state.rating,
                        description = state.description
                    )
                )
            }

            // Noop and Navigated deliberately emit nothing. Any other FundsState type also falls
            // through to else, so a newly added state needs its own branch or the view never hears
            // about it.
            FundsState.Noop, FundsState.Navigated -> Unit
            else -> Unit
        }

        return previousModel
    }
}
