/*
 * Folds each PasswordState into the password screen's UI model; every branch returns the previous
 * model unchanged, so the loading flag is never altered here.
 */
package me.greenlight.app.onboarding.password

import io.reactivex.functions.BiFunction

class PasswordReducer : BiFunction<PasswordUiModel, PasswordState, PasswordUiModel> {

  companion object {
        private val TAG = PasswordReducer::class.java.simpleName
    }

    override fun apply(previousModel: PasswordUiModel, state: PasswordState): PasswordUiModel {
      // The when is exhaustive over the sealed class, so adding a PasswordState subtype will not
      // compile until a branch is added here.
      return when (state) {
        is PasswordState.OpenRegister -> previousModel
        is PasswordState.Navigated -> previousModel
        is PasswordState.Noop -> previousModel
        is PasswordState.SignInClicked.Success -> previousModel
        is PasswordState.SignInClicked.Error -> previousModel
        is PasswordState.ForgotPasswordClicked -> previousModel
        is PasswordState.BackArrowPressed -> previousModel
      }
    }
}
