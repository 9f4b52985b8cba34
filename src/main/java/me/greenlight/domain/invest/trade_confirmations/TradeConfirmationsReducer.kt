/*
 * Turns each new state into UI output by pushing data onto subjects held by the previous UI model,
 * instead of building a new model. Only two states produce output. Details success emits the trade
 * confirmations response, and document URL success emits the URL response, each wrapped in its
 * data model. Every other state leaves the model untouched.
 */
package me.greenlight.domain.invest.trade_confirmations

import io.reactivex.functions.BiFunction

class TradeConfirmationsReducer : BiFunction<TradeConfirmationsUiModel, TradeConfirmationsState, TradeConfirmationsUiModel> {

    override fun apply(previousModel: TradeConfirmationsUiModel, state: TradeConfirmationsState): TradeConfirmationsUiModel {
        when (state) {
            TradeConfirmationsState.Navigated, TradeConfirmationsState.Noop, TradeConfirmationsState.GenericError -> {
            }
            is TradeConfirmationsState.Error -> {
            }
            is TradeConfirmationsState.ErrorMessage -> {
            }
            is TradeConfirmationsState.TradeConfirmationsDetails.Success -> {
                previousModel.tradeConfirmationsDetails.onNext(
                    TradeConfirmationsDataModel.TradeConfirmations(
                        state.tradeConfirmationsDetails
                    )
                )
            }
            is TradeConfirmationsState.TradeConfirmationsDetails.Error -> {
            }
            is TradeConfirmationsState.DocumentUrl.Success -> {
                previousModel.documentUrl.onNext(
                    TradeConfirmationsDataModel.DocumentUrl(
                        state.documentUrl
                    )
                )
            }
            is TradeConfirmationsState.DocumentUrl.Error -> {
            }
            is TradeConfirmationsState.TradeDocumentItemClick -> {
            }
            TradeConfirmationsState.LogTradeConfirmationsClicked -> {
            }
        }
        // The same instance is always returned, so whatever receives the reduced model never gets
        // a new object. Changes reach observers only through the subject emissions above.
        return previousModel
    }

    companion object {
        private const val TAG = "TradeConfirmationsReducer"
    }
}
