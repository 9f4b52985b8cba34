/*
 * Turns each state into UI output by pushing new data into subjects on the existing UI model
 * instead of building a new model. Only the two success states emit anything; every other state
 * passes through with no effect. The same model instance is returned each time, so subscribers see
 * changes only through the subjects.
 */
package me.greenlight.app.refresh.invest.trade_confirmations

import io.reactivex.functions.BiFunction

class TradeConfirmationsReducer : BiFunction<TradeConfirmationsUiModel, TradeConfirmationsState, TradeConfirmationsUiModel> {

    override fun apply(previousModel: TradeConfirmationsUiModel, state: TradeConfirmationsState): TradeConfirmationsUiModel {
        when (state) {
            is TradeConfirmationsState.Navigated -> {
                // do nothing
            }
            is TradeConfirmationsState.Noop -> {
                // do nothing
            }
            is TradeConfirmationsState.Error -> {
                // do nothing
            }
            is TradeConfirmationsState.TradeConfirmationsDetails.Success -> {
                // For example, a Success carrying a response r emits TradeConfirmations(r) on the
                // tradeConfirmationsDetails subject.
                previousModel.tradeConfirmationsDetails.onNext(
                        TradeConfirmationsDataModel.TradeConfirmations(state.tradeConfirmationsDetails)
                )
            }
            is TradeConfirmationsState.TradeConfirmationsDetails.Error -> {
                // do nothing
            }
            is TradeConfirmationsState.GenericError -> {
                // do nothing
            }
            is TradeConfirmationsState.ErrorMessage -> {
                // do nothing
            }

            is TradeConfirmationsState.TradeDocumentItemClick -> {
                //do nothing
            }

            is TradeConfirmationsState.DocumentUrl.Success -> {
                previousModel.documentUrl.onNext(
                        TradeConfirmationsDataModel.DocumentUrl(state.documentUrl)
                )
            }

            is TradeConfirmationsState.DocumentUrl.Error -> {
                //do nothing
            }

        }
        // Returning the input unchanged keeps one UI model for the whole stream, so subscriptions
        // made to its subjects once stay valid.
        return previousModel
    }

    companion object {
        private val TAG = TradeConfirmationsReducer::class.java.simpleName
    }
}
