/*
 * Folds each state into the UI model as a side effect. The two success states, for details and for
 * the document URL, are wrapped in data models and pushed with onNext onto the model's subjects;
 * every other state leaves the model unchanged.
 */
package me.greenlight.invest.tradeconfirmations

import io.reactivex.functions.BiFunction

class TradeConfirmationsReducer :
  BiFunction<TradeConfirmationsUiModel, TradeConfirmationsState, TradeConfirmationsUiModel> {
  override fun apply(
    previousModel: TradeConfirmationsUiModel,
    state: TradeConfirmationsState
  ): TradeConfirmationsUiModel {
    // The when lists every state subclass, and error and click states emit nothing here.
    when (state) {
      TradeConfirmationsState.Noop,
      TradeConfirmationsState.Navigated,
      TradeConfirmationsState.GenericError,
      is TradeConfirmationsState.Error,
      is TradeConfirmationsState.ErrorMessage -> Unit
      is TradeConfirmationsState.TradeConfirmationsDetails.Success -> {
        previousModel.tradeConfirmationsDetails.onNext(
            TradeConfirmationsDataModel.TradeConfirmations(state.tradeConfirmationsDetails)
        )
      }
      is TradeConfirmationsState.TradeConfirmationsDetails.Error -> {}
      is TradeConfirmationsState.TradeDocumentItemClick,
      is TradeConfirmationsState.LogTradeConfirmationsClicked -> {}
      is TradeConfirmationsState.DocumentUrl.Success -> {
        previousModel.documentUrl.onNext(TradeConfirmationsDataModel.DocumentUrl(
            state.documentUrl
        ))
      }
      is TradeConfirmationsState.DocumentUrl.Error -> {}
    }
    // The same instance is always returned, so its subjects and any subscriptions on them carry
    // over from one reduction to the next.
    return previousModel
  }
}
