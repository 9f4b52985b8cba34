/*
 * Folds reset-password states into the UI model, and every state here returns the previous model
 * unchanged.
 */
package me.greenlight.app.main.user.auth.resetpassword

import io.reactivex.functions.BiFunction

internal class ResetPasswordReducer : BiFunction<ResetPasswordUiModel, ResetPasswordState, ResetPasswordUiModel> {

  companion object {

    private val TAG = ResetPasswordReducer::class.java.simpleName
  }

  override fun apply(previousModel: ResetPasswordUiModel, state: ResetPasswordState): ResetPasswordUiModel {
    // The when is an exhaustive expression over the sealed state, so adding a new state requires a
    // branch here before it compiles.
    return when (state) {
      is ResetPasswordState.ResetPasswordClicked.Success -> previousModel
      is ResetPasswordState.ResetPasswordClicked.Error -> previousModel
      ResetPasswordState.Navigated -> previousModel
      ResetPasswordState.Noop -> previousModel
    }
  }
}
