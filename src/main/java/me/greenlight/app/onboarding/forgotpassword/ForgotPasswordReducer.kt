/*
 * Folds each forgot-password state into the UI model, and every branch returns the previous model
 * unchanged, so no state changes what is rendered.
 */
package me.greenlight.app.onboarding.forgotpassword

import io.reactivex.functions.BiFunction

class ForgotPasswordReducer : BiFunction<ForgotPasswordUiModel, ForgotPasswordState,
      ForgotPasswordUiModel> {
    companion object {
        private val TAG: String = ForgotPasswordReducer::class.java.simpleName
    }

    override fun apply(
        previousModel: ForgotPasswordUiModel,
        state: ForgotPasswordState
    ): ForgotPasswordUiModel {
        // The when is exhaustive over the sealed state hierarchy, so a new state subclass will not
        // compile until it is handled here; the Success and Error payloads are ignored.
        return when (state) {
            is ForgotPasswordState.ResetPasswordClicked.Success -> previousModel

            is ForgotPasswordState.ResetPasswordClicked.Error -> previousModel
            ForgotPasswordState.ForgotUsernameClicked -> previousModel
            ForgotPasswordState.BackArrowPressed,
            ForgotPasswordState.Navigated,
            ForgotPasswordState.Noop -> previousModel
        }
    }
}
