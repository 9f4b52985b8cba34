/*
 * Applies each funds state to the UI model by pushing derived data models into that model's
 * subjects rather than building a new model. Success states of the data requests forward their
 * responses wrapped in a FundsDataModel. Their Error states, and the click, navigation and noop
 * states, change nothing. Decline and cancel outcomes, their dialog requests and loading emit
 * toasts and pending-order flags. The same model instance is always returned.
 */
package me.greenlight.app.refresh.invest.etf_funds

import io.reactivex.functions.BiFunction
import me.greenlight.app.main.util.toast.ToastMessage

class FundsReducer : BiFunction<FundsUiModel, FundsState, FundsUiModel> {

    companion object {
        private val TAG: String = FundsReducer::class.java.simpleName
    }

    /**
     * The when is used as a statement, so a state that matches no branch falls through and the
     * unchanged model is returned.
     */
    override fun apply(previousModel: FundsUiModel, state: FundsState): FundsUiModel {
        when {
            // Navigated and Noop are compared by equality and the rest by type. The branches that
            // return Unit are intentional no-ops.
            state == FundsState.Navigated -> Unit
            state == FundsState.Noop -> Unit
            state is FundsState.InvestPortfolioDetails.Success -> {
                // Each Success branch only wraps its response and pushes it into a subject; the UI
                // model's fields are never reassigned.
                previousModel.investPortfolioResponse.onNext(FundsDataModel.FundPortfolioDetails(state.investPortfolioResponse))
            }
            state is FundsState.InvestPortfolioDetails.Error -> Unit
            state is FundsState.FundPriceDetails.Success -> {
                previousModel.fundPriceResponse.onNext(FundsDataModel.FundPriceDetails(state.fundPriceResponse))
            }
            state is FundsState.FundPriceDetails.Error ->  Unit
            state is FundsState.ChartMonthClicked -> Unit
            state is FundsState.SiteLinkClicked -> Unit
            state is FundsState.BuyClicked -> Unit
            state is FundsState.SellClicked -> Unit
            state is FundsState.CheckMarketStatus.Success -> {
                previousModel.checkMarketResponse.onNext(FundsDataModel.CheckMarketDetails(state.marketStatusResponse))
            }
            state is FundsState.CheckMarketStatus.Error -> Unit
            state is FundsState.PendingOrderDetails.Success -> {
                previousModel.pendingOrdersResponse.onNext(FundsDataModel.PendingOrdersDetails(state.pendingOrdersResponse))
            }
            state is FundsState.PendingOrderDetails.Error -> Unit
            state is FundsState.EtfOverViewDetails.Success -> {
                previousModel.etfOverViewDetails.onNext(FundsDataModel.EtfOverViewDetails(state.etfOverviewResponse))
            }
            state is FundsState.EtfOverViewDetails.Error -> Unit
            state is FundsState.EtfDetails.Success -> {
                previousModel.etfDetails.onNext(FundsDataModel.EtfDetails(state.etfDetailsResponse))
            }
            state is FundsState.EtfDetails.Error -> Unit
            state is FundsState.EtfChartData.Success -> {
                previousModel.etfChartDetails.onNext(FundsDataModel.EtfChartDetails(state.etfChartDat))
            }
            state is FundsState.EtfChartData.Error -> Unit
            // A successful decline pushes a SUCCESS toast with the state's message first, then
            // PendingOrderDataModel(true).
            state is FundsState.DeclineClicked.Success -> {
                previousModel.toastDataModel.onNext(
                        FundsDataModel.ToastDataModel(
                                state.message,
                                ToastMessage.Level.SUCCESS
                        )
                )
                previousModel.pendingOrderDataModel.onNext(
                        FundsDataModel.PendingOrderDataModel(true)
                )
            }
            // A null throwable message becomes empty toast text at ERROR level. It is followed by
            // PendingOrderDataModel(false).
            state is FundsState.DeclineClicked.Error -> {
                previousModel.toastDataModel.onNext(
                        FundsDataModel.ToastDataModel(
                                state.throwable.message ?: "",
                                ToastMessage.Level.ERROR
                        )
                )
                previousModel.pendingOrderDataModel.onNext(
                        FundsDataModel.PendingOrderDataModel(false)
                )
            }
            // The dialog request passes false and then true as the two constructor arguments.
            // Success and Error pass only the first argument.
            state is FundsState.DeclineClicked.ShowDialog -> {
                previousModel.pendingOrderDataModel.onNext(
                        FundsDataModel.PendingOrderDataModel(
                                false,
                                true
                        )
                )
            }
            // Cancel mirrors decline but pushes to cancelPendingOrderDataModel. Its error toast
            // uses state.error directly instead of a throwable's message.
            state is FundsState.CancelClicked.Success -> {
                previousModel.toastDataModel.onNext(
                        FundsDataModel.ToastDataModel(
                                state.message,
                                ToastMessage.Level.SUCCESS
                        )
                )
                previousModel.cancelPendingOrderDataModel.onNext(
                    FundsDataModel.CancelPendingOrderDataModel(true)
                )
            }
            state is FundsState.CancelClicked.Error -> {
                previousModel.toastDataModel.onNext(
                        FundsDataModel.ToastDataModel(
                                state.error,
                                ToastMessage.Level.ERROR
                        )
                )
                previousModel.cancelPendingOrderDataModel.onNext(
                        FundsDataModel.CancelPendingOrderDataModel(false)
                )
            }
            state is FundsState.CancelClicked.ShowDialog -> {
                previousModel.cancelPendingOrderDataModel.onNext(
                        FundsDataModel.CancelPendingOrderDataModel(
                                false,
                                true
                        )
                )
            }
            // Loading shows an INFO toast with the state's message and resets the pending-order
            // flag to false; cancelPendingOrderDataModel is left untouched.
            state is FundsState.Loading -> {
                previousModel.toastDataModel
                        .onNext(FundsDataModel.ToastDataModel(state.message, ToastMessage.Level.INFO))
                previousModel.pendingOrderDataModel
                        .onNext(FundsDataModel.PendingOrderDataModel(false))

            }
        }
        // Returning the same instance keeps its subjects, so subscribers already attached keep
        // receiving later pushes.
        return previousModel
    }
}
