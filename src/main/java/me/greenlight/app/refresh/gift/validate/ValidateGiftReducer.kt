/*
 * Folds states into the UI model. Every state, including Navigated and Noop, returns the previous
 * model unchanged, so reducing never alters the UI model.
 */
package me.greenlight.app.refresh.gift.validate

import io.reactivex.functions.BiFunction

class ValidateGiftReducer :
    BiFunction<ValidateGiftUiModel, ValidateGiftState, ValidateGiftUiModel> {
  override fun apply(previousModel: ValidateGiftUiModel, state: ValidateGiftState): ValidateGiftUiModel =
      when (state) {
        ValidateGiftState.Navigated -> previousModel
        ValidateGiftState.Noop -> previousModel
        else -> previousModel
      }

  companion object {
    private val TAG = ValidateGiftReducer::class.java.simpleName
  }
}
